package content_provider.aldario.buttonbillionaire.app.database.table;

import android.provider.BaseColumns;

/**
 * Column names and SQL for the score table. Names must match SQL_CREATE, since Score looks columns
 * up by name.
 */
public interface ScoreTable {

    //Column names
    public static final String _ID = BaseColumns._ID;
    public static final String CLICKS = "clicks";
    /**
     * points and multiplier are TEXT columns, so numbers put here are stored as text and turned
     * back into numbers by getDouble.
     */
    public static final String POINTS = "points";
    public static final String MULTIPLIER = "multiplier";
    /**
     * Declared NUMERIC, so a whole-valued number is kept as an integer and a fractional one as a
     * real.
     */
    public static final String TIME = "time";

    //All columns array. Use in select or projection.
    public static final String[] ALL_COLUMNS = {
            _ID,
            CLICKS,
            POINTS,
            MULTIPLIER,
            TIME
    };

    //SQLite table name.
    public static final String TABLE_NAME = "score";

    //SQLite statement to create this table.
    public static final String SQL_CREATE =
            "CREATE TABLE score" +
                    " (" +
                    " _id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    " clicks INTEGER," +
                    " points TEXT," +
                    " multiplier TEXT," +
                    " time NUMERIC" +
                    " )";

    //SQLite statement to drop this table.
    public static final String SQL_DROP =
            "DROP TABLE IF EXISTS score";

    //SQLite query string used in a where clause to match items by ID.
    public static final String WHERE_ID_EQUALS =
            _ID + "=?";

    //SQLite statement to insert a new item.
    public static final String SQL_INSERT =
            "INSERT INTO score" +
                    " (" +
                    " clicks," +
                    " points," +
                    " multiplier," +
                    " time" +
                    " )" +
                    " VALUES" +
                    " (" +
                    " ?," +
                    " ?," +
                    " ?," +
                    " ?" +
                    " )";

}
