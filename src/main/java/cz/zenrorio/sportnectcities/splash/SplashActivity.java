/*
 * Replaces the fixed minimum delay with a sequence of images that cross-fade one into the next,
 * and marks the delay as passed only after the last stage's duration ends. Stages are walked by
 * index through SplashStage.fromIndex, which returns null past the last stage and so ends the
 * chain.
 */
package cz.zenrorio.sportnectcities.splash;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.widget.FadeView;
import cz.sportnect.R;

public class SplashActivity extends BaseSplashActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies when the window is set up.
        setTheme(R.style.SplashScreenTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void startSplash() {
        // getMinDelayMillis is not used here; the stage durations set the total delay.
        showStage(0, SplashStage.fromIndex(0));
    }

    private void showStage(final int index, @Nullable final SplashStage stage) {
        if (stage == null) {
            minDelayPassed = true;
            proceedIfReady();
        } else {
            FadeView image = (FadeView) findViewById(R.id.app_splash);
            // the first stage is already shown by the layout
            if (image != null && index != 0) {
                image.crossFadeTo(getResources().getDrawable(stage.getDrawableRes()));
            }
            // Example: stages last 1000, 1000 and 1500 ms, so index 3 is reached and
            // minDelayPassed is set 3500 ms after startSplash.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int nextIndex = index + 1;
                    showStage(nextIndex, SplashStage.fromIndex(nextIndex));
                }
            }, stage.getDurationMillis());
        }
    }

    public enum SplashStage {
        SPLASH_1(R.drawable.splash, 1000),
        SPLASH_2(R.drawable.splash_2, 1000),
        SPLASH_3(R.drawable.splash_3, 1500);

        private final int drawableRes;
        private final long durationMillis;

        SplashStage(int drawableRes, long durationMillis) {
            this.drawableRes = drawableRes;
            this.durationMillis = durationMillis;
        }

        public int getDrawableRes() {
            return drawableRes;
        }

        public long getDurationMillis() {
            return durationMillis;
        }

        @Nullable
        public static SplashStage fromIndex(int index) {
            SplashStage[] values = SplashStage.values();
            // Any index at or above 3, the number of stages, returns null, which ends the
            // sequence.
            if (index < values.length) return values[index];
            return null;
        }
    }
}
