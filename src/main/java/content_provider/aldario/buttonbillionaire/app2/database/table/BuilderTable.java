/*
 * Column names and SQL text for the builder table, whose keys the Builder model uses for cursor
 * reads and ContentValues. SQL_CREATE and SQL_DROP together rebuild the table, and WHERE_ID_EQUALS
 * selects one row by id.
 */
package content_provider.aldario.buttonbillionaire.app2.database.table;

public interface BuilderTable {

  String TABLE_NAME = "builder";

  String _ID = "_id";
  String COUNT = "count";
  String COST = "cost";
  String MULTIPLIER = "multiplier";
  String LEVEL = "level";
  String TITLE = "title";
  String TYPE = "type";
  String CHARACTER_IMAGE_ID = "character_image_id";
  String CHARACTER_BOUGHT_IMAGE_ID = "character_bought_image_id";
  String ACHIEVEMENT_ARRAY_ID = "achievement_array_id";

  /**
   * Selection with one placeholder; pass the row id as its single argument.
   */
  String WHERE_ID_EQUALS = _ID + "=?";

  String[] ALL_COLUMNS = { _ID,COUNT,COST,MULTIPLIER,LEVEL,TITLE,TYPE,CHARACTER_IMAGE_ID,CHARACTER_BOUGHT_IMAGE_ID,ACHIEVEMENT_ARRAY_ID };

  String SQL_CREATE = "CREATE TABLE " + TABLE_NAME + " ( " + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COUNT + " INTEGER, " + COST + " TEXT, " + MULTIPLIER + " TEXT, " + LEVEL + " INTEGER, " + TITLE + " TEXT, " + TYPE + " INTEGER, " + CHARACTER_IMAGE_ID + " INTEGER, " + CHARACTER_BOUGHT_IMAGE_ID + " INTEGER, " + ACHIEVEMENT_ARRAY_ID + " INTEGER )";

  String SQL_DROP = "DROP TABLE IF EXISTS " + TABLE_NAME;

  /**
   * _id is left out so AUTOINCREMENT assigns it; bind the nine values in the listed column order.
   */
  String SQL_INSERT = "INSERT INTO " + TABLE_NAME + " ( " + COUNT + ", " + COST + ", " + MULTIPLIER + ", " + LEVEL + ", " + TITLE + ", " + TYPE + ", " + CHARACTER_IMAGE_ID + ", " + CHARACTER_BOUGHT_IMAGE_ID + ", " + ACHIEVEMENT_ARRAY_ID + " ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ? )";

}
