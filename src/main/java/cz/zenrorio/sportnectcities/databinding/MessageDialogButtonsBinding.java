package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Full-screen confirmation: a title, a summary and a confirm and a cancel button, all set from
 * code (ConfirmDialog).
 */
public abstract class MessageDialogButtonsBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;

    /**
     * The views arrive as title, summary, confirm, cancel. Implementations must pass them in this
     * order.
     */
    protected MessageDialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView summaryText
        , Button confirmButton
        , Button cancelButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is assigned once here, and the final fields are never reassigned.
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
