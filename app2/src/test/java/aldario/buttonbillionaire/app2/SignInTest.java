/*
 * Checks when the games client may act and how a sign-in result is handled. Achievement events
 * posted on the application's bus reach the client only while the activity is started, which the
 * test sees through lines logged under the tag Games. GameHelper connects only for an OK result to
 * its own request code, and disconnects on stop.
 */
package aldario.buttonbillionaire.app2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.squareup.otto.Bus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import aldario.buttonbillionaire.app2.event.AchievementEvent;
import aldario.buttonbillionaire.app2.gameutil.GameHelper;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private final Game game = new Game();

    @Test
    public void theGamesClientIsConnectedWhileTheActivityIsStarted() {
        game.start();
        Bus bus = ((ButtonBillionaireApplication) game.activity.getApplication()).getApplicationBus();

        // While the activity is paused and stopped, the posted achievement must log nothing; after
        // start, the same event unlocks achievement_level2_hire_1.
        game.controller.pause().stop();
        bus.post(new AchievementEvent(0, R.array.level2_achievment_keys));
        assertTrue(ShadowLog.getLogsForTag("Games").isEmpty());

        game.controller.start();
        bus.post(new AchievementEvent(0, R.array.level2_achievment_keys));
        assertEquals("unlock achievement_level2_hire_1", ShadowLog.getLogsForTag("Games").get(0).msg);
    }

    @Test
    public void aSignInResultConnectsWhenItEndedWell() {
        final List<String> results = new ArrayList<>();
        GameHelper helper = new GameHelper(game.start(), 1);
        helper.setup(new GameHelper.GameHelperListener() {
            @Override
            public void onSignInFailed() {
                results.add("failed");
            }

            @Override
            public void onSignInSucceeded() {
                results.add("succeeded");
            }
        });
        assertFalse(helper.getApiClient().isConnected());

        // A cancelled result reports failure; an OK result under another request code is ignored
        // and reports nothing; only OK under RC_RESOLVE connects and reports success, so the
        // listener sees exactly failed, then succeeded.
        helper.onActivityResult(GameHelper.RC_RESOLVE, Activity.RESULT_CANCELED, null);
        helper.onActivityResult(GameHelper.RC_RESOLVE + 1, Activity.RESULT_OK, null);
        assertFalse(helper.getApiClient().isConnected());
        helper.onActivityResult(GameHelper.RC_RESOLVE, Activity.RESULT_OK, null);
        assertTrue(helper.getApiClient().isConnected());
        helper.onStop();
        assertFalse(helper.getApiClient().isConnected());

        assertEquals("[failed, succeeded]", results.toString());
    }
}
