/*
 * Column names and SQL text for the score table, whose keys the Score model uses for cursor reads
 * and ContentValues.
 */
package content_provider.aldario.buttonbillionaire.app2.database.table;

public interface ScoreTable {

  String TABLE_NAME = "score";

  String _ID = "_id";
  String CLICKS = "clicks";
  String POINTS = "points";
  String MULTIPLIER = "multiplier";
  String TIME = "time";

  String WHERE_ID_EQUALS = _ID + "=?";

  String[] ALL_COLUMNS = { _ID,CLICKS,POINTS,MULTIPLIER,TIME };

  String SQL_CREATE = "CREATE TABLE " + TABLE_NAME + " ( " + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + CLICKS + " INTEGER, " + POINTS + " TEXT, " + MULTIPLIER + " TEXT, " + TIME + " NUMERIC )";

  String SQL_DROP = "DROP TABLE IF EXISTS " + TABLE_NAME;

  /**
   * _id is left out so AUTOINCREMENT assigns it; bind clicks, points, multiplier and time in that
   * order.
   */
  String SQL_INSERT = "INSERT INTO " + TABLE_NAME + " ( " + CLICKS + ", " + POINTS + ", " + MULTIPLIER + ", " + TIME + " ) VALUES ( ?, ?, ?, ? )";

}
