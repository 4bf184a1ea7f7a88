/*
 * Abstract binding for a layout pairing a remote avatar image with a name text; it keeps final
 * references to both views and declares no bindable variables.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.widget.RemoteImageView;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final RemoteImageView avatar;
    @NonNull
    public final TextView nameText;

    /**
     * Passes the component, root and field count up, then stores the two views as given.
     */
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, RemoteImageView avatar, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
    }
}
