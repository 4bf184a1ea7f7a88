/*
 * Full-screen confirmation dialog that cannot be cancelled. Its title, summary and button texts
 * travel as fragment arguments under fixed keys, and bindViews maps the data-binding views onto
 * the base class's view fields.
 */
package cz.zenrorio.sportnectcities.splash;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.databinding.MessageDialogButtonsBinding;
import cz.zenrorio.sportnectcities.di.ConfirmMessageDialog;
import cz.sportnect.R;

public class ConfirmDialog extends ConfirmMessageDialog {
    /**
     * The texts are stored in the arguments Bundle, so they survive when the system re-creates the
     * fragment.
     */
    public static ConfirmDialog newInstance(String title, String summary, String confirmText, String cancelText) {
        ConfirmDialog fragment = new ConfirmDialog();
        Bundle args = new Bundle();
        args.putString("messageTitle", title);
        args.putString("messageSummary", summary);
        args.putString("messageConfirm", confirmText);
        args.putString("messageCancel", cancelText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullscreenConfirmDialogStyle);
        // With cancelable off, back presses and touches outside the dialog do not dismiss it, so
        // the user has to pick a button.
        setCancelable(false);
    }

    @Override
    protected void bindViews() {
        // The cast relies on binding having been inflated from the layout returned by getLayoutId.
        MessageDialogButtonsBinding view = (MessageDialogButtonsBinding) this.binding;
        titleView = view.titleText;
        summaryView = view.summaryText;
        confirmView = view.confirmButton;
        cancelView = view.cancelButton;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fullscreen_confirm;
    }

}
