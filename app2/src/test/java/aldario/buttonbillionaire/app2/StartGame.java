/*
 * Finds the launcher activity through the package manager's launch intent instead of naming a
 * class. For ten simulated seconds it taps the main button once, advances the main looper one
 * second, and prints the dollars, clicks and play time shown after each step.
 */
package aldario.buttonbillionaire.app2;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts program app2 as a launcher would, plays it for some seconds and ends it. Not part of the
 * test run: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

    @Test
    public void play() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next line would then throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Launching " + launcher.getName());
        // Starting with the launch intent itself gives the activity the same intent a launcher
        // sends.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        Activity activity = controller.get();

        for (int second = 1; second <= 10; second++) {
            activity.findViewById(R.id.the_button).performClick();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("second " + second + ": " + show(activity, R.id.dollars)
                    + ", clicks " + show(activity, R.id.clicks) + ", play time " + show(activity, R.id.time_text_view));
        }

        // Runs pause, stop and destroy in order, so the activity ends as it does on exit.
        controller.pause().stop().destroy();
        System.out.println("Ended " + launcher.getSimpleName());
    }

    private static String show(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
