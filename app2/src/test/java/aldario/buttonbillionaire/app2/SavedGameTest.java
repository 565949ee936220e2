/*
 * Checks that the game keeps its state between runs: the play time counted by the timer, the
 * score, clicks and hires saved in the provider, and an emptied database leading to a fresh seed.
 * Tests drive the activity through Game, then compare what the next start shows with the rows read
 * back from the provider.
 */
package aldario.buttonbillionaire.app2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import aldario.buttonbillionaire.app2.adapter.EmployeeAdapter;
import aldario.buttonbillionaire.app2.database.ButtonBillionaireContentManager;
import aldario.buttonbillionaire.app2.time.TimeController;
import content_provider.aldario.buttonbillionaire.app2.provider.StatsProvider;

@RunWith(RobolectricTestRunner.class)
public class SavedGameTest {

    private final Game game = new Game();

    /**
     * Play time saved in the score row, in milliseconds.
     */
    private double savedTime() {
        return game.saved(StatsProvider.SCORE_CONTENT_URI, "time", null);
    }

    @Test
    public void playTimeGoesOnAcrossPauseResumeAndStarts() {
        game.start();
        // Only the seconds in front count: the three seconds between pause and resume must be left
        // out.
        game.play(5);
        game.controller.pause();
        game.play(3);
        game.controller.resume();
        game.play(3);
        game.stop();
        // 8 s in front.
        assertEquals(8000, savedTime(), 1000);
        double firstGame = savedTime();

        // The second start carries on from the saved time: after three more seconds the clock
        // shows 0:SS at about the saved seconds plus 2, within a second, and the saved time grows
        // by about 3000.
        game.start();
        game.play(3);
        String shown = game.text(R.id.time_text_view);
        assertTrue(shown, shown.matches("0:\\d\\d"));
        assertEquals(firstGame / 1000 + 2, Integer.parseInt(shown.substring(2)), 1);
        game.stop();
        assertEquals(firstGame + 3000, savedTime(), 1000);
    }

    @Test
    public void theTimerAddsUpEachRunAndKeepsTheTotalWhilePaused() {
        // The timer reads the clock that idleFor advances, so 5 s running, 3 s paused and 2 s
        // resumed add up to exactly 7000 ms, and pausing keeps that total.
        TimeController timer = new TimeController();
        timer.startTimer();
        game.play(5);
        timer.pauseTimer();
        assertEquals(5000, timer.getTotalTime());

        game.play(3);
        timer.resumeTimer();
        game.play(2);
        assertEquals(7000, timer.getTotalTime());
        timer.pauseTimer();
        assertEquals(7000, timer.getTotalTime());
    }

    @Test
    public void aNewStartGoesOnFromTheSavedGameAndSeedsNothing() {
        game.seed();
        // 100 points less the $5 intern leaves 95, and three taps at multiplier 1 add 3, so the
        // next start must show $98.00, 3 clicks and one intern at $6.00. The tables must still
        // hold 5, 1 and 5 rows, which shows that the start seeded nothing more.
        game.setScore(100, 0);
        game.start();
        game.tap(game.list(EmployeeAdapter.class), 0);
        for (int i = 0; i < 3; i++) {
            game.activity.findViewById(R.id.the_button).performClick();
        }
        game.stop();

        game.start();

        assertEquals("$98.00", game.text(R.id.dollars));
        assertEquals("3", game.text(R.id.clicks));
        ListView list = game.list(EmployeeAdapter.class);
        assertEquals("$6.00", game.text(game.row(list, 0, R.id.count_text, "1"), R.id.cost_text));
        assertEquals(5, game.rows(StatsProvider.BUILDER_CONTENT_URI));
        assertEquals(1, game.rows(StatsProvider.SCORE_CONTENT_URI));
        assertEquals(5, game.rows(StatsProvider.UPGRADE_CONTENT_URI));
    }

    @Test
    public void restartGameEmptiesTheTablesSoTheNextStartSeedsANewGame() {
        game.seed();
        game.setScore(500, 9000);

        // restartGame empties all three tables, and the next start seeds them again, with the
        // points back at $0.00.
        new ButtonBillionaireContentManager(RuntimeEnvironment.getApplication()).restartGame();

        assertEquals(0, game.rows(StatsProvider.BUILDER_CONTENT_URI));
        assertEquals(0, game.rows(StatsProvider.SCORE_CONTENT_URI));
        assertEquals(0, game.rows(StatsProvider.UPGRADE_CONTENT_URI));
        game.start();
        assertEquals("$0.00", game.text(R.id.dollars));
        assertEquals(5, game.rows(StatsProvider.BUILDER_CONTENT_URI));
        assertEquals(1, game.rows(StatsProvider.SCORE_CONTENT_URI));
        assertEquals(5, game.rows(StatsProvider.UPGRADE_CONTENT_URI));
    }
}
