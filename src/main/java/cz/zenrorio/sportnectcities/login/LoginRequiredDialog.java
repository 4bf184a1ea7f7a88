package cz.zenrorio.sportnectcities.login;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cz.zenrorio.sportnectcities.di.ConfirmMessageDialog;
import cz.zenrorio.sportnectcities.main.MainActivityBase;
import cz.sportnect.R;

/**
 * Tells a signed-out user that an action needs a login and offers the login screen. Once the user
 * is signed in, the main screen hands the request code (and the redirect extras, under "bundle")
 * to the screen that asked, through onActivityResult.
 */
public class LoginRequiredDialog extends ConfirmMessageDialog {

    /** The dialog for the given message; the caller shows it. */
    public static LoginRequiredDialog show(int messageRes, int requestCode) {
        // Without a redirect, the "redirect" argument is null and openLogin receives null.
        return showWithRedirect(messageRes, requestCode, null);
    }

    public static LoginRequiredDialog showWithRedirect(int messageRes, int requestCode, @Nullable Bundle redirect) {
        LoginRequiredDialog dialog = new LoginRequiredDialog();
        Bundle arguments = new Bundle();
        arguments.putInt("messageTitle", R.string.login_required_title);
        arguments.putInt("messageSummary", messageRes);
        arguments.putInt("messageConfirm", R.string.log_in);
        arguments.putInt("messageCancel", R.string.cancel);
        // Use a non-zero request code. MainActivityBase treats 0 as "no login prompt pending", so
        // a prompt with code 0 never gets its result.
        arguments.putInt("requestCode", requestCode);
        arguments.putBundle("redirect", redirect);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A listener is not part of the saved state, so it is set again each time the dialog is
        // created, including after recreation.
        setConfirmListener(new LoginClickListener());
    }

    class LoginClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The activity and arguments are read before dismiss(). Once the dialog is detached,
            // getActivity() returns null.
            FragmentActivity activity = getActivity();
            Bundle arguments = getArguments();
            dismiss();
            // The login screen lives in the main screen; other hosts have none to open.
            if (activity instanceof MainActivityBase && arguments != null) {
                ((MainActivityBase) activity).openLogin(arguments.getInt("requestCode"), arguments.getBundle("redirect"));
            }
        }
    }
}
