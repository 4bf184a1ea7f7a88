/*
 * A WebView that takes part in AndroidX nested scrolling, so a parent can consume vertical drag
 * before and after the page scrolls itself. Each NestedScrollingChild method delegates to one
 * NestedScrollingChildHelper. onTouchEvent first offers each move delta to the parent, then
 * scrolls the page by what remains, computed against getScrollY. It then reports any unconsumed
 * remainder back to the parent. lastMotionY and nestedOffsetY carry state between the events of
 * one gesture and are reset on ACTION_DOWN.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

public class NestedWebView extends WebView implements NestedScrollingChild {

    /**
     * Finger y from the previous event, corrected for how far the view itself was moved in the
     * window.
     */
    private int lastMotionY;

    private NestedScrollingChildHelper childHelper;
    private final int[] scrollOffset = new int[2];
    private final int[] scrollConsumed = new int[2];
    /**
     * Total distance the parent has moved this view during the current gesture; it is added to
     * each event so the WebView sees coordinates as if the view had stayed still.
     */
    private int nestedOffsetY;

    public NestedWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean dispatchNestedFling(final float velocityX, final float velocityY, final boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(final float velocityX, final float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(final int dx, final int dy, final int[] consumed, final int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed,
            final int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean returnValue = false;
        // Offsets are applied to a copy so the event object the caller passed is not changed.
        final MotionEvent event = MotionEvent.obtain(ev);
        final int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            this.nestedOffsetY = 0;
        }

        int eventY = (int) event.getY();
        event.offsetLocation(0, this.nestedOffsetY);
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // A positive delta means the finger moved up, so the content should scroll down.
                int deltaY = this.lastMotionY - eventY;
                // NestedPreScroll
                if (dispatchNestedPreScroll(0, deltaY, this.scrollConsumed, this.scrollOffset)) {
                    // The parent took part of the delta; for example, with deltaY 30 and a parent
                    // consuming 10, 20 remains for the page. The copy is shifted back by however
                    // far the view moved in the window.
                    deltaY -= this.scrollConsumed[1];
                    event.offsetLocation(0, -this.scrollOffset[1]);
                    this.nestedOffsetY += this.scrollOffset[1];
                }
                // Subtracting the window shift keeps the next delta from counting the view moving
                // under the finger as finger motion.
                this.lastMotionY = eventY - this.scrollOffset[1];
                int oldY = getScrollY();
                // The page cannot scroll above the top. Example: scrollY 5 and deltaY -20 give
                // newScrollY 0, dyConsumed -5 and dyUnconsumed -15, and that -15 is offered to the
                // parent.
                int newScrollY = Math.max(0, oldY + deltaY);
                int dyConsumed = newScrollY - oldY;
                int dyUnconsumed = deltaY - dyConsumed;
                // NestedScroll
                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, this.scrollOffset)) {
                    this.lastMotionY -= this.scrollOffset[1];
                    event.offsetLocation(0, this.scrollOffset[1]);
                    this.nestedOffsetY += this.scrollOffset[1];
                }
                returnValue = super.onTouchEvent(event);
                event.recycle();
                break;
            case MotionEvent.ACTION_DOWN:
                this.lastMotionY = eventY;
                // start NestedScroll
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                returnValue = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_DOWN:
                // These actions pass the unmodified original event, not the offset copy.
                returnValue = super.onTouchEvent(ev);
                // end NestedScroll
                stopNestedScroll();
                break;
        }
        return returnValue;
    }


    @Override
    public void setNestedScrollingEnabled(final boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(final int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }
}
