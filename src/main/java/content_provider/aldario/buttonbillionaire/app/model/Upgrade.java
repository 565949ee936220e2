/*
 * Maps one upgrade row to a Java object and back. Each setter keeps the field and puts the same
 * value into a ContentValues map under its UpgradeTable column, so the map can be handed to
 * inserts or updates. The Cursor constructors fill every field through those setters.
 */
package content_provider.aldario.buttonbillionaire.app.model;

import android.content.ContentValues;
import android.database.Cursor;

import content_provider.aldario.buttonbillionaire.app.database.table.UpgradeTable;

import java.util.ArrayList;
import java.util.List;

public class Upgrade {

    //Values mirrored by every setter, for inserts and updates.
    private ContentValues mValues = new ContentValues();

    //Primary key
    private long mRowId;

    //Private persisted fields.
    private String mTitle;
    private String mDescription;
    private int mLevel;
    /**
     * An int here, matching the INTEGER cost column, unlike Builder's double cost.
     */
    private int mCost;
    private int mType;
    /**
     * A double stored in the TEXT boost column, so it is kept as text and turned back into a
     * number by getDouble on read.
     */
    private double mBoost;

    public Upgrade() {
    }

    public Upgrade(Cursor cursor) {
        this(cursor, false);
    }

    /**
     * The cursor must sit on a row. With aliases true, every name is prefixed with upgrade_, for
     * example upgrade_title.
     */
    public Upgrade(Cursor cursor, boolean aliases) {
        String table = "";
        if (aliases) {
            table = "upgrade_";
        }

        setRowId(cursor.getLong(cursor.getColumnIndex(table + UpgradeTable._ID)));
        // Title and description come back null from a NULL column, and put stores that null in the
        // map as it is.
        setTitle(cursor.getString(cursor.getColumnIndex(table + UpgradeTable.TITLE)));
        setDescription(cursor.getString(cursor.getColumnIndex(table + UpgradeTable.DESCRIPTION)));
        setLevel(cursor.getInt(cursor.getColumnIndex(table + UpgradeTable.LEVEL)));
        setCost(cursor.getInt(cursor.getColumnIndex(table + UpgradeTable.COST)));
        setType(cursor.getInt(cursor.getColumnIndex(table + UpgradeTable.TYPE)));
        setBoost(cursor.getDouble(cursor.getColumnIndex(table + UpgradeTable.BOOST)));
    }

    /**
     * Returns the live map, not a copy.
     */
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

    public void setTitle(String value) {
        mTitle = value;
        mValues.put(UpgradeTable.TITLE, value);
    }

    public String getTitle() {
        return mTitle;
    }

    public void setDescription(String value) {
        mDescription = value;
        mValues.put(UpgradeTable.DESCRIPTION, value);
    }

    public String getDescription() {
        return mDescription;
    }

    public void setLevel(int value) {
        mLevel = value;
        mValues.put(UpgradeTable.LEVEL, value);
    }

    public int getLevel() {
        return mLevel;
    }

    public void setCost(int value) {
        mCost = value;
        mValues.put(UpgradeTable.COST, value);
    }

    public int getCost() {
        return mCost;
    }

    public void setType(int value) {
        mType = value;
        mValues.put(UpgradeTable.TYPE, value);
    }

    public int getType() {
        return mType;
    }

    public void setBoost(double value) {
        mBoost = value;
        mValues.put(UpgradeTable.BOOST, value);
    }

    public double getBoost() {
        return mBoost;
    }


    /**
     * A null or empty cursor gives an empty list. Afterwards the cursor ends past its last row and
     * stays open.
     */
    public static List<Upgrade> listFromCursor(Cursor cursor) {
        List<Upgrade> result = new ArrayList<Upgrade>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                result.add(new Upgrade(cursor));
            } while (cursor.moveToNext());
        }
        return result;
    }

}
