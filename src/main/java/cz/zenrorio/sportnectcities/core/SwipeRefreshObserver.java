/*
 * Shows or hides a SwipeRefreshLayout spinner from an integer count of running loads. Values pass
 * through PausableObserver, so they wait until setRefreshLayout attaches a layout and resumes.
 * Only changes in the count are acted on. A positive count shows the spinner after 500 ms, and
 * zero or less hides it after 1500 ms. One reusable Runnable on a Handler does this, so short
 * loads may never show the spinner.
 */
package cz.zenrorio.sportnectcities.core;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshObserver extends PausableObserver<Integer> {
    protected SwipeRefreshLayout refreshLayout;
    protected boolean scheduled;
    protected int lastValue;
    protected RefreshRunnable refreshTask = new RefreshRunnable();
    protected Handler handler = new Handler();

    @Override
    public void emit(Integer item) {
        // lastValue starts at 0, so a first count of 0 does nothing.
        boolean refreshing = item != lastValue;
        if(refreshing) {
            updateRefresh(item);
            lastValue = item;
        }
    }

    protected void updateRefresh(int item) {
        if(item > 0) {
            // Posts a show unless a show is already pending, replacing any pending hide. scheduled
            // records whether postDelayed accepted the task.
            if (!scheduled || scheduled && !refreshTask.isRefreshing()) {
                handler.removeCallbacks(refreshTask);
                refreshTask.setRefreshing(true);
                scheduled = handler.postDelayed(refreshTask, 500);
            }
        } else {
            if (!scheduled || scheduled && refreshTask.isRefreshing()) {
                handler.removeCallbacks(refreshTask);
                refreshTask.setRefreshing(false);
                scheduled = handler.postDelayed(refreshTask, 1500);
            }
        }
    }

    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        resume();
    }

    public class RefreshRunnable implements Runnable {
        private boolean refreshing = false;

        public boolean isRefreshing() {
            return refreshing;
        }

        public void setRefreshing(boolean refreshing) {
            this.refreshing = refreshing;
        }

        @Override
        public void run() {
            // Clearing scheduled here lets the next count change post again right away.
            scheduled = false;
            if(refreshLayout != null) {
                refreshLayout.setRefreshing(refreshing);
            }
        }

    }
}
