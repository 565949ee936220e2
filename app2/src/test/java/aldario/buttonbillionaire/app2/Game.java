/*
 * Wraps one Robolectric activity controller and the app's content resolver, so tests can start and
 * end the game, advance its clock, rewrite saved provider rows and read back the screen or the
 * stored values. The usual order is seed, then setScore or set, then start: the saved rows must
 * exist before they are changed, and the activity reads them when it starts. The main looper is
 * driven by hand: play advances its clock, while until polls for work that other threads hand
 * over. stop needs a prior start, because it uses the latest controller.
 */
package aldario.buttonbillionaire.app2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import content_provider.aldario.buttonbillionaire.app2.provider.StatsProvider;

/**
 * Plays program app2 from its launcher activity under Robolectric, and reads what it shows and
 * saves.
 */
class Game {

    /**
     * Resolver of the Robolectric application; it goes through the same provider URIs as the
     * activity, so changes made here are seen on the next start.
     */
    final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    /**
     * Both fields hold only the latest start; each start replaces them.
     */
    ActivityController<HelloAndroidActivity> controller;
    HelloAndroidActivity activity;

    HelloAndroidActivity start() {
        // setup runs create, start, postCreate, resume and visible, so the activity is on screen
        // when this returns.
        controller = Robolectric.buildActivity(HelloAndroidActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    void stop() {
        // Runs the end of the lifecycle in order, so whatever the activity saves while ending is
        // in the provider afterwards.
        controller.pause().stop().destroy();
    }

    /** Lets the game's clock and timers run. */
    void play(int seconds) {
        // idleFor moves the paused main looper's clock forward and runs every task that falls due
        // in that span, including repeating ones.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** A first start and end, which seed the provider's tables. */
    void seed() {
        start();
        stop();
    }

    /**
     * The update has no selection, so every score row gets these values; the seeded table holds
     * one row. time is play time in milliseconds.
     */
    void setScore(double points, long time) {
        ContentValues values = new ContentValues();
        values.put("points", points);
        values.put("time", time);
        resolver.update(StatsProvider.SCORE_CONTENT_URI, values, null, null);
    }

    /** Changes a saved employee or upgrade row, by its type. */
    void set(Uri table, int type, String column, double value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        // The type is passed as a string argument to the type=? selection.
        resolver.update(table, values, "type=?", new String[]{"" + type});
    }

    /**
     * Reads the column from the first row matching where, or from any row when where is null, and
     * fails the test if no row matches; try-with-resources closes the cursor.
     */
    double saved(Uri uri, String column, String where) {
        try (Cursor cursor = resolver.query(uri, new String[]{column}, where, null, null)) {
            assertTrue(cursor.moveToFirst());
            return cursor.getDouble(0);
        }
    }

    int rows(Uri uri) {
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    /** The points that the desk shows. */
    double points() {
        // Drops the currency sign, the commas and anything else that is not a digit or a point, so
        // $1,234.50 parses as 1234.5.
        return Double.parseDouble(text(R.id.dollars).replaceAll("[^0-9.]", ""));
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The page's list, once the provider's rows are in it. */
    ListView list(Class<? extends ListAdapter> adapter) {
        // The one-element array lets the polling lambda hand back the found list, since a lambda
        // can only capture effectively final locals; the list counts as loaded once it has a child
        // view.
        ListView[] list = new ListView[1];
        until("a list of " + adapter.getSimpleName(), () -> {
            list[0] = find(activity.getWindow().getDecorView(), adapter);
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    /** Waits for the loader to bring the provider's rows, and their changes, into the list. */
    View row(ListView list, int position, int id, String expected) {
        // Polls until the row at that position exists and the view with that id shows the expected
        // text, then returns a fresh lookup of the row.
        until("row " + position + " showing " + expected, () -> {
            View row = child(list, position);
            return row != null && expected.equals(text(row, id));
        });
        return child(list, position);
    }

    /** Loaders run on their own threads and hand their results to the main looper. */
    void until(String what, BooleanSupplier condition) {
        // Up to 1000 rounds of running due main-looper tasks, checking, then sleeping 10 ms of
        // real time, which gives a condition about ten seconds; the sleep lets background threads
        // post their results. An interrupt or a timeout fails the test and names what was awaited.
        for (int i = 0; i < 1000; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("never saw " + what);
    }

    void tap(ListView list, int position) {
        // Clicks the child view on screen, so the position must be visible; the item id comes from
        // the adapter.
        list.performItemClick(child(list, position), position, list.getItemIdAtPosition(position));
    }

    private static View child(ListView list, int position) {
        // Child views are indexed from the first visible position, so a position outside the
        // visible range yields null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /**
     * Depth-first search of the view tree for the first ListView whose adapter is an instance of
     * the given class, or null if there is none.
     */
    private static ListView find(View view, Class<? extends ListAdapter> adapter) {
        if (view instanceof ListView && adapter.isInstance(((ListView) view).getAdapter())) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
