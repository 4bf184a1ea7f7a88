/*
 * Cross-fades between images by stacking two full-size ImageViews in a FrameLayout and animating
 * their alpha in opposite directions. frontShown records which of the two is currently opaque.
 * Each crossFadeTo loads the new drawable into the hidden view and swaps the roles. An optional
 * image resource from the FadeView styleable attributes goes into the view that is visible at
 * start.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cz.zenrorio.sportnectcities.StyleableAttrs;

public class FadeView extends FrameLayout {

    private boolean frontShown;
    private ImageView nextImage;
    private ImageView currentImage;

    /**
     * Length in milliseconds of both alpha animations; setFadeDelay overwrites it.
     */
    private long fadeDuration = 1000;

    public FadeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {

        currentImage = new ImageView(context);
        currentImage.setScaleType(ImageView.ScaleType.FIT_XY);
        nextImage = new ImageView(context);
        nextImage.setScaleType(ImageView.ScaleType.FIT_XY);

        currentImage.setAlpha(1f);
        nextImage.setAlpha(0f);
        frontShown = true;

        addView(currentImage);
        // nextImage is added last, so it draws above currentImage.
        addView(nextImage);

        // The resource id comes from the first attribute of the set; 0 means none was given.
        final TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, StyleableAttrs.FadeView, defStyle, 0);

        try {
            int imageResId = typedArray.getResourceId(0,0);

            if (imageResId != 0){
                setImage(imageResId);
            }
        } finally {
            // Recycled in finally, so the TypedArray is released even if setImage throws.
            typedArray.recycle();
        }
    }

    public void crossFadeTo(Drawable drawable) {
        // Trace: the first call fills nextImage, fades it in and sets the flag to false; the
        // second call fills currentImage and fades it back in.
        if (frontShown) {
            nextImage.setImageDrawable(drawable);
            nextImage.animate().alpha(1f).setDuration(fadeDuration);
            currentImage.animate().alpha(0f).setDuration(fadeDuration);
        } else {
            currentImage.setImageDrawable(drawable);
            nextImage.animate().alpha(0f).setDuration(fadeDuration);
            currentImage.animate().alpha(1f).setDuration(fadeDuration);
        }

        frontShown = !frontShown;
    }

    public void setFadeDelay(long delay) {
        this.fadeDuration = delay;
    }

    /**
     * Always targets currentImage, which may be the transparent one after an odd number of
     * cross-fades.
     */
    public void setImage(int resId) {
        currentImage.setImageResource(resId);
    }
}
