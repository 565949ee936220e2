/*
 * Drives the game through the Game helper. One start and stop seeds the provider tables, saved
 * rows are edited through the content resolver, and a second start makes the activity load those
 * values. The main looper's clock is then advanced, and the checks read the views, the saved rows
 * and the log lines. Play-service calls are checked by their "Games" log messages, which games()
 * filters by prefix. Rank times are kept in static fields, so they are cleared before every test.
 */
package aldario.buttonbillionaire.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import aldario.buttonbillionaire.app.adapter.EmployeeAdapter;
import aldario.buttonbillionaire.app.adapter.UpgradeAdapter;
import aldario.buttonbillionaire.app.database.DatabaseStaticClass;
import content_provider.aldario.buttonbillionaire.app.provider.StatsProvider;

@RunWith(RobolectricTestRunner.class)
public class EconomyTest {

    /**
     * A new Game is made for each test method, so the controller and activity of one test never
     * reach the next.
     */
    private final Game game = new Game();

    @Before
    public void forgetRankTimes() {
        // The desk caches the rank times in static fields, which outlive a test.
        DatabaseStaticClass.MILLIONAIRE_TIME = 0;
        // All three are cleared, so each test starts with no rank time recorded, whichever rank an
        // earlier test reached.
        DatabaseStaticClass.MULTI_MILLIONAIRE_TIME = 0;
        DatabaseStaticClass.BILLIONAIRE_TIME = 0;
    }

    /**
     * Keeps the "Games" log messages that begin with the given call, in the order they were
     * logged. For example, games("unlock") keeps "unlock achievement_level1_hire_1" and drops any
     * "submitScore ..." line.
     */
    private List<String> games(String call) {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Games")) {
            if (item.msg.startsWith(call)) {
                calls.add(item.msg);
            }
        }
        return calls;
    }

    /**
     * The upgrades list is on the pager's third page (index 2). That page is selected before
     * game.list searches the view tree for the list.
     */
    private ListView upgrades() {
        ((ViewPager) game.activity.findViewById(R.id.fragment_view_pager)).setCurrentItem(2);
        return game.list(UpgradeAdapter.class);
    }

    @Test
    public void employeesPayCountTimesMultiplierEverySecond() {
        game.seed();
        // Rows are edited between seed() and start(), so the new activity reads 10 of type 0 and 3
        // of type 1.
        game.set(StatsProvider.BUILDER_CONTENT_URI, 0, "count", 10);
        game.set(StatsProvider.BUILDER_CONTENT_URI, 1, "count", 3);
        game.start();
        game.play(2);
        // The baseline is taken after two seconds of play, so only the next second's payout falls
        // between the two readings.
        double before = game.points();

        game.play(1);

        // 10 × 0.2 + 3 × 1 = 5.0 is added in one second, which means each type 0 pays 0.2 and each
        // type 1 pays 1.
        assertEquals(before + 10 * 0.2 + 3 * 1, game.points(), 1e-9);
    }

    @Test
    public void thePlaqueShowsEachRankWithTheTimeItWasFirstReached() {
        game.seed();
        // 1,500,000 points with 65,000 ms played: the plaque names the rank and shows the time as
        // minutes:seconds, so 65 s is "1:05".
        game.setScore(1500000, 65000);
        game.start();
        assertEquals("MILLIONAIRE", game.text(R.id.plaque));
        assertEquals("Time: 1:05", game.text(R.id.time_achieved));
        // After three more seconds, both the shown time and the stored preference are still 65000:
        // the time first reached is kept.
        game.play(3);
        assertEquals("Time: 1:05", game.text(R.id.time_achieved));
        assertEquals(65000, PreferenceManager.getDefaultSharedPreferences(game.activity)
                .getLong(DatabaseStaticClass.MILLIONAIRE_TIME_KEY, 0));
        game.stop();

        // Ranks are read from the saved score at start, so each new rank needs a stop, a new score
        // and a start. Here 200,000,000 gives "100-MILLIONAIRE" and 125 s gives "2:05".
        game.setScore(200000000, 125000);
        game.start();
        assertEquals("100-MILLIONAIRE", game.text(R.id.plaque));
        assertEquals("Time: 2:05", game.text(R.id.time_achieved));
        game.stop();

        // 3,000,000,000 gives "BILLIONAIRE", and 185,000 ms gives "3:05".
        game.setScore(3000000000.0, 185000);
        game.start();
        assertEquals("BILLIONAIRE", game.text(R.id.plaque));
        assertEquals("Time: 3:05", game.text(R.id.time_achieved));
    }

    @Test
    public void hiringChargesTheCostAndRaisesCountAndCost() {
        game.seed();
        // 100 points is well above the $5 Intern cost.
        game.setScore(100, 0);
        game.start();
        ListView list = game.list(EmployeeAdapter.class);
        View intern = game.row(list, 0, R.id.title_text, "Intern");
        assertEquals("$5.00", game.text(intern, R.id.cost_text));

        // The tap performs an item click on row 0, which hires one Intern.
        game.tap(list, 0);

        // Waits until the loader shows a count of 1. After that hire the cost has gone from $5.00
        // to $6.00.
        game.row(list, 0, R.id.count_text, "1");
        assertEquals("$6.00", game.text(intern, R.id.cost_text));
        ImageView picture = intern.findViewById(R.id.employee_image);
        // Just after a hire the row shows the happy picture. After five seconds it is back to the
        // plain one.
        assertEquals(R.drawable.character1_happy, shadowOf(picture.getDrawable()).getCreatedFromResId());
        game.play(5);
        assertEquals(R.drawable.character1, shadowOf(picture.getDrawable()).getCreatedFromResId());
        game.stop();
        // 100 - 5, then the new intern's 0.2 a second for those 5 s.
        assertEquals(96, game.saved(StatsProvider.SCORE_CONTENT_URI, "points", null), 1e-9);
    }

    @Test
    public void tooFewPointsHireNobody() {
        game.seed();
        // 4 points is one short of the $5 Intern.
        game.setScore(4, 0);
        game.start();
        ListView list = game.list(EmployeeAdapter.class);

        game.tap(list, 0);
        // One second lets any purchase work reach the views. The count stays 0, and neither the
        // score nor the builder row changes.
        game.play(1);

        assertEquals("0", game.text(game.row(list, 0, R.id.title_text, "Intern"), R.id.count_text));
        game.stop();
        assertEquals(4, game.saved(StatsProvider.SCORE_CONTENT_URI, "points", null), 1e-9);
        assertEquals(0, game.saved(StatsProvider.BUILDER_CONTENT_URI, "count", "type=0"), 0);
    }

    @Test
    public void anUpgradeBoostsItsEmployeesAndRaisesLevelCostAndBoost() {
        game.seed();
        // 2500 points buys the $1,000 first level, leaving the 1500 checked after stop.
        game.setScore(2500, 0);
        game.start();
        ListView list = upgrades();
        View food = game.row(list, 0, R.id.upgrade_title_text, "Give Interns Free Food");
        assertEquals("$1,000.00", game.text(food, R.id.upgrade_cost_text));

        game.tap(list, 0);

        // After one purchase the level goes from 1 to 2 and the cost from 1000 to 3500. The Intern
        // multiplier is saved as 0.3, while the upgrade's boost, 0.6, is the rate that its next
        // level's description names.
        game.row(list, 0, R.id.upgrade_level, "Level 2");
        assertEquals("$3,500.00", game.text(food, R.id.upgrade_cost_text));
        assertEquals("Increase your Interns' productivity to $0.60 per second",
                game.text(food, R.id.upgrade_description));
        ImageView picture = food.findViewById(R.id.upgrade_image);
        assertEquals(R.drawable.upgrade_level2, shadowOf(picture.getDrawable()).getCreatedFromResId());
        game.stop();
        assertEquals(1500, game.saved(StatsProvider.SCORE_CONTENT_URI, "points", null), 1e-9);
        assertEquals(0.3, game.saved(StatsProvider.BUILDER_CONTENT_URI, "multiplier", "type=0"), 1e-9);
        assertEquals(0.6, game.saved(StatsProvider.UPGRADE_CONTENT_URI, "boost", "type=0"), 1e-9);
    }

    @Test
    public void aMaxedOutUpgradeCannotBeTappedAndTooFewPointsBuyNothing() {
        game.seed();
        // With upgrade 0 saved at level 5, its row shows "Maxed Out" and the adapter reports it as
        // disabled.
        game.set(StatsProvider.UPGRADE_CONTENT_URI, 0, "level", 5);
        // 2999 is one short of the $3,000 Improve Recruiting cost that is checked after stop.
        game.setScore(2999, 0);
        game.start();
        ListView list = upgrades();

        assertEquals("Maxed Out", game.text(game.row(list, 0, R.id.upgrade_level, "Level 5"), R.id.upgrade_cost_text));
        assertFalse(list.getAdapter().isEnabled(0));

        // A tap with too few points leaves the level, the score and the saved cost unchanged.
        game.tap(list, 1);
        game.play(1);

        assertEquals("Level 1", game.text(game.row(list, 1, R.id.upgrade_title_text, "Improve Recruiting"), R.id.upgrade_level));
        game.stop();
        assertEquals(2999, game.saved(StatsProvider.SCORE_CONTENT_URI, "points", null), 1e-9);
        assertEquals(3000, game.saved(StatsProvider.UPGRADE_CONTENT_URI, "cost", "type=1"), 0);
    }

    @Test
    public void aRowViewReusedForAnotherRowShowsThatRow() {
        game.seed();
        // Row 0 of the upgrades is maxed, so its disabled, grey view can be reused for an ordinary
        // row.
        game.set(StatsProvider.UPGRADE_CONTENT_URI, 0, "level", 5);
        game.start();
        ListView employees = game.list(EmployeeAdapter.class);
        View intern = game.row(employees, 0, R.id.title_text, "Intern");

        // The Intern row's view is passed as the convertView for position 1. The adapter has to
        // overwrite its title and picture instead of keeping row 0's.
        employees.getAdapter().getView(1, intern, employees);

        assertEquals("College Hire", game.text(intern, R.id.title_text));
        ImageView picture = intern.findViewById(R.id.employee_image);
        assertEquals(R.drawable.character2, shadowOf(picture.getDrawable()).getCreatedFromResId());

        ListView upgrades = upgrades();
        View maxed = game.row(upgrades, 0, R.id.upgrade_level, "Level 5");

        upgrades.getAdapter().getView(1, maxed, upgrades);

        // The reused maxed view must come back enabled and with a title that is not dark grey.
        assertTrue(maxed.isEnabled());
        assertNotEquals(Color.DKGRAY, ((TextView) maxed.findViewById(R.id.upgrade_title_text)).getCurrentTextColor());
    }

    @Test
    public void hiringUpToEachRequirementUnlocksThatTypesNextAchievement() {
        game.seed();
        // The ten taps below rely on 200 points covering ten Intern hires.
        game.setScore(200, 0);
        game.start();
        ListView list = game.list(EmployeeAdapter.class);

        // Only the 1st and 10th hires log an unlock, and the Intern row's level ends at 2.
        for (int i = 0; i < 10; i++) {
            game.tap(list, 0);
        }

        List<String> expected = new ArrayList<>();
        expected.add("unlock achievement_level1_hire_1");
        expected.add("unlock achievement_level1_hire_10");
        assertEquals(expected, games("unlock"));
        assertEquals(2, game.saved(StatsProvider.BUILDER_CONTENT_URI, "level", "type=0"), 0);
    }

    @Test
    public void eachPointThresholdSubmitsThePlayTimeToItsLeaderboardOnce() {
        game.seed();
        // 2,000,000 points passes both thresholds. Each leaderboard gets the saved play time of
        // 30,000 ms.
        game.setScore(2000000, 30000);
        game.start();

        // Three seconds of ticks still leave exactly one submission per leaderboard, in threshold
        // order.
        game.play(3);

        List<String> expected = new ArrayList<>();
        expected.add("submitScore leaderboard_thousandaire 30000");
        expected.add("submitScore leaderboard_millionaire 30000");
        assertEquals(expected, games("submitScore"));
    }
}
