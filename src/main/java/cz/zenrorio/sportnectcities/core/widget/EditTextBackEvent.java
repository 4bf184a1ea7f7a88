/*
 * A text field that tells a listener false when the back key is released, before the input method
 * handles the key.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextBackEvent extends AppCompatEditText {
    private ToggleListener searchActiveListener;

    public EditTextBackEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of the back key calls the listener; the press passes through without a
        // call.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (searchActiveListener != null) {
                    searchActiveListener.onToggled(false);
                }
            }
        }
        // The event then goes to the regular key dispatch, and its result is returned.
        return super.dispatchKeyEvent(event);
    }

    public void setSearchActiveListener(ToggleListener searchActiveListener) {
        this.searchActiveListener = searchActiveListener;
    }
}
