/*
 * Holds one upgrade row, created empty or from the cursor's current row, and mirrors every field
 * set through a setter into a ContentValues map keyed by UpgradeTable columns. getContentValues
 * returns that map, and listFromCursor turns a whole cursor into a list of Upgrade objects.
 */
package content_provider.aldario.buttonbillionaire.app2.model;

import android.content.ContentValues;
import android.database.Cursor;

import content_provider.aldario.buttonbillionaire.app2.database.table.UpgradeTable;

import java.util.ArrayList;
import java.util.List;

public class Upgrade {

  public Upgrade(){
  }

  public Upgrade(Cursor cursor) {
    this(cursor, false);
  }

  /**
   * prependTableName true reads columns named "upgrade_" plus the column, e.g. "upgrade_boost";
   * false reads bare names. Title and description come through getString, so they are null when
   * the column holds null.
   */
  public Upgrade(Cursor cursor, boolean prependTableName) {
    String tableAlias = (prependTableName) ? UpgradeTable.TABLE_NAME + "_" : "";
    this.setRowId(cursor.getLong(cursor.getColumnIndex(tableAlias + UpgradeTable._ID)));
    this.setTitle(cursor.getString(cursor.getColumnIndex(tableAlias + UpgradeTable.TITLE)));
    this.setDescription(cursor.getString(cursor.getColumnIndex(tableAlias + UpgradeTable.DESCRIPTION)));
    this.setLevel(cursor.getInt(cursor.getColumnIndex(tableAlias + UpgradeTable.LEVEL)));
    this.setCost(cursor.getInt(cursor.getColumnIndex(tableAlias + UpgradeTable.COST)));
    this.setType(cursor.getInt(cursor.getColumnIndex(tableAlias + UpgradeTable.TYPE)));
    this.setBoost(cursor.getDouble(cursor.getColumnIndex(tableAlias + UpgradeTable.BOOST)));
  }

  private long mRowId;
  private String mTitle;
  private String mDescription;
  private int mLevel;
  private int mCost;
  private int mType;
  private double mBoost;

  /**
   * Contains only keys whose setter has run, so an Upgrade made with the empty constructor and
   * partly filled carries only those columns.
   */
  private ContentValues mValues = new ContentValues();

  public ContentValues getContentValues() {
    return mValues;
  }

  public Long getRowId() {
    return mRowId;
  }

  public void setRowId(long rowId) {
    this.mRowId = rowId;
    mValues.put(UpgradeTable._ID, rowId);
  }

  public void setTitle(String pTitle) {
    this.mTitle = pTitle;
    mValues.put(UpgradeTable.TITLE, pTitle);
  }

  public String getTitle() {
    return this.mTitle;
  }

  public void setDescription(String pDescription) {
    this.mDescription = pDescription;
    mValues.put(UpgradeTable.DESCRIPTION, pDescription);
  }

  public String getDescription() {
    return this.mDescription;
  }

  public void setLevel(int pLevel) {
    this.mLevel = pLevel;
    mValues.put(UpgradeTable.LEVEL, pLevel);
  }

  public int getLevel() {
    return this.mLevel;
  }

  public void setCost(int pCost) {
    this.mCost = pCost;
    mValues.put(UpgradeTable.COST, pCost);
  }

  public int getCost() {
    return this.mCost;
  }

  public void setType(int pType) {
    this.mType = pType;
    mValues.put(UpgradeTable.TYPE, pType);
  }

  public int getType() {
    return this.mType;
  }

  public void setBoost(double pBoost) {
    this.mBoost = pBoost;
    mValues.put(UpgradeTable.BOOST, pBoost);
  }

  public double getBoost() {
    return this.mBoost;
  }

  /**
   * Returns an empty list for a null or empty cursor; otherwise reads from the first row to the
   * last, leaving the cursor past the end and open.
   */
  public static List<Upgrade> listFromCursor(Cursor pCursor) {
    List<Upgrade> items = new ArrayList<>();
    if ((pCursor != null) && pCursor.moveToFirst()) {
      do {
        items.add(new Upgrade(pCursor));
      } while (pCursor.moveToNext());
    }
    return items;
  }

}
