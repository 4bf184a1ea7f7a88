package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for an avatar image with an HTML description beside it.
 */
public abstract class AvatarTextBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.HtmlTextView description;

    protected AvatarTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView image
        , cz.zenrorio.sportnectcities.core.widget.HtmlTextView label
        ) {
        // _localFieldCount is how many observable fields the subclass watches. The image goes to
        // avatar and the label to description.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = image;
        this.description = label;
    }
}
