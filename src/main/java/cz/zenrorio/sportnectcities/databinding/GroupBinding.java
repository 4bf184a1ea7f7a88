/*
 * Abstract binding that exposes a layout's RemoteImageView logo and declares a bindable IGroup
 * field for subclasses to hold the bound group.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;
import cz.zenrorio.sportnectcities.core.widget.RemoteImageView;

public abstract class GroupBinding extends ViewDataBinding {
    @NonNull
    public final RemoteImageView logoView;

    @Bindable
    protected IGroup group;

    /**
     * userClubItemBadgesContainer is accepted but not stored. Only logoView is kept.
     */
    protected GroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout userClubItemBadgesContainer, RemoteImageView logoView) {
        super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    }

}
