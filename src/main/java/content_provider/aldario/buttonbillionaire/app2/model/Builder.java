/*
 * Holds one builder row in memory, built either empty or from the current row of a Cursor, and
 * keeps a ContentValues map in step with its fields. Each setter writes the field and puts the
 * same value under the matching BuilderTable column key, so getContentValues reflects every field
 * set so far. listFromCursor walks a whole cursor and turns each row into a Builder.
 */
package content_provider.aldario.buttonbillionaire.app2.model;

import android.content.ContentValues;
import android.database.Cursor;

import content_provider.aldario.buttonbillionaire.app2.database.table.BuilderTable;

import java.util.ArrayList;
import java.util.List;

public class Builder {

  /**
   * Starts with empty ContentValues; only columns later set through setters appear in it.
   */
  public Builder(){
  }

  public Builder(Cursor cursor) {
    this(cursor, false);
  }

  /**
   * With prependTableName true each column is looked up as "builder_" plus its name, e.g.
   * "builder_count", for queries that alias columns that way; false uses the bare names. The
   * cursor must already sit on a row, and it is not moved.
   */
  public Builder(Cursor cursor, boolean prependTableName) {
    String tableAlias = (prependTableName) ? BuilderTable.TABLE_NAME + "_" : "";
    this.setRowId(cursor.getLong(cursor.getColumnIndex(tableAlias + BuilderTable._ID)));
    this.setCount(cursor.getInt(cursor.getColumnIndex(tableAlias + BuilderTable.COUNT)));
    this.setCost(cursor.getDouble(cursor.getColumnIndex(tableAlias + BuilderTable.COST)));
    this.setMultiplier(cursor.getDouble(cursor.getColumnIndex(tableAlias + BuilderTable.MULTIPLIER)));
    this.setLevel(cursor.getInt(cursor.getColumnIndex(tableAlias + BuilderTable.LEVEL)));
    this.setTitle(cursor.getString(cursor.getColumnIndex(tableAlias + BuilderTable.TITLE)));
    this.setType(cursor.getInt(cursor.getColumnIndex(tableAlias + BuilderTable.TYPE)));
    this.setCharacterimageid(cursor.getInt(cursor.getColumnIndex(tableAlias + BuilderTable.CHARACTER_IMAGE_ID)));
    this.setCharacterboughtimageid(cursor.getInt(cursor.getColumnIndex(tableAlias + BuilderTable.CHARACTER_BOUGHT_IMAGE_ID)));
    this.setAchievementarrayid(cursor.getInt(cursor.getColumnIndex(tableAlias + BuilderTable.ACHIEVEMENT_ARRAY_ID)));
  }

  private long mRowId;
  private int mCount;
  private double mCost;
  private double mMultiplier;
  private int mLevel;
  private String mTitle;
  private int mType;
  private int mCharacterimageid;
  private int mCharacterboughtimageid;
  private int mAchievementarrayid;

  /**
   * Filled only by the setters; setRowId also puts _id, so a Builder read from a cursor carries
   * its id in these values.
   */
  private ContentValues mValues = new ContentValues();

  /**
   * Returns the live map, not a copy, so changes made through it stay in this object.
   */
  public ContentValues getContentValues() {
    return mValues;
  }

  /**
   * Boxes the primitive field, so the result is never null; it is 0 until setRowId is called.
   */
  public Long getRowId() {
    return mRowId;
  }

  public void setRowId(long rowId) {
    this.mRowId = rowId;
    mValues.put(BuilderTable._ID, rowId);
  }

  public void setCount(int pCount) {
    this.mCount = pCount;
    mValues.put(BuilderTable.COUNT, pCount);
  }

  public int getCount() {
    return this.mCount;
  }

  public void setCost(double pCost) {
    this.mCost = pCost;
    mValues.put(BuilderTable.COST, pCost);
  }

  public double getCost() {
    return this.mCost;
  }

  public void setMultiplier(double pMultiplier) {
    this.mMultiplier = pMultiplier;
    mValues.put(BuilderTable.MULTIPLIER, pMultiplier);
  }

  public double getMultiplier() {
    return this.mMultiplier;
  }

  public void setLevel(int pLevel) {
    this.mLevel = pLevel;
    mValues.put(BuilderTable.LEVEL, pLevel);
  }

  public int getLevel() {
    return this.mLevel;
  }

  public void setTitle(String pTitle) {
    this.mTitle = pTitle;
    mValues.put(BuilderTable.TITLE, pTitle);
  }

  public String getTitle() {
    return this.mTitle;
  }

  public void setType(int pType) {
    this.mType = pType;
    mValues.put(BuilderTable.TYPE, pType);
  }

  public int getType() {
    return this.mType;
  }

  public void setCharacterimageid(int pCharacterimageid) {
    this.mCharacterimageid = pCharacterimageid;
    mValues.put(BuilderTable.CHARACTER_IMAGE_ID, pCharacterimageid);
  }

  public int getCharacterimageid() {
    return this.mCharacterimageid;
  }

  public void setCharacterboughtimageid(int pCharacterboughtimageid) {
    this.mCharacterboughtimageid = pCharacterboughtimageid;
    mValues.put(BuilderTable.CHARACTER_BOUGHT_IMAGE_ID, pCharacterboughtimageid);
  }

  public int getCharacterboughtimageid() {
    return this.mCharacterboughtimageid;
  }

  public void setAchievementarrayid(int pAchievementarrayid) {
    this.mAchievementarrayid = pAchievementarrayid;
    mValues.put(BuilderTable.ACHIEVEMENT_ARRAY_ID, pAchievementarrayid);
  }

  public int getAchievementarrayid() {
    return this.mAchievementarrayid;
  }

  /**
   * A null or empty cursor gives an empty list. Otherwise reading starts at the first row and ends
   * with the cursor past the last; each row uses the unprefixed constructor, and the cursor is
   * left open.
   */
  public static List<Builder> listFromCursor(Cursor pCursor) {
    List<Builder> items = new ArrayList<>();
    if ((pCursor != null) && pCursor.moveToFirst()) {
      do {
        items.add(new Builder(pCursor));
      } while (pCursor.moveToNext());
    }
    return items;
  }

}
