/*
 * Clips a remote image to an outline so that only its top corners are rounded. The outline
 * rectangle reaches radius pixels below the view, so its bottom curves lie outside and the bottom
 * edge stays square. The same attributes also set defaultImageId, which is -1 when absent.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.Nullable;

public class TopRoundedRemoteImageView extends RemoteImageView {

    public TopRoundedRemoteImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs, 0);
    }

    protected void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs,
                cz.zenrorio.sportnectcities.Styleable.TopRoundedRemoteImageView, defStyleAttr, 0);
        defaultImageId = attributes.getResourceId(0, -1);
        // Radius in pixels; zero leaves square corners.
        int radius = attributes.getDimensionPixelSize(1, 0);
        attributes.recycle();
        // Outline clipping needs API 21, so older devices show square corners.
        if (Build.VERSION.SDK_INT >= 21) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    int width = view.getWidth();
                    int height = view.getHeight();
                    // Example: a 200×100 view with radius 16 gets the rectangle 0,0,200,116, and
                    // its rounded bottom corners fall below the visible 100 pixels.
                    outline.setRoundRect(0, 0, width, height + radius, radius);
                }
            });
            setClipToOutline(true);
        }
    }
}
