package cz.zenrorio.sportnectcities.overlay;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Shows a loading overlay over the activity while a snapshot image shrinks into a target point
 * of the screen (e.g. a bottom bar item).
 */
public final class OverlayPresenter {

    private static final long SHRINK_DURATION_MS = 600L;

    private OverlayPresenter() {
    }

    /**
     * Adds the overlay on top of the activity's content with its spinner at (targetX, targetY),
     * then scales the snapshot down towards that point and hides it. Unless keepOverlay is set,
     * the overlay is removed when the snapshot is gone.
     */
    public static void showOverlay(Activity activity, final LoadingOverlayView overlay, final ImageView snapshot,
            final boolean keepOverlay, int targetX, int targetY) {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(overlay);
        int[] location = new int[2];
        content.getLocationOnScreen(location);
        overlay.anchorSpinnerAt(targetX - location[0], targetY - location[1]);

        snapshot.getLocationOnScreen(location);
        snapshot.setPivotX(targetX - location[0]);
        snapshot.setPivotY(targetY - location[1]);
        snapshot.setVisibility(View.VISIBLE);
        snapshot.animate()
                .scaleX(0f)
                .scaleY(0f)
                .setDuration(SHRINK_DURATION_MS)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        snapshot.setVisibility(View.GONE);
                        snapshot.setScaleX(1f);
                        snapshot.setScaleY(1f);
                        if (!keepOverlay) {
                            content.removeView(overlay);
                        }
                    }
                });
    }
}
