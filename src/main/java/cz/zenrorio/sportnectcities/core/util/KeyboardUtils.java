/*
 * Hides or shows the soft keyboard through the system InputMethodManager.
 */
package cz.zenrorio.sportnectcities.core.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class KeyboardUtils {

    public static void hideKeyboard(AppCompatActivity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // With nothing focused, a new unattached View is used so there is still a view to call
        // getWindowToken on.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A null context returns without doing anything. Focus is requested before showSoftInput
     * because the implicit show request applies to the view that has focus.
     */
    public static void showKeyboard(final Context context, EditText editText) {
        if(context==null) {
            return;
        }

        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm!=null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

}
