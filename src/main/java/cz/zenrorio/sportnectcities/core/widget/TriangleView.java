/*
 * Draws a filled right triangle with its right angle at the bottom-right corner. The fill color
 * comes from a styled attribute and is transparent by default. The path is rebuilt from the
 * current size on every draw, so it follows any resize.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class TriangleView extends View {

    private int fillColor;

    public TriangleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    private void readAttributes(@Nullable AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                cz.zenrorio.sportnectcities.Styleable.TriangleView, 0, 0);
        // With the transparent default, nothing visible is drawn unless the layout sets a color.
        fillColor = typedArray.getColor(0,
                getResources().getColor(android.R.color.transparent));
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();

        Path path = new Path();

        // The long edge runs from top-right to bottom-left, so the lower-right half is filled; a
        // 100×50 view gives the points (100,0), (0,50) and (100,50).
        path.moveTo(w, 0); // Top right
        path.lineTo(0, h); // Bottom left
        path.lineTo(w, h); // Bottom right
        path.lineTo(w, 0); // Back to top right
        path.close();

        // A new Paint fills by default, so the closed path is drawn solid.
        Paint paint = new Paint();
        paint.setColor(fillColor);
        canvas.drawPath(path, paint);
    }
}
