/*
 * Stand-in for the old support library's GestureDetectorCompat, the one support-library class that
 * compact-calendar-view (3.0.0, the newest served version, built before AndroidX) calls. The app
 * uses AndroidX, so this hands the calls on to androidx.core's GestureDetectorCompat, as the
 * AndroidX migration maps the class. Only the members the library calls.
 */
package android.support.v4.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureDetectorCompat {

    private final androidx.core.view.GestureDetectorCompat detector;

    public GestureDetectorCompat(Context context, GestureDetector.OnGestureListener listener) {
        detector = new androidx.core.view.GestureDetectorCompat(context, listener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
