/*
 * Calls StatsProvider through the resolver for each of the builder, score and upgrade tables.
 * Insert must return the table URI plus the new id, and getType must give a directory type for the
 * table and an item type for a row. Update, query and delete on either URI must each touch the one
 * row. Unknown paths are rejected, and the row models must parse seeded cursors.
 */
package aldario.buttonbillionaire.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import content_provider.aldario.buttonbillionaire.app.database.table.BuilderTable;
import content_provider.aldario.buttonbillionaire.app.database.table.ScoreTable;
import content_provider.aldario.buttonbillionaire.app.database.table.UpgradeTable;
import content_provider.aldario.buttonbillionaire.app.model.Builder;
import content_provider.aldario.buttonbillionaire.app.model.Score;
import content_provider.aldario.buttonbillionaire.app.model.Upgrade;
import content_provider.aldario.buttonbillionaire.app.provider.StatsProvider;

@RunWith(RobolectricTestRunner.class)
public class StatsProviderTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    private int count(Uri uri) {
        // A null projection returns all columns. Only the row count is used.
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void answersEveryCallForEachTableByDirectoryAndItem() {
        Uri[] tables = {StatsProvider.BUILDER_CONTENT_URI, StatsProvider.SCORE_CONTENT_URI, StatsProvider.UPGRADE_CONTENT_URI};
        String[] paths = {"builder", "score", "upgrade"};
        for (int i = 0; i < 3; i++) {
            ContentValues values = new ContentValues();
            // The score row is given "clicks" and the other rows "level", a column that each table
            // accepts.
            values.put(i == 1 ? "clicks" : "level", 1);
            Uri item = resolver.insert(tables[i], values);
            // removeId strips the trailing id, so the item URI is the table URI with the new id
            // appended.
            assertEquals(tables[i], ContentUris.removeId(item));
            assertEquals("vnd.android.cursor.dir/vnd.stats_database." + paths[i], resolver.getType(tables[i]));
            assertEquals("vnd.android.cursor.item/vnd.stats_database." + paths[i], resolver.getType(item));

            values.put(i == 1 ? "clicks" : "level", 2);
            assertEquals(1, resolver.update(item, values, null, null));
            assertEquals(1, count(item));
            // Updating the table with no selection also counts 1, because the table holds only the
            // row just inserted.
            assertEquals(1, resolver.update(tables[i], values, null, null));
            assertEquals(1, resolver.delete(item, null, null));
            // The delete leaves each table empty, so each pass of the loop starts from nothing.
            assertEquals(0, count(tables[i]));
        }
    }

    @Test
    public void rejectsOtherUris() {
        // A "player" path under the provider's authority matches none of its tables.
        Uri other = Uri.withAppendedPath(StatsProvider.AUTHORITY_URI, "player");
        ContentValues values = new ContentValues();
        values.put("level", 1);

        assertThrows(IllegalArgumentException.class, () -> resolver.getType(other));
        assertThrows(IllegalArgumentException.class, () -> resolver.query(other, null, null, null, null));
        // Unlike the other four calls, insert returns null instead of throwing.
        assertNull(resolver.insert(other, values));
        assertThrows(IllegalArgumentException.class, () -> resolver.update(other, values, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.delete(other, null, null));
    }

    @Test
    public void rowModelsReadEveryRowOfACursor() {
        new Game().seed();

        try (Cursor builders = resolver.query(StatsProvider.BUILDER_CONTENT_URI, BuilderTable.ALL_COLUMNS, null, null, "_id DESC");
             Cursor scores = resolver.query(StatsProvider.SCORE_CONTENT_URI, ScoreTable.ALL_COLUMNS, null, null, null);
             Cursor upgrades = resolver.query(StatsProvider.UPGRADE_CONTENT_URI, UpgradeTable.ALL_COLUMNS, null, null, "_id DESC")) {
            // Although the cursor is sorted by _id descending, list index 0 is the Intern with
            // cost 5.0 and index 4 has type 4.
            List<Builder> builderList = Builder.listFromCursor(builders);
            assertEquals(5, builderList.size());
            assertEquals("Intern", builderList.get(0).getTitle());
            assertEquals(5.0, builderList.get(0).getCost(), 0);
            assertEquals(4, builderList.get(4).getType());

            List<Score> scoreList = Score.listFromCursor(scores);
            assertEquals(1, scoreList.size());
            assertEquals(1.0, scoreList.get(0).getMultiplier(), 0);

            List<Upgrade> upgradeList = Upgrade.listFromCursor(upgrades);
            assertEquals(5, upgradeList.size());
            assertEquals("Give Interns Free Food", upgradeList.get(0).getTitle());
            // The fifth upgrade costs 50000.
            assertEquals(50000, upgradeList.get(4).getCost());
        }
        // A null cursor gives an empty list instead of an exception.
        assertTrue(Builder.listFromCursor(null).isEmpty());
    }
}
