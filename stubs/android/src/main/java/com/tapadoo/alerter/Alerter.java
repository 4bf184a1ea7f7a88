/*
 * Stand-in for the Alerter library (com.tapadoo.alerter), which no registry this build reaches
 * serves. Only the members the app calls. It really shows the banner: a coloured bar with an
 * optional icon and a text, added on top of the activity's window content, dismissed by a tap or
 * when its duration has passed.
 */
package com.tapadoo.alerter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public final class Alerter {

    private static final long DEFAULT_DURATION_MS = 3000L;

    private final Activity activity;
    private int backgroundColorRes;
    private long duration = DEFAULT_DURATION_MS;
    private int iconRes;
    private int textRes;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The library's create clears an alert already showing; here each show() adds another banner
     * on top of any earlier one.
     */
    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setBackgroundColorRes(@ColorRes int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    public Alerter setDuration(long milliseconds) {
        this.duration = milliseconds;
        return this;
    }

    public Alerter setIcon(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public Alerter setText(@StringRes int textRes) {
        this.textRes = textRes;
        return this;
    }

    /**
     * Adds the banner at the top of the window content and returns it.
     */
    public View show() {
        final ViewGroup content = (ViewGroup) activity.getWindow().getDecorView();
        final LinearLayout banner = new LinearLayout(activity);
        banner.setOrientation(LinearLayout.HORIZONTAL);
        banner.setGravity(Gravity.CENTER_VERTICAL);
        int padding = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        banner.setPadding(padding, padding, padding, padding);
        if (backgroundColorRes != 0) {
            banner.setBackgroundColor(ContextCompat.getColor(activity, backgroundColorRes));
        }
        if (iconRes != 0) {
            ImageView icon = new ImageView(activity);
            icon.setImageResource(iconRes);
            icon.setPadding(0, 0, padding, 0);
            banner.addView(icon);
        }
        TextView text = new TextView(activity);
        if (textRes != 0) {
            text.setText(textRes);
        }
        banner.addView(text);

        final Runnable dismiss = new Runnable() {
            @Override
            public void run() {
                content.removeView(banner);
            }
        };
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                banner.removeCallbacks(dismiss);
                dismiss.run();
            }
        });
        // Unlike the library, the banner has no slide-in or slide-out animation; it appears and
        // goes at once.
        content.addView(banner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        banner.postDelayed(dismiss, duration);
        return banner;
    }
}
