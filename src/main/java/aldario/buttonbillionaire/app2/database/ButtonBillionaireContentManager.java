/*
 * Moves game state between the StatsProvider tables and objects. Each getter queries one table for
 * all rows, builds an Employee, Score or Upgrade per row by column name, and closes its cursor.
 * Each update writes an object's ContentValues back, matching builder and upgrade rows by the
 * type's ordinal and the score row by its _id. After restartGame's deletes, ContentCreator seeds
 * any table that then queries empty.
 */
package aldario.buttonbillionaire.app2.database;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import content_provider.aldario.buttonbillionaire.app2.database.table.BuilderTable;
import content_provider.aldario.buttonbillionaire.app2.database.table.ScoreTable;
import content_provider.aldario.buttonbillionaire.app2.database.table.UpgradeTable;
import content_provider.aldario.buttonbillionaire.app2.provider.StatsProvider;

import java.util.ArrayList;

import aldario.buttonbillionaire.app2.ButtonBillionaireApplication;
import aldario.buttonbillionaire.app2.employee.Employee;
import aldario.buttonbillionaire.app2.employee.EmployeeEnum;
import aldario.buttonbillionaire.app2.player.Score;
import aldario.buttonbillionaire.app2.upgrade.Upgrade;
import aldario.buttonbillionaire.app2.upgrade.UpgradeEnum;

public class ButtonBillionaireContentManager implements ContentManager
{
    private Context context;

    public ButtonBillionaireContentManager(Context context)
    {
        this.context = context;
    }

    public ArrayList<Employee> getBuilders()
    {
        Cursor cursor = context.getContentResolver().query(StatsProvider.BUILDER_CONTENT_URI, BuilderTable.ALL_COLUMNS,null,null,null);
        ArrayList<Employee> builderList = new ArrayList<>();
        while (cursor.moveToNext())
        {
            // Every employee gets the application bus, and the stored type number is mapped back
            // through EmployeeEnum.getType. Each call builds new objects, so two calls give two
            // separate sets.
            Employee builder  = new Employee(context, ((ButtonBillionaireApplication)context.getApplicationContext()).getApplicationBus(),
                    cursor.getString(cursor.getColumnIndex("title")),
                    cursor.getInt(cursor.getColumnIndex("count")),
                    cursor.getInt(cursor.getColumnIndex("level")),
                    cursor.getDouble(cursor.getColumnIndex("cost")),
                    cursor.getDouble(cursor.getColumnIndex("multiplier")),
                    EmployeeEnum.getType(cursor.getInt(cursor.getColumnIndex("type"))),
                    cursor.getInt(cursor.getColumnIndex("character_image_id")),
                    cursor.getInt(cursor.getColumnIndex("character_bought_image_id")),
                    cursor.getInt(cursor.getColumnIndex("achievement_array_id")));

            // Prepending reverses the query order. ContentCreator inserts LEVEL_5 first and
            // LEVEL_1 last, so rows returned in insertion order come out with LEVEL_1 at index 0,
            // the order EmployeeController indexes by ordinal.
            builderList.add(0, builder);
        }
        cursor.close();
         return builderList;
    }

    public void updateBuilder(Employee builder)
    {
        // The selection matches on the type ordinal, so with one row per type only that employee's
        // row changes.
        context.getContentResolver().update(StatsProvider.BUILDER_CONTENT_URI, builder.getContentValues(),
                "type=?", new String[]{String.valueOf(builder.getType().ordinal())});
    }

    public ArrayList<Score> getScores()
    {
        Cursor cursor = context.getContentResolver().query(StatsProvider.SCORE_CONTENT_URI, ScoreTable.ALL_COLUMNS,null,null,null);
        ArrayList<Score> scoreList = new ArrayList<>();

        while (cursor.moveToNext())
        {
            Score score = new Score(context,((ButtonBillionaireApplication)context.getApplicationContext()).getApplicationBus());
            score.setTotalClicks( cursor.getInt(cursor.getColumnIndex("clicks")));
            score.setMultiplier(cursor.getDouble(cursor.getColumnIndex("multiplier")));
            score.setPoints(cursor.getDouble(cursor.getColumnIndex("points")));
            // The row's _id is kept so updateScore can write back to this same row.
            score.setId(cursor.getLong(cursor.getColumnIndex("_id")));
            score.setTotalTime(cursor.getLong(cursor.getColumnIndex("time")));
            scoreList.add(score);
        }
        cursor.close();

        return scoreList;
    }

    public void updateScore(Score score)
    {
        Log.i("time","Updating scores");
        context.getContentResolver().update(StatsProvider.SCORE_CONTENT_URI, score.getContentValues(),
                "_id=?", new String[]{String.valueOf(score.getId())});
    }

    public ArrayList<Upgrade> getUpgrades()
    {
        Cursor cursor = context.getContentResolver().query(StatsProvider.UPGRADE_CONTENT_URI, UpgradeTable.ALL_COLUMNS,null,null,null);
        ArrayList<Upgrade> upgradeList = new ArrayList<>();
        while (cursor.moveToNext())
        {
            Upgrade upgrade = new Upgrade(cursor.getString(cursor.getColumnIndex("title")),
                    cursor.getInt(cursor.getColumnIndex("level")),
                    cursor.getInt(cursor.getColumnIndex("cost")),
                            cursor.getDouble(cursor.getColumnIndex("boost")),
                            cursor.getString(cursor.getColumnIndex("description")),
                            UpgradeEnum.getUpgradeType(cursor.getInt(cursor.getColumnIndex("type"))));


            // Same prepend as getBuilders: PRODUCTIVITY_BUILDER_5 is inserted first, so rows read
            // in insertion order yield PRODUCTIVITY_BUILDER_1 at index 0.
            upgradeList.add(0,upgrade);
        }
        cursor.close();

        return upgradeList;
    }

    public void updateUpgrade(Upgrade upgrade)
    {
        // Matched by type ordinal, as with builders, so each upgrade type maps to one row.
        context.getContentResolver().update(StatsProvider.UPGRADE_CONTENT_URI, upgrade.getContentValues(),
                "type=?", new String[]{String.valueOf(upgrade.getType().ordinal())});
    }

    public void restartGame()
    {
        context.getContentResolver().delete(StatsProvider.UPGRADE_CONTENT_URI,"",null);
        context.getContentResolver().delete(StatsProvider.SCORE_CONTENT_URI,"",null);
        context.getContentResolver().delete(StatsProvider.BUILDER_CONTENT_URI,"",null);
    }

}
