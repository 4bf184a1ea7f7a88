/*
 * Abstract binding for a user row. It keeps references to the row's layouts, the name and subtitle
 * text views, a remote photo and a circular photo button, and it holds a bindable user. Callers
 * bind a user by calling setUser on a concrete subclass, because the field itself is protected.
 */
package cz.zenrorio.sportnectcities.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class UserBinding extends ViewDataBinding {
    protected UserBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.view.View contentLayout, android.widget.LinearLayout rootLayout, android.widget.RelativeLayout date, android.widget.TextView nameView, cz.zenrorio.sportnectcities.core.widget.RemoteImageView photoView, android.widget.TextView subtitleView, cz.zenrorio.sportnectcities.core.mvvmview.circlephotoview.CircleUserPhotoButtonView photoButton
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.rootLayout = rootLayout;
        // The contentLayout field is filled from the RelativeLayout argument named date, which
        // matches the field's type.
        this.contentLayout = date;
        this.nameView = nameView;
        this.photoView = photoView;
        this.subtitleView = subtitleView;
        this.photoButton = photoButton;
    }
        @NonNull
        public final android.widget.LinearLayout rootLayout;
        @NonNull
        public final android.widget.RelativeLayout contentLayout;
        @NonNull
        public final android.widget.TextView nameView;
        @NonNull
        public final cz.zenrorio.sportnectcities.core.widget.RemoteImageView photoView;
        @NonNull
        public final android.widget.TextView subtitleView;
        @NonNull
        public final cz.zenrorio.sportnectcities.core.mvvmview.circlephotoview.CircleUserPhotoButtonView photoButton;
    /**
     * user is set only through the abstract setUser in subclasses.
     */
    @Bindable
    protected cz.zenrorio.sportnectcities.core.newapi.domain.User user;
    /**
     * Concrete bindings implement this method, and it accepts null.
     */
    public abstract void setUser(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.User User);
}
