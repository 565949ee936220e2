package content_provider.aldario.buttonbillionaire.app.database.table;

import android.provider.BaseColumns;

/**
 * Column names and SQL for the upgrade table. Names must match SQL_CREATE, since Upgrade looks
 * columns up by name.
 */
public interface UpgradeTable {

    //Column names
    public static final String _ID = BaseColumns._ID;
    /**
     * SQL_INSERT binds title through boost in this order and leaves _id for SQLite to assign.
     */
    public static final String TITLE = "title";
    public static final String DESCRIPTION = "description";
    public static final String LEVEL = "level";
    /**
     * An INTEGER column here, unlike the TEXT cost in the builder table; Upgrade reads it with
     * getInt.
     */
    public static final String COST = "cost";
    public static final String TYPE = "type";
    /**
     * Declared TEXT, so the double Upgrade puts here is stored as text and read back with
     * getDouble.
     */
    public static final String BOOST = "boost";

    //All columns array. Use in select or projection.
    public static final String[] ALL_COLUMNS = {
            _ID,
            TITLE,
            DESCRIPTION,
            LEVEL,
            COST,
            TYPE,
            BOOST
    };

    //SQLite table name.
    public static final String TABLE_NAME = "upgrade";

    //SQLite statement to create this table.
    public static final String SQL_CREATE =
            "CREATE TABLE upgrade" +
                    " (" +
                    " _id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    " title TEXT," +
                    " description TEXT," +
                    " level INTEGER," +
                    " cost INTEGER," +
                    " type INTEGER," +
                    " boost TEXT" +
                    " )";

    //SQLite statement to drop this table.
    public static final String SQL_DROP =
            "DROP TABLE IF EXISTS upgrade";

    //SQLite query string used in a where clause to match items by ID.
    public static final String WHERE_ID_EQUALS =
            _ID + "=?";

    //SQLite statement to insert a new item.
    public static final String SQL_INSERT =
            "INSERT INTO upgrade" +
                    " (" +
                    " title," +
                    " description," +
                    " level," +
                    " cost," +
                    " type," +
                    " boost" +
                    " )" +
                    " VALUES" +
                    " (" +
                    " ?," +
                    " ?," +
                    " ?," +
                    " ?," +
                    " ?," +
                    " ?" +
                    " )";

}
