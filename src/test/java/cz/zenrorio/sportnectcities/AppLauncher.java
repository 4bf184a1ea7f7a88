package cz.zenrorio.sportnectcities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import cz.zenrorio.sportnectcities.testing.PlayServices;

import stubs.api.StubApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host: Robolectric runs the manifest's launcher activity outside surefire
 * and prints the views of the screen that it shows; with -Dapp.screenshot=FILE it also writes
 * that screen as a PNG. The app's REST API is the stand-in in stubs/server, started here first on
 * the port of the stub.api.port setting (default 8089). Run by {@code mvn -q test-compile exec:exec@run-app};
 * the name does not end in Test, so surefire leaves it alone.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    public static void main(String[] args) throws IOException {
        // The stub starts before the test run so that its port is known when api.url is set.
        // Anything that reads api.url during the run then reaches this stub.
        StubApiServer api = StubApiServer.startFromSettings();
        System.setProperty("api.url", "http://localhost:" + api.port() + "/api/");
        System.out.println("REST API stand-in on " + System.getProperty("api.url"));
        String screenshot = System.getProperty("app.screenshot", "");
        // Only one test method runs. The screenshot method runs only when a file is given, because
        // it needs native graphics mode, which draws real pixels into the bitmap.
        Result result = new JUnitCore().run(Request.method(AppLauncher.class, screenshot.isEmpty() ? "show" : "screenshot"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        api.stop();
        // The exit code reports the run: 0 when every test passed, 1 otherwise. Failures are
        // printed above because JUnitCore does not print them.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() throws Exception {
        launch(null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screenshot() throws Exception {
        launch(System.getProperty("app.screenshot"));
    }

    private void launch(String screenshot) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The splash checks Play services, which this host has no app of.
        PlayServices.install(context);
        // This is null when the manifest declares no launcher activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            System.out.println("No launcher activity yet: the manifest names none.");
            return;
        }
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> activityClass;
        try {
            // A class that is not an Activity throws ClassCastException here, which is not caught.
            activityClass = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("The launcher " + name + " is not built yet.");
            return;
        }
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().visible().get();
        // The launcher starts the splash for its result: run it until it finishes, hand its result
        // back, and show what the launcher shows then (or the screen it starts, the tutorial).
        ShadowActivity.IntentForResult splash = shadowOf(activity).getNextStartedActivityForResult();
        if (splash != null) {
            // A start for a result is also recorded in the plain started list. Popping it here
            // means the next call returns what the launcher starts after the result, not the
            // splash again.
            shadowOf(activity).getNextStartedActivity();
            Activity started = run(splash.intent);
            shadowOf(activity).receiveResult(splash.intent, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
            // This gives the launcher 3000 ms of looper time, in 30 rounds, to act on the result.
            idle(3000);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = run(next);
            }
        }
        View decor = activity.getWindow().getDecorView();
        // A fixed 1080x1920 frame, the same size as the bitmap below, so the printed sizes match
        // the PNG.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        System.out.println("Screen of " + activity.getClass().getName() + ":");
        print(decor, "  ");
        if (screenshot != null && !screenshot.isEmpty()) {
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(screenshot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot written to " + screenshot);
        }
    }

    private static Activity run(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        // At most 100 rounds of 100 ms: about 10 s of looper time and 2 s of real sleep. The
        // activity is returned even if it never finished.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            idle(100);
        }
        return activity;
    }

    /** Runs the main looper for the time, with real pauses so that network answers arrive. */
    private static void idle(long millis) throws InterruptedException {
        // Each round sleeps 20 ms of real time and advances the looper by 100 ms. Requests round
        // up: 3000 gives 30 rounds, and 150 would give 2.
        for (long done = 0; done < millis; done += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void print(View view, String indent) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for ids that do not come from resources.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception ignored) {
                // an id made in code has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        line.append(" [").append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
