/*
 * Holds the names, column list and SQL text for the builder table. StatsDatabase runs this SQL to
 * create or drop the table, and the Builder model uses the names to read and write rows.
 */
package content_provider.aldario.buttonbillionaire.app.database.table;

import android.provider.BaseColumns;

/**
 * The literal names inside SQL_CREATE and SQL_INSERT must stay equal to these constants, because
 * the model looks columns up by the constants.
 */
public interface BuilderTable {

    //Column names
    public static final String _ID = BaseColumns._ID;
    /**
     * Each constant is also a ContentValues key. With a builder_ prefix it becomes the aliased
     * column name that Builder reads when built with aliases set.
     */
    public static final String COUNT = "count";
    /**
     * Declared TEXT, so SQLite's type affinity stores the double that Builder puts here as text;
     * Builder reads it back through getDouble, which converts it.
     */
    public static final String COST = "cost";
    /**
     * Also TEXT like cost, though Builder handles it as a double.
     */
    public static final String MULTIPLIER = "multiplier";
    public static final String LEVEL = "level";
    public static final String TITLE = "title";
    public static final String TYPE = "type";
    /**
     * These three id columns hold plain integers; Builder reads and writes them with getInt and
     * put and gives them no further meaning.
     */
    public static final String CHARACTER_IMAGE_ID = "character_image_id";
    public static final String CHARACTER_BOUGHT_IMAGE_ID = "character_bought_image_id";
    public static final String ACHIEVEMENT_ARRAY_ID = "achievement_array_id";

    //All columns array. Use in select or projection.
    public static final String[] ALL_COLUMNS = {
            _ID,
            COUNT,
            COST,
            MULTIPLIER,
            LEVEL,
            TITLE,
            TYPE,
            CHARACTER_IMAGE_ID,
            CHARACTER_BOUGHT_IMAGE_ID,
            ACHIEVEMENT_ARRAY_ID
    };

    //SQLite table name.
    public static final String TABLE_NAME = "builder";

    //SQLite statement to create this table.
    public static final String SQL_CREATE =
            "CREATE TABLE builder" +
                    " (" +
                    " _id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    " count INTEGER," +
                    " cost TEXT," +
                    " multiplier TEXT," +
                    " level INTEGER," +
                    " title TEXT," +
                    " type INTEGER," +
                    " character_image_id INTEGER," +
                    " character_bought_image_id INTEGER," +
                    " achievement_array_id INTEGER" +
                    " )";

    //SQLite statement to drop this table.
    public static final String SQL_DROP =
            "DROP TABLE IF EXISTS builder";

    //SQLite query string used in a where clause to match items by ID.
    public static final String WHERE_ID_EQUALS =
            _ID + "=?";

    //SQLite statement to insert a new item.
    public static final String SQL_INSERT =
            "INSERT INTO builder" +
                    " (" +
                    " count," +
                    " cost," +
                    " multiplier," +
                    " level," +
                    " title," +
                    " type," +
                    " character_image_id," +
                    " character_bought_image_id," +
                    " achievement_array_id" +
                    " )" +
                    " VALUES" +
                    " (" +
                    " ?," +
                    " ?," +
                    " ?," +
                    " ?," +
                    " ?," +
                    " ?," +
                    " ?," +
                    " ?," +
                    " ?" +
                    " )";

}
