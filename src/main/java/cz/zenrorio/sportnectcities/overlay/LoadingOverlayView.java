package cz.zenrorio.sportnectcities.overlay;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A dimmed full-screen layer with a loading spinner; it takes the touches meant for the screen
 * below while it is shown.
 */
public class LoadingOverlayView extends FrameLayout {

    /**
     * Alpha 0x66 is 102/255, about 40% black.
     */
    private static final int DIM_COLOR = Color.argb(0x66, 0, 0, 0);

    private final ProgressBar progressBar;

    public LoadingOverlayView(Activity activity) {
        super(activity);
        setBackgroundColor(DIM_COLOR);
        // A clickable view consumes the touches that reach it, so nothing below the overlay
        // responds while it is shown.
        setClickable(true);
        progressBar = new ProgressBar(activity);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
    }

    /**
     * Centres the spinner on the given point of the overlay once it is laid out.
     */
    void anchorSpinnerAt(final int x, final int y) {
        // The spinner's size is 0 until it is laid out, so the position is set in a posted
        // runnable. Example: a 48-pixel spinner at x = 500 gets setX(476).
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setX(x - progressBar.getWidth() / 2f);
                progressBar.setY(y - progressBar.getHeight() / 2f);
            }
        });
    }
}
