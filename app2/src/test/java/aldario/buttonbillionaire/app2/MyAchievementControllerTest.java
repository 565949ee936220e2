/*
 * Checks that the achievement controller looks up a key by index in a string-array resource and
 * posts it on an Otto bus as an AchievementEvent. The test registers itself on a new bus, so its
 * subscribe method collects each posted message in order.
 */
package aldario.buttonbillionaire.app2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import aldario.buttonbillionaire.app2.player.achievement.MyAchievementController;

@RunWith(RobolectricTestRunner.class)
public class MyAchievementControllerTest {

    public final List<String> messages = new ArrayList<>();

    @Subscribe
    public void onAchievement(MyAchievementController.AchievementEvent event) {
        messages.add(event.getmAchievementMessage());
    }

    @Test
    public void postsThatEntryOfTheArrayAndNothingForAnIndexPastIt() {
        Bus bus = new Bus();
        bus.register(this);
        MyAchievementController controller = new MyAchievementController(RuntimeEnvironment.getApplication(), bus);

        // Index 2 of the level 3 keys gives achievement_level3_hire_25; index 5 lies past the
        // array and throws, and the single collected message shows that this second call posted
        // nothing.
        controller.onAchievementAccomplished(R.array.level3_achievment_keys, 2);
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> controller.onAchievementAccomplished(R.array.level3_achievment_keys, 5));

        assertEquals("[achievement_level3_hire_25]", messages.toString());
    }
}
