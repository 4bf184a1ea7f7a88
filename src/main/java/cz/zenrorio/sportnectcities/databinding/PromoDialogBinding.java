package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the promo dialog: image, title, description, a do-not-show-again checkbox and
 * the cancel and confirm buttons, which the dialog fills itself.
 */
public abstract class PromoDialogBinding extends ViewDataBinding {
    /**
     * Each view is assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final android.widget.Button buttonCancel;
    @NonNull
    public final android.widget.Button buttonConfirm;
    @NonNull
    public final android.widget.CheckBox checkboxDontShow;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.RemoteImageView imagePromo;
    @NonNull
    public final android.widget.TextView labelPromoDescription;
    @NonNull
    public final android.widget.TextView labelPromoTitle;

    /**
     * The parameters follow the alphabetical order of the field names, not the layout order.
     * Implementations must match it exactly.
     */
    protected PromoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonCancel
        , android.widget.Button buttonConfirm
        , android.widget.CheckBox checkboxDontShow
        , cz.zenrorio.sportnectcities.core.widget.RemoteImageView imagePromo
        , android.widget.TextView labelPromoDescription
        , android.widget.TextView labelPromoTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.checkboxDontShow = checkboxDontShow;
        this.imagePromo = imagePromo;
        this.labelPromoDescription = labelPromoDescription;
        this.labelPromoTitle = labelPromoTitle;
    }
}
