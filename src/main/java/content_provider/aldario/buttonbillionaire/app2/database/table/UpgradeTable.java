/*
 * Column names and SQL text for the upgrade table; the Upgrade model reads cursors and fills
 * ContentValues with these keys.
 */
package content_provider.aldario.buttonbillionaire.app2.database.table;

public interface UpgradeTable {

  String TABLE_NAME = "upgrade";

  String _ID = "_id";
  String TITLE = "title";
  String DESCRIPTION = "description";
  String LEVEL = "level";
  String COST = "cost";
  String TYPE = "type";
  String BOOST = "boost";

  String WHERE_ID_EQUALS = _ID + "=?";

  /**
   * Same order as the columns in SQL_CREATE, with _id first.
   */
  String[] ALL_COLUMNS = { _ID,TITLE,DESCRIPTION,LEVEL,COST,TYPE,BOOST };

  String SQL_CREATE = "CREATE TABLE " + TABLE_NAME + " ( " + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + TITLE + " TEXT, " + DESCRIPTION + " TEXT, " + LEVEL + " INTEGER, " + COST + " INTEGER, " + TYPE + " INTEGER, " + BOOST + " TEXT )";

  String SQL_DROP = "DROP TABLE IF EXISTS " + TABLE_NAME;

  /**
   * _id is omitted so AUTOINCREMENT assigns it; the six placeholders follow title, description,
   * level, cost, type and boost.
   */
  String SQL_INSERT = "INSERT INTO " + TABLE_NAME + " ( " + TITLE + ", " + DESCRIPTION + ", " + LEVEL + ", " + COST + ", " + TYPE + ", " + BOOST + " ) VALUES ( ?, ?, ?, ?, ?, ? )";

}
