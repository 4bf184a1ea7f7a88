package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a contact card: name, function, phone and e-mail texts, and an action button
 * in its own row. The phone and e-mail icons are accepted but not kept.
 */
public abstract class ContactBinding extends ViewDataBinding {
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.ActionButtonView actionButton;
    @NonNull
    public final android.widget.TextView email;
    @NonNull
    public final android.widget.TextView functionView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView phone;
    @NonNull
    public final android.widget.LinearLayout actionButtonLayout;
    @Bindable
    protected cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IContact contact;

    /**
     * Parameters are stored under other names: buttonWriteMessage as actionButton, emailText as
     * email, functionText as functionView, nameText as nameView, phoneText as phone, and
     * layoutWriteMessage as actionButtonLayout. Subclasses must pass the views in this order.
     */
    protected ContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cz.zenrorio.sportnectcities.core.widget.ActionButtonView buttonWriteMessage
        , android.widget.TextView emailText
        , android.widget.ImageView contactEmailImage
        , android.widget.TextView functionText
        , android.widget.TextView nameText
        , android.widget.TextView phoneText
        , android.widget.ImageView contactPhoneImage
        , android.widget.LinearLayout layoutWriteMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = buttonWriteMessage;
        this.email = emailText;
        this.functionView = functionText;
        this.nameView = nameText;
        this.phone = phoneText;
        this.actionButtonLayout = layoutWriteMessage;
    }

    public abstract void setContact(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IContact contact);
}
