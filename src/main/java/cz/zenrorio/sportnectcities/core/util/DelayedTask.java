package cz.zenrorio.sportnectcities.core.util;

import android.os.Handler;
import android.os.Looper;

/**
 * One shared delayed task on the main thread: scheduling replaces nothing by itself, so callers
 * cancel first to debounce (only the last task scheduled within the delay runs).
 */
public final class DelayedTask {

    public static final long delayMillis = 500L;

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void schedule(Runnable task, long delay) {
        handler.postDelayed(task, delay);
    }

    public static void cancel() {
        handler.removeCallbacksAndMessages(null);
    }
}
