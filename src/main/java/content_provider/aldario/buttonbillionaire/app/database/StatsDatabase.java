/*
 * Opens the app's SQLite file and builds its schema from the create and drop statements held by
 * the three table interfaces. Android's SQLiteOpenHelper calls onCreate when the file is first
 * made, and onUpgrade when the stored version is below the one passed in. Any upgrade here drops
 * every table and rebuilds it empty.
 */
package content_provider.aldario.buttonbillionaire.app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import content_provider.aldario.buttonbillionaire.app.database.table.BuilderTable;
import content_provider.aldario.buttonbillionaire.app.database.table.ScoreTable;
import content_provider.aldario.buttonbillionaire.app.database.table.UpgradeTable;

public class StatsDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "stats_database.db";

    /**
     * The version of the database that this class understands. This number must
     * be increased every time the databases structure is altered.
     */
    private static final int DATABASE_VERSION = 1;

    public StatsDatabase(Context context) {
        // A null factory means the default cursor factory is used.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL(BuilderTable.SQL_CREATE);
        db.execSQL(ScoreTable.SQL_CREATE);
        db.execSQL(UpgradeTable.SQL_CREATE);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        upgrade(db, oldVersion, newVersion);
    }

    private final void dropTablesAndCreate(SQLiteDatabase db) {
        db.execSQL(BuilderTable.SQL_DROP);
        db.execSQL(ScoreTable.SQL_DROP);
        db.execSQL(UpgradeTable.SQL_DROP);

        // Runs only after the drops, because the create statements have no IF NOT EXISTS and would
        // fail on a table still present.
        onCreate(db);
    }

    private void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropTablesAndCreate(db);
    }

}
