package cz.zenrorio.sportnectcities.core.util;

import android.content.Context;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.StyleRes;

/**
 * Applies a TextAppearance style to a text view on every API level.
 */
public final class TextAppearanceUtils {

    public static void applyTextAppearance(TextView textView, @StyleRes int style, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            textView.setTextAppearance(context, style);
        } else {
            textView.setTextAppearance(style);
        }
    }
}
