/*
 * Base for titled sections. It inflates a frame layout into itself (view_section unless
 * overridden), binds the title, image and container views, then inflates the subclass content into
 * that container. Finally it applies the title and image from the Section styleable attributes.
 * The order matters: the container must be bound before the content is inflated, and the title
 * views must exist before setTitle runs.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.StyleableAttrs;
import cz.zenrorio.sportnectcities.databinding.FramedImageTextBinding;
import cz.sportnect.R;

public abstract class SectionView extends LinearLayout {

    protected ViewDataBinding layoutBinding;
    protected ViewDataBinding contentBinding;

    protected TextView titleView;
    protected ImageView imageView;
    protected LinearLayout titleContainer;
    protected FrameLayout container;

    public SectionView(Context context) {
        super(context);

        init(null, 0);
    }

    public SectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(attrs, 0);
    }

    protected void init(AttributeSet attrs, int defStyle) {
        // Inflated with attachToRoot true, so the frame becomes a child of this view.
        layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutResource(), this, true);

        bindViews();
        inflateContent();

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, StyleableAttrs.Section, defStyle, 0);

        // With no attributes, as in the one-argument constructor, the title is null and the image
        // id is 0, so both are hidden.
        try {
            setTitle(a.getString(1));
            setImage(a.getResourceId(0, 0));
        } finally {
            // The TypedArray must be recycled after use; finally does this even if a setter
            // throws.
            a.recycle();
        }
    }

    protected void inflateContent() {
        contentBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getContentLayoutResource(), container, true);
        onContentInflated();
    }

    /**
     * Hook for subclasses to look up views in contentBinding once it exists.
     */
    protected void onContentInflated() {}

    @LayoutRes
    protected int getLayoutResource() {
        return R.layout.view_section;
    }

    @LayoutRes
    protected abstract int getContentLayoutResource();

    /**
     * The cast requires the layout from getLayoutResource to produce a FramedImageTextBinding, so
     * subclasses that change the layout must also override this method.
     */
    protected void bindViews() {
        FramedImageTextBinding binding = (FramedImageTextBinding) layoutBinding;
        titleView = binding.textView;
        imageView = binding.imageView;
        titleContainer = binding.linearLayout;
        container = binding.frameLayout;
    }

    /**
     * A resource id of 0 hides the image, while a non-zero id sets the image without changing its
     * visibility.
     */
    public void setImage(int resId) {
        if (imageView == null)
            return;

        if (resId == 0)
            imageView.setVisibility(GONE);
        else
            imageView.setImageResource(resId);
    }

    /**
     * A null title hides the whole title row; any other value shows it.
     */
    public void setTitle(String title) {
        titleView.setText(title);

        if (titleContainer != null)
            titleContainer.setVisibility(title == null ? GONE : VISIBLE);
    }


    public String getTitle() {
        return (String) titleView.getText();
    }
}
