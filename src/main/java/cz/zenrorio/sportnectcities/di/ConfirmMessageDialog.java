/*
 * A confirm dialog whose title, summary and button labels come either from string resource ids or
 * from literal strings, both stored under the same argument keys. onCreate resolves the arguments
 * into four texts. onCreateView then inflates the layout, maps its views through bindViews, wires
 * the listeners and shows each button only when it has text. Subclasses can supply another layout
 * through getLayoutId and map its views by overriding bindViews.
 */
package cz.zenrorio.sportnectcities.di;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import cz.zenrorio.sportnectcities.databinding.DialogConfirmMessageBinding;
import cz.sportnect.R;

public class ConfirmMessageDialog extends DialogFragment {

    /**
     * This is read at click time, so it can still be set after the view exists.
     */
    private View.OnClickListener cancelListener;
    /**
     * The listener is copied onto the confirm view when the view is created, so a later
     * setConfirmListener does not reach the button.
     */
    private View.OnClickListener confirmListener;

    /**
     * The binding is typed generally so a subclass layout can use another binding class, and
     * bindViews casts it.
     */
    protected ViewDataBinding binding;

    private String titleText;
    private String summaryText;
    private String confirmText;
    private String cancelText;

    protected TextView titleView;
    protected TextView summaryView;
    protected TextView confirmView;
    protected TextView cancelView;

    /**
     * No cancel id is stored here, so the cancel button is hidden.
     */
    public static ConfirmMessageDialog newInstanceWithResIds(int title, int summary, int confirm) {
        ConfirmMessageDialog fragment = new ConfirmMessageDialog();
        Bundle arguments = new Bundle();
        arguments.putInt("messageTitle", title);
        arguments.putInt("messageSummary", summary);
        arguments.putInt("messageConfirm", confirm);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static final ConfirmMessageDialog newInstanceWithResIdsAndCancel(int title, int summary, int confirm, int cancel) {
        ConfirmMessageDialog fragment = new ConfirmMessageDialog();
        Bundle arguments = new Bundle();
        arguments.putInt("messageTitle", title);
        arguments.putInt("messageSummary", summary);
        arguments.putInt("messageConfirm", confirm);
        arguments.putInt("messageCancel", cancel);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Passing null for a label hides its button. These keys match the id factories but hold
     * strings.
     */
    public static ConfirmMessageDialog newInstanceWithText(String title, String summary, String confirm, String cancel) {
        ConfirmMessageDialog fragment = new ConfirmMessageDialog();
        Bundle arguments = new Bundle();
        arguments.putString("messageTitle", title);
        arguments.putString("messageSummary", summary);
        arguments.putString("messageConfirm", confirm);
        arguments.putString("messageCancel", cancel);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void bindListeners() {
        // The cancel view gets CancelClickListener, which cancels and then calls cancelListener.
        // The confirm view gets confirmListener directly and does not close the dialog itself.
        cancelView.setOnClickListener(new CancelClickListener());
        confirmView.setOnClickListener(confirmListener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        // Without arguments all four texts stay null. Both buttons are then hidden, and the title
        // and summary show empty.
        if (b != null) {
            // Each key holds an int or a String depending on the factory, so it is read both ways.
            // getInt falls back to its default when the key holds a String, and getString falls
            // back to the resolved resource when the key holds an int. For example, after
            // newInstanceWithText the title id becomes R.string.title, yet titleText takes the
            // passed string.
            int titleRes = b.getInt("messageTitle", R.string.title);
            int summaryRes = b.getInt("messageSummary", R.string.confirm);
            // Zero marks a missing button label, so getString is never called with resource id 0.
            int confirm = b.getInt("messageConfirm", 0);
            int cancel = b.getInt("messageCancel", 0);
            // Texts
            titleText = b.getString("messageTitle", getString(titleRes));
            summaryText = b.getString("messageSummary", getString(summaryRes));
            // For example, newInstanceWithResIds leaves messageCancel absent, so cancel is 0 and
            // b.getString returns null, which hides the cancel button.
            if (confirm != 0) {
                confirmText = b.getString("messageConfirm", getString(confirm));
            } else {
                confirmText = b.getString("messageConfirm");
            }
            if (cancel != 0) {
                cancelText = b.getString("messageCancel", getString(cancel));
            } else {
                cancelText = b.getString("messageCancel");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated unattached and returned, and the fragment places it in the dialog.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // This must run before bindListeners and the setText calls, which all use the views it
        // assigns.
        bindViews();
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        bindListeners();

        titleView.setText(titleText);
        summaryView.setText(summaryText);
        // A button with no label is removed from the layout instead of showing an empty button.
        if (confirmText == null) {
            confirmView.setVisibility(View.GONE);
        } else {
            confirmView.setVisibility(View.VISIBLE);
            confirmView.setText(confirmText);
        }

        if (cancelText == null) {
            cancelView.setVisibility(View.GONE);
        } else {
            cancelView.setVisibility(View.VISIBLE);
            cancelView.setText(cancelText);
        }

        return binding.getRoot();
    }


    /**
     * A subclass that changes getLayoutId must override this too, because this cast only fits the
     * default layout's binding.
     */
    protected void bindViews() {
        // The binding holds the title and summary texts, the confirm button as primary and the
        // cancel button as secondary.
        DialogConfirmMessageBinding messageBinding = ((DialogConfirmMessageBinding)binding);
        titleView = messageBinding.titleText;
        summaryView = messageBinding.subtitleText;
        confirmView = messageBinding.primaryButton;
        cancelView = messageBinding.secondaryButton;
    }

    class CancelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The dialog is cancelled before the listener runs, so the listener sees a dialog that
            // is already cancelled.
            getDialog().cancel();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        }
    }


    public void setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }

    /**
     * Any layout returned here must produce the binding type that bindViews expects.
     */
    protected int getLayoutId() {
        return R.layout.dialog_confirm_message;
    }
}
