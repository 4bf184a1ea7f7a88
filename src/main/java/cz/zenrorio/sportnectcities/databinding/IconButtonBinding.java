/*
 * Base binding for an icon button layout that holds the icon, label, two layout containers and a
 * loading progress bar as public final fields. buttonText becomes mButtonLabel and
 * iconLayoutButton becomes mButtonLayout, so subclasses must pass arguments in constructor order.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView mButtonIcon;
    @NonNull
    public final android.widget.TextView mButtonLabel;
    @NonNull
    public final android.widget.LinearLayout mIconLayout;
    @NonNull
    public final android.widget.RelativeLayout mButtonLayout;
    @NonNull
    public final android.widget.ProgressBar mProgressLoading;

    protected IconButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView buttonIcon, android.widget.TextView buttonText
        , android.widget.LinearLayout iconLayout, android.widget.RelativeLayout iconLayoutButton
        , android.widget.ProgressBar progressLoading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mButtonIcon = buttonIcon;
        this.mButtonLabel = buttonText;
        this.mIconLayout = iconLayout;
        this.mButtonLayout = iconLayoutButton;
        this.mProgressLoading = progressLoading;
    }
}
