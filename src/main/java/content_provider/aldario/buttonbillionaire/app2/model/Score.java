/*
 * Holds one score row, built empty or from the cursor's current row, with each setter updating
 * both its field and a ContentValues entry under the ScoreTable key. getContentValues thus carries
 * every value set so far, and listFromCursor maps each cursor row to a Score.
 */
package content_provider.aldario.buttonbillionaire.app2.model;

import android.content.ContentValues;
import android.database.Cursor;

import content_provider.aldario.buttonbillionaire.app2.database.table.ScoreTable;

import java.util.ArrayList;
import java.util.List;

public class Score {

  public Score(){
  }

  public Score(Cursor cursor) {
    this(cursor, false);
  }

  /**
   * With prependTableName true columns are read as "score_" plus the name, e.g. "score_points";
   * false uses bare names. The cursor must already be on a row.
   */
  public Score(Cursor cursor, boolean prependTableName) {
    String tableAlias = (prependTableName) ? ScoreTable.TABLE_NAME + "_" : "";
    this.setRowId(cursor.getLong(cursor.getColumnIndex(tableAlias + ScoreTable._ID)));
    this.setClicks(cursor.getInt(cursor.getColumnIndex(tableAlias + ScoreTable.CLICKS)));
    this.setPoints(cursor.getDouble(cursor.getColumnIndex(tableAlias + ScoreTable.POINTS)));
    this.setMultiplier(cursor.getDouble(cursor.getColumnIndex(tableAlias + ScoreTable.MULTIPLIER)));
    // Time is read with getDouble, so a fractional part in the NUMERIC column is kept.
    this.setTime(cursor.getDouble(cursor.getColumnIndex(tableAlias + ScoreTable.TIME)));
  }

  private long mRowId;
  private int mClicks;
  private double mPoints;
  private double mMultiplier;
  private double mTime;

  private ContentValues mValues = new ContentValues();

  public ContentValues getContentValues() {
    return mValues;
  }

  /**
   * Autoboxed from the primitive field, so never null; 0 until setRowId runs.
   */
  public Long getRowId() {
    return mRowId;
  }

  public void setRowId(long rowId) {
    this.mRowId = rowId;
    mValues.put(ScoreTable._ID, rowId);
  }

  public void setClicks(int pClicks) {
    this.mClicks = pClicks;
    mValues.put(ScoreTable.CLICKS, pClicks);
  }

  public int getClicks() {
    return this.mClicks;
  }

  public void setPoints(double pPoints) {
    this.mPoints = pPoints;
    mValues.put(ScoreTable.POINTS, pPoints);
  }

  public double getPoints() {
    return this.mPoints;
  }

  public void setMultiplier(double pMultiplier) {
    this.mMultiplier = pMultiplier;
    mValues.put(ScoreTable.MULTIPLIER, pMultiplier);
  }

  public double getMultiplier() {
    return this.mMultiplier;
  }

  public void setTime(double pTime) {
    this.mTime = pTime;
    mValues.put(ScoreTable.TIME, pTime);
  }

  public double getTime() {
    return this.mTime;
  }

  /**
   * A null or empty cursor yields an empty list; otherwise every row from the first is read and
   * the cursor is left past the last row, still open.
   */
  public static List<Score> listFromCursor(Cursor pCursor) {
    List<Score> items = new ArrayList<>();
    if ((pCursor != null) && pCursor.moveToFirst()) {
      do {
        items.add(new Score(pCursor));
      } while (pCursor.moveToNext());
    }
    return items;
  }

}
