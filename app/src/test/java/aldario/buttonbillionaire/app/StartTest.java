/*
 * Covers the first start: the three tables are seeded, the three tabs and pages are present, the
 * action bar is hidden, and the tutorial runs as a chain of dialogs moved on by their positive
 * button. It also covers tap earnings, the link between tabs and pager that differs by screen
 * size, the logged ad request, and that a stopped game leaves nothing scheduled on the main
 * looper.
 */
package aldario.buttonbillionaire.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TabHost;

import com.squareup.otto.Bus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import aldario.buttonbillionaire.app.adapter.EmployeeAdapter;
import aldario.buttonbillionaire.app.employee.EmployeeEnum;
import aldario.buttonbillionaire.app.event.EmployeePurchasedEvent;
import content_provider.aldario.buttonbillionaire.app.provider.StatsProvider;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Game game = new Game();

    /**
     * The message of the most recent dialog created in this test, whichever code created it.
     */
    private String latestInstruction() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Presses OK and then idles, so a dialog posted by the click is shown before it is read.
     */
    private void next() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void firstStartSeedsTheGameShowsTabsAndPagesAndTheFirstInstructions() {
        HelloAndroidActivity activity = game.start();

        assertEquals(5, game.rows(StatsProvider.BUILDER_CONTENT_URI));
        assertEquals(1, game.rows(StatsProvider.SCORE_CONTENT_URI));
        assertEquals(5, game.rows(StatsProvider.UPGRADE_CONTENT_URI));
        TabHost tabs = activity.findViewById(R.id.tabHost);
        String[] titles = {"Desk", "Employees", "Upgrades"};
        for (int i = 0; i < 3; i++) {
            tabs.setCurrentTab(i);
            assertEquals(titles[i], shadowOf(shadowOf(tabs).getCurrentTabSpec()).getIndicatorLabel());
        }
        tabs.setCurrentTab(0);
        ViewPager pager = activity.findViewById(R.id.fragment_view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(activity.findViewById(R.id.the_button).isShown());
        assertFalse(activity.getActionBar().isShowing());

        // The first instruction appears on start, and the second after the first OK.
        assertEquals(activity.getString(R.string.firstInstruction), latestInstruction());
        next();
        assertEquals(activity.getString(R.string.secondInstruction), latestInstruction());
    }

    @Test
    public void tapsEarnTheMultiplierAndTheFifthEndsTheTutorial() {
        HelloAndroidActivity activity = game.start();

        // One tap at multiplier 1 earns $1 and brings up the third instruction.
        activity.findViewById(R.id.the_button).performClick();
        assertEquals("$1.00", game.text(R.id.dollars));
        assertEquals("1", game.text(R.id.clicks));
        assertEquals("1", game.text(R.id.multiplier));
        assertEquals(activity.getString(R.string.thirdInstruction), latestInstruction());

        for (int i = 2; i <= 5; i++) {
            activity.findViewById(R.id.the_button).performClick();
        }
        // After five taps there is $5 and the fourth instruction. firstTime stays true until that
        // dialog's OK is pressed.
        assertEquals("$5.00", game.text(R.id.dollars));
        assertEquals(activity.getString(R.string.fourthInstruction), latestInstruction());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("firstTime", true));
        // That OK shows the fifth instruction and sets firstTime to false.
        next();
        assertEquals(activity.getString(R.string.fifthInstruction), latestInstruction());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("firstTime", true));

        AlertDialog fifth = ShadowAlertDialog.getLatestAlertDialog();
        game.stop();
        game.start();
        // The new start opens no dialog, so the latest dialog is still the fifth.
        assertSame(fifth, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    @Config(qualifiers = "large")
    public void onALargeScreenATabTapShowsItsPage() {
        HelloAndroidActivity activity = game.start();
        TabHost tabs = activity.findViewById(R.id.tabHost);
        ViewPager pager = activity.findViewById(R.id.fragment_view_pager);

        tabs.setCurrentTab(2);

        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void onAPhoneATabTapKeepsThePageAndASwipeMovesTheTab() {
        HelloAndroidActivity activity = game.start();
        TabHost tabs = activity.findViewById(R.id.tabHost);
        ViewPager pager = activity.findViewById(R.id.fragment_view_pager);

        // On the default screen, selecting tab 2 leaves the pager on page 0, but moving the pager
        // to page 1 moves the tab to 1.
        tabs.setCurrentTab(2);
        assertEquals(0, pager.getCurrentItem());

        pager.setCurrentItem(1);
        assertEquals(1, tabs.getCurrentTab());
    }

    @Test
    public void theDeskLoadsAnAdRequest() {
        game.start();

        // The first "Ads" log line holds the request's settings.
        assertEquals("loadAd childDirected=true testDevices=[67F2D8FC534D87936C93B00630D1C2AA]",
                ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void anEndedGameLeavesNoLoopRunningAndNoRowListening() {
        game.start();
        // Keeps the Intern picture view from before the stop, to see whether that row still reacts
        // afterwards.
        ImageView intern = game.row(game.list(EmployeeAdapter.class), 0, R.id.title_text, "Intern")
                .findViewById(R.id.employee_image);
        Bus bus = ((ButtonBillionaireApplication) game.activity.getApplication()).getApplicationBus();
        game.stop();
        // One second after the stop gives any leftover timer a chance to run.
        game.play(1);

        // A purchase event for LEVEL_1 after the stop must leave the picture plain, which shows
        // the row is no longer listening on the bus.
        bus.post(new EmployeePurchasedEvent(EmployeeEnum.EMPLOYEE_TYPE.LEVEL_1));

        assertEquals(R.drawable.character1, shadowOf(intern.getDrawable()).getCreatedFromResId());
        // No score, employee or seeding loop is left on the main looper.
        assertEquals(Duration.ZERO, shadowOf(getMainLooper()).getNextScheduledTaskTime());
    }
}
