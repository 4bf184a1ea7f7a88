/*
 * Circular image view that passes each remote image load to ImageLoader with a size type and a
 * placeholder resource id. The placeholder id is read from the REMOTE_IMAGE_VIEW attributes when
 * the view is built and can be replaced through setDefaultImageId. The binding adapter passes the
 * imageUrl and imageType pair to loadImage.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import cz.zenrorio.sportnectcities.StyleableAttrs;
import cz.zenrorio.sportnectcities.core.enums.ImageSize;
import cz.zenrorio.sportnectcities.core.util.ImageLoader;
import de.hdodenhof.circleimageview.CircleImageView;

public class RemoteImageCircleView extends CircleImageView {
    protected int defaultImageId;

    public RemoteImageCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs, 0);
    }

    private void loadAttributes(AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.REMOTE_IMAGE_VIEW, defStyle, 0);

        // Index 0 of the styleable array; -1 when no placeholder attribute is given in the layout.
        defaultImageId = a.getResourceId(0, -1);

        // Recycling returns the TypedArray to the framework after the read.
        a.recycle();
    }

    /**
     * Runs only when both imageUrl and imageType are present on the view in a layout.
     */
    @BindingAdapter({"imageUrl", "imageType"})
    public static void bindImage(RemoteImageCircleView view, String imagePath, ImageSize imageType) {
        view.loadImage(imagePath, imageType);
    }

    /**
     * The new id is used from the next loadImage call on.
     */
    public void setDefaultImageId(int defaultImageId) {
        this.defaultImageId = defaultImageId;
    }

    public void loadImage(String imagePath, ImageSize type) {
        ImageLoader.loadImage(this, defaultImageId, imagePath, type);
    }
}
