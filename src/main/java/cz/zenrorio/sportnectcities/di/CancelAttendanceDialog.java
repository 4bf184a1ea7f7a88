/*
 * Shows a dialog with a title, a text input and cancel and confirm buttons. The title travels
 * through the fragment arguments, and the confirm action is whatever listener was stored before
 * the view was created. Callers read the typed text through getInputText once the view exists.
 */
package cz.zenrorio.sportnectcities.di;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import cz.zenrorio.sportnectcities.databinding.DialogInputBinding;
import cz.sportnect.R;

/**
 * Dialog with a title and a text input. Whatever is passed to setConfirmListener is attached to
 * the confirm button, and the cancel button only cancels the dialog.
 */
public class CancelAttendanceDialog extends DialogFragment {

    private DialogInputBinding binding;
    /**
     * This is read only when bindListeners runs in onCreateView, so setConfirmListener must come
     * before the view is created. A later call never reaches the button.
     */
    private View.OnClickListener confirmListener;

    public static CancelAttendanceDialog newInstance(String title) {
        CancelAttendanceDialog fragment = new CancelAttendanceDialog();
        Bundle arguments = new Bundle();
        arguments.putString("dialogTitle", title);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void bindListeners() {
        binding.cancelButton.setOnClickListener(new CancelClickListener());
        binding.confirmButton.setOnClickListener(confirmListener);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_cancel_attendance, container, true);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The title goes into binding variable 17. Without arguments that variable is left
            // unset.
            binding.setVariable(17, bundle.getString("dialogTitle"));
        }
        // The window's own title bar is dropped, and this is requested before the view is
        // returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        bindListeners();
        return binding.getRoot();
    }

    public String getInputText() {
        // This needs the view, because binding stays null until onCreateView has run.
        return binding.inputField.getText().toString();
    }

    class CancelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The dialog is cancelled without passing any result back to the caller.
            getDialog().cancel();
        }
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }
}
