package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for an image section: an image, a title and a content frame. No caller reads them,
 * so they are accepted but not kept.
 */
public abstract class ViewImageSectionBinding extends ViewDataBinding {

    protected ViewImageSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout imageSectionContent
        , android.widget.ImageView imageSectionImage
        , android.widget.TextView imageSectionTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
