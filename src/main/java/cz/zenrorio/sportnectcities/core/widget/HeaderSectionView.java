/*
 * Template layout that inflates a header layout, binds its icon and frame, inflates the subclass's
 * content into that frame, and then applies the icon attribute. The order matters: bindHeaderViews
 * must set contentContainer before inflateContent attaches to it. The default binding casts
 * headerBinding to FrameImageBinding, so a subclass that changes getLayoutResource must also
 * override bindHeaderViews.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.StyleableAttrs;
import cz.zenrorio.sportnectcities.databinding.FrameImageBinding;
import cz.sportnect.R;

public abstract class HeaderSectionView extends LinearLayout {

    protected ImageView iconView;
    protected FrameLayout contentContainer;
    protected ViewDataBinding contentBinding;
    protected ViewDataBinding headerBinding;

    public HeaderSectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Runs from the constructor, so subclass hooks such as onContentInflated run before the
        // subclass's field initializers.
        initAttributes(attrs, 0);
    }

    /**
     * Inflates the layout from getContentLayoutResource into contentContainer, then calls the
     * onContentInflated hook so subclasses can bind the result.
     */
    protected void inflateContent() {
        contentBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getContentLayoutResource(), contentContainer, true);
        onContentInflated();
    }

    protected void initAttributes(AttributeSet attrs, int defStyleRes) {
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutResource(), this, true);
        bindHeaderViews();
        inflateContent();
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.HeaderSectionView, defStyleRes, 0);

        try {
            // A null iconView skips the attribute. An absent attribute at index 0 hides the icon
            // instead of leaving the layout default.
            if (iconView != null) {
                if (a.hasValue(0)) {
                    iconView.setImageResource(a.getResourceId(0, 0));
                } else {
                    iconView.setVisibility(GONE);
                }
            }
        } finally {
            a.recycle();
        }
    }

    protected void bindHeaderViews() {
        FrameImageBinding imageBinding = (FrameImageBinding)headerBinding;
        iconView = imageBinding.mIcon;
        contentContainer = imageBinding.mFrame;
    }

    protected void onContentInflated() {
    }

    @LayoutRes
    protected int getLayoutResource() {
        return R.layout.view_header_section;
    }

    @LayoutRes
    protected abstract int getContentLayoutResource();

    /**
     * Needs the iconView bound by bindHeaderViews.
     */
    public void setImage(int imageResource) {
        iconView.setImageResource(imageResource);
    }

}
