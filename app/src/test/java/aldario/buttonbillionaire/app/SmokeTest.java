package aldario.buttonbillionaire.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        ActivityController<HelloAndroidActivity> c = Robolectric.buildActivity(HelloAndroidActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        HelloAndroidActivity a = c.get();
        System.out.println("dollars: " + ((TextView) a.findViewById(R.id.dollars)).getText());
        a.findViewById(R.id.the_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("dollars: " + ((TextView) a.findViewById(R.id.dollars)).getText() + " time " + ((TextView) a.findViewById(R.id.time_text_view)).getText());
        aldario.buttonbillionaire.app.time.EllapsedTime t = new aldario.buttonbillionaire.app.time.EllapsedTime(); t.startTimer();
        long s0 = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("elapsed " + t.getTotalTime() + " test clock " + (System.currentTimeMillis()-s0) + " now " + s0);
        c.pause().stop().destroy();
    }
}
