package cz.zenrorio.sportnectcities.core.util;

import android.view.View;

import androidx.annotation.ColorRes;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarUtils {

    /**
     * Prostě se zobrazí snackbar.
     */
    public static void showSnackbar(View view, String message, int length) {
        // Passing a null colour keeps Snackbar's default background.
        showSnackbarWithColor(view, message, null, length);
    }

    /**
     * Zobrazí se snackbar s požadovanou barvou pozadí.
     * @param colorId Id požadované barvy pozadí.
     */
    public static void showSnackbarWithColor(View view, String message, @ColorRes Integer colorId, int length) {
        // Length is passed straight to Snackbar.make, for example Snackbar.LENGTH_SHORT.
        Snackbar snackbar = Snackbar.make(view, message, length);

        // colorId is a colour resource, resolved through the view's resources.
        if (colorId != null) snackbar.getView().setBackgroundColor(view.getResources().getColor(colorId));

        snackbar.show();
    }
}
