/*
 * Creates and manages the SQLite file holding the builder, score and upgrade tables, each keyed by
 * an autoincrement _id. SQLiteOpenHelper calls onCreate when the file is first created and
 * onUpgrade when the stored version is lower than DATABASE_VERSION. Upgrading drops all three
 * tables and recreates them, so stored data is lost.
 */
package content_provider.aldario.buttonbillionaire.app2.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class StatsDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "stats_database.db";
    /**
     * Raising this number makes the helper call onUpgrade on existing installs, which wipes and
     * rebuilds every table.
     */
    private static final int DATABASE_VERSION = 1;

    public StatsDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Cost and multiplier are stored as TEXT while count and level are INTEGER. Callers must
        // therefore write and parse those values as strings.
        db.execSQL("CREATE TABLE builder ( " +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "count INTEGER, cost TEXT, " +
                "multiplier TEXT, level INTEGER, " +
                "title TEXT, type INTEGER, " +
                "character_image_id INTEGER, character_bought_image_id" +
                " INTEGER, achievement_array_id INTEGER )");

        db.execSQL("CREATE TABLE score ( " +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "clicks INTEGER, points TEXT, " +
                "multiplier TEXT, time" +
                " NUMERIC )");

        db.execSQL("CREATE TABLE upgrade ( " +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "title TEXT, description" +
                " TEXT, level INTEGER, cost" +
                " INTEGER, type INTEGER, boost" +
                " TEXT )");
    }

    /**
     * Runs inside the helper's upgrade transaction and ignores both version numbers.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        upgrade(db, oldVersion, newVersion);
    }

    /**
     * Drop any of the tables if present and create them again
     *
     * @param db reference to the {@link SQLiteDatabase}
     */
    private final void dropTablesAndCreate(SQLiteDatabase db) {
        // IF EXISTS lets this run even when a table is missing. Calling onCreate afterwards keeps
        // the schema defined in a single place.
        db.execSQL("DROP TABLE IF EXISTS builder");
        db.execSQL("DROP TABLE IF EXISTS score");
        db.execSQL("DROP TABLE IF EXISTS upgrade");
        onCreate(db);

    }

    private void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        dropTablesAndCreate(db);
    }
}
