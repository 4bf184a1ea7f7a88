/*
 * Rectangular image view with two remote loading paths, both using a placeholder id read from the
 * REMOTE_IMAGE_VIEW attributes. loadImage uses ImageLoader's placeholder-aware call with no size
 * type and a false flag. loadTypedImage passes a size type and is the path the imageUrl and
 * imageType binding uses.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import cz.zenrorio.sportnectcities.StyleableAttrs;
import cz.zenrorio.sportnectcities.core.enums.ImageSize;
import cz.zenrorio.sportnectcities.core.util.ImageLoader;

public class RemoteImageView extends AppCompatImageView {

    protected int defaultImageId;

    public RemoteImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        loadAttributes(attrs, 0);
    }

    private void loadAttributes(AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.REMOTE_IMAGE_VIEW, defStyle, 0);

        // Index 0 of the styleable array, or -1 when the layout sets no placeholder.
        defaultImageId = a.getResourceId(0, -1);

        // The TypedArray is recycled right after the one value is read.
        a.recycle();
    }

    @BindingAdapter({"imageUrl", "imageType"})
    public static void bindImage(RemoteImageView view, String imagePath, ImageSize type) {
        // Binding always goes through the typed path, never through loadImage.
        view.loadTypedImage(imagePath, type);
    }

    public void setDefaultImageId(int defaultImageId) {
        this.defaultImageId = defaultImageId;
    }

    public void loadImage(String imagePath) {
        // Passes null for the size and Boolean.FALSE for the flag; the placeholder id is the same
        // as in the typed path.
        ImageLoader.loadImageOrPlaceholder(this, defaultImageId, imagePath, null, Boolean.FALSE);
    }

    public void loadTypedImage(String imagePath, ImageSize type) {
        ImageLoader.loadImage(this, defaultImageId, imagePath, type);
    }
}
