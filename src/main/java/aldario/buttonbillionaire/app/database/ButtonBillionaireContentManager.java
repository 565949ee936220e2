/*
 * Reads and writes the game's builders, scores and upgrades as rows behind three StatsProvider
 * URIs, turning cursor columns into domain objects and domain objects back into ContentValues.
 * Each getter queries every column with no filter, walks the cursor once, builds one object per
 * row and then closes the cursor. Builders and upgrades are inserted at the front of their lists,
 * so they come out in the reverse of cursor order, while scores keep cursor order. Updates find
 * their row by the type enum's ordinal for builders and upgrades and by _ID for scores.
 * restartGame clears all three URIs, after which ContentCreator.createContent sees empty tables
 * and seeds them again.
 */
package aldario.buttonbillionaire.app.database;

import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;

import content_provider.aldario.buttonbillionaire.app.database.table.BuilderTable;
import content_provider.aldario.buttonbillionaire.app.database.table.ScoreTable;
import content_provider.aldario.buttonbillionaire.app.database.table.UpgradeTable;
import content_provider.aldario.buttonbillionaire.app.provider.StatsProvider;

import java.util.ArrayList;

import aldario.buttonbillionaire.app.ButtonBillionaireApplication;
import aldario.buttonbillionaire.app.employee.Employee;
import aldario.buttonbillionaire.app.employee.EmployeeEnum;
import aldario.buttonbillionaire.app.player.Score;
import aldario.buttonbillionaire.app.upgrade.Upgrade;
import aldario.buttonbillionaire.app.upgrade.UpgradeEnum;

public class ButtonBillionaireContentManager implements ContentManager {

    /**
     * Used both for the content resolver and for the application bus; getApplicationContext() must
     * return a ButtonBillionaireApplication or the casts below throw ClassCastException.
     */
    private Context context;

    public ButtonBillionaireContentManager(Context context) {
        this.context = context;
    }

    @Override
    public ArrayList<Employee> getBuilders() {
        // Null selection and arguments ask for every row; the null sort order leaves row order to
        // the provider.
        Cursor cursor = context.getContentResolver().query(StatsProvider.BUILDER_CONTENT_URI, BuilderTable.ALL_COLUMNS, null, null, null);
        ArrayList<Employee> employeeList = new ArrayList<>();

        while (cursor.moveToNext()) {
            // The literal column names must match those in BuilderTable.ALL_COLUMNS, since
            // getColumnIndex returns -1 for a name missing from the projection; the stored type
            // int is mapped back to an enum by EmployeeEnum.getType.
            Employee employee = new Employee(context,
                    ((ButtonBillionaireApplication) context.getApplicationContext()).getApplicationBus(),
                    cursor.getString(cursor.getColumnIndex("title")),
                    cursor.getInt(cursor.getColumnIndex("count")),
                    cursor.getInt(cursor.getColumnIndex("level")),
                    cursor.getDouble(cursor.getColumnIndex("cost")),
                    cursor.getDouble(cursor.getColumnIndex("multiplier")),
                    EmployeeEnum.getType(cursor.getInt(cursor.getColumnIndex("type"))),
                    cursor.getInt(cursor.getColumnIndex("character_image_id")),
                    cursor.getInt(cursor.getColumnIndex("character_bought_image_id")),
                    cursor.getInt(cursor.getColumnIndex("achievement_array_id")));

            // Inserting at index 0 reverses the rows: cursor rows A, B, C become the list C, B, A,
            // so a provider that returns ContentCreator's insertion order (LEVEL_5 first) yields
            // LEVEL_1 first here.
            employeeList.add(0, employee);
        }
        cursor.close();

        return employeeList;
    }

    @Override
    public void updateBuilder(Employee employee) {
            // Every row whose type column equals the enum ordinal is updated, so the stored type
            // values have to be the ordinals, and reordering the enum would point this at a
            // different row.
            this.context.getContentResolver().update(StatsProvider.BUILDER_CONTENT_URI,
                    employee.getContentValues(),
                    "type=?",
                    new String[]{String.valueOf(employee.getType().ordinal())});
    }

    @Override
    public ArrayList<Score> getScores() {
        Cursor cursor = context.getContentResolver().query(StatsProvider.SCORE_CONTENT_URI,
                ScoreTable.ALL_COLUMNS,
                null,
                null,
                null);

        ArrayList<Score> scores = new ArrayList<>();

        while (cursor.moveToNext()) {
            Score score = new Score(context, ((ButtonBillionaireApplication)context.getApplicationContext()).getApplicationBus());
            score.setTotalClicks(cursor.getInt(cursor.getColumnIndex("clicks")));
            score.setMultiplier(cursor.getDouble(cursor.getColumnIndex("multiplier")));
            score.setPoints(cursor.getDouble(cursor.getColumnIndex("points")));
            // The row id is kept on the Score so that updateScore can target the same row later.
            score.setId(cursor.getLong(cursor.getColumnIndex(BaseColumns._ID)));
            score.setTotalTime(cursor.getLong(cursor.getColumnIndex("time")));

            scores.add(score);
        }
        cursor.close();

        return scores;
    }

    @Override
    public void updateScore(Score score) {
        // Matches on _ID, so only a Score whose id came from a row read in getScores will change
        // anything.
        this.context.getContentResolver().update(StatsProvider.SCORE_CONTENT_URI,
                score.getContentValues(),
                BaseColumns._ID + "=?",
                new String[]{String.valueOf(score.getId())});
    }

    @Override
    public ArrayList<Upgrade> getUpgrades() {
        Cursor cursor = context.getContentResolver().query(StatsProvider.UPGRADE_CONTENT_URI, UpgradeTable.ALL_COLUMNS, null, null, null);
        ArrayList<Upgrade> upgrades = new ArrayList<>();

        while (cursor.moveToNext()) {
            // Cost is read as an int here, while builders read their cost as a double.
            Upgrade upgrade = new Upgrade(
                    cursor.getString(cursor.getColumnIndex("title")),
                    cursor.getInt(cursor.getColumnIndex("level")),
                    cursor.getInt(cursor.getColumnIndex("cost")),
                    cursor.getDouble(cursor.getColumnIndex("boost")),
                    cursor.getString(cursor.getColumnIndex("description")),
                    UpgradeEnum.getUpgradeType(cursor.getInt(cursor.getColumnIndex("type"))));
            // Front insertion reverses cursor order, the same way as in getBuilders.
            upgrades.add(0, upgrade);
        }
        cursor.close();

        return upgrades;
    }

    @Override
    public void updateUpgrade(Upgrade upgrade) {
        this.context.getContentResolver().update(StatsProvider.UPGRADE_CONTENT_URI,
                upgrade.getContentValues(),
                "type=?",
                new String[]{String.valueOf(upgrade.getType().ordinal())});
    }

    /**
     * Removes upgrades, scores and builders in that order, passing an empty selection with no
     * arguments.
     */
    public void restartGame() {
        this.context.getContentResolver().delete(StatsProvider.UPGRADE_CONTENT_URI, "", null);
        this.context.getContentResolver().delete(StatsProvider.SCORE_CONTENT_URI, "", null);
        this.context.getContentResolver().delete(StatsProvider.BUILDER_CONTENT_URI, "", null);
    }

}
