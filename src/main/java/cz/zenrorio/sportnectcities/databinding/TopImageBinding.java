/*
 * Abstract binding for a header made of an included GroupListBinding and a top-rounded remote
 * image. It also holds a bindable ITypeGroup, kept protected for a subclass to read. The nested
 * binding is held as its own object, so its views are reached through groupHeader.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ITypeGroup;
import cz.zenrorio.sportnectcities.core.widget.TopRoundedRemoteImageView;

public abstract class TopImageBinding extends ViewDataBinding {
    @Bindable
    protected ITypeGroup typeGroup;
    @NonNull
    public final GroupListBinding groupHeader;
    @NonNull
    public final TopRoundedRemoteImageView topImage;

    protected TopImageBinding(Object _bindingComponent, View _root, int _localFieldCount, GroupListBinding groupHeader, TopRoundedRemoteImageView topImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupHeader = groupHeader;
        this.topImage = topImage;
    }
}
