/*
 * Circular image view that loads a remote image through ImageLoader with a size type and a
 * placeholder resource. The placeholder comes from the REMOTE_IMAGE_VIEW styleable attributes at
 * construction, or later from setDefaultImageId. Data binding passes imageUrl and imageType
 * together to loadImage.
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

public class RemoteCircularImageView extends de.hdodenhof.circleimageview.CircleImageView {
    protected int defaultImageId;

    public RemoteCircularImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs, 0);
    }

    private void loadAttributes(AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.REMOTE_IMAGE_VIEW, defStyle, 0);

        // Reads index 0 of the styleable array; the value is -1 when the attribute is absent.
        defaultImageId = a.getResourceId(0, -1);

        // The TypedArray must be recycled once the value has been read.
        a.recycle();
    }

    /**
     * Both attributes are required by default, so the adapter runs only when a layout sets
     * imageUrl and imageType together.
     */
    @BindingAdapter({"imageUrl", "imageType"})
    public static void bindImage(RemoteCircularImageView view, String imagePath, ImageSize imageType) {
        view.loadImage(imagePath, imageType);
    }

    /**
     * Affects only later loads; an image already shown is not reloaded.
     */
    public void setDefaultImageId(int defaultImageId) {
        this.defaultImageId = defaultImageId;
    }

    public void loadImage(String imagePath, ImageSize type) {
        ImageLoader.loadImage(this, defaultImageId, imagePath, type);
    }
}
