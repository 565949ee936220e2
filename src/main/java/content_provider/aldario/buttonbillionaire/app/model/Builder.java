/*
 * Maps one builder row to a Java object and back. A row is read from a Cursor through the setters.
 * Each setter stores the field and also copies the value into a ContentValues map under the
 * BuilderTable column name, so that map matches the fields for inserts and updates. listFromCursor
 * turns a whole result set into a list.
 */
package content_provider.aldario.buttonbillionaire.app.model;

import android.content.ContentValues;
import android.database.Cursor;

import content_provider.aldario.buttonbillionaire.app.database.table.BuilderTable;

import java.util.ArrayList;
import java.util.List;

public class Builder {

    //Values mirrored by every setter, for inserts and updates.
    private ContentValues mValues = new ContentValues();

    //Primary key
    private long mRowId;

    //Private persisted fields.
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
     * Leaves the values map empty, so only columns later set through a setter appear in
     * getContentValues.
     */
    public Builder() {
    }

    public Builder(Cursor cursor) {
        this(cursor, false);
    }

    /**
     * The cursor must already sit on a row. With aliases true, every column is looked up as
     * builder_ plus its name, for example builder_count, for queries that rename columns;
     * otherwise the plain name is used.
     */
    public Builder(Cursor cursor, boolean aliases) {
        String table = "";
        if (aliases) {
            table = "builder_";
        }

        // Because the id goes through setRowId, _id also lands in the values map, so values taken
        // from a read row carry their key.
        setRowId(cursor.getLong(cursor.getColumnIndex(table + BuilderTable._ID)));
        setCount(cursor.getInt(cursor.getColumnIndex(table + BuilderTable.COUNT)));
        // cost and multiplier sit in TEXT columns; getDouble turns the stored text back into a
        // number.
        setCost(cursor.getDouble(cursor.getColumnIndex(table + BuilderTable.COST)));
        setMultiplier(cursor.getDouble(cursor.getColumnIndex(table + BuilderTable.MULTIPLIER)));
        setLevel(cursor.getInt(cursor.getColumnIndex(table + BuilderTable.LEVEL)));
        setTitle(cursor.getString(cursor.getColumnIndex(table + BuilderTable.TITLE)));
        setType(cursor.getInt(cursor.getColumnIndex(table + BuilderTable.TYPE)));
        setCharacterimageid(cursor.getInt(cursor.getColumnIndex(table + BuilderTable.CHARACTER_IMAGE_ID)));
        setCharacterboughtimageid(cursor.getInt(cursor.getColumnIndex(table + BuilderTable.CHARACTER_BOUGHT_IMAGE_ID)));
        setAchievementarrayid(cursor.getInt(cursor.getColumnIndex(table + BuilderTable.ACHIEVEMENT_ARRAY_ID)));
    }

    /**
     * Returns the map itself, not a copy, so changes the caller makes also change what later
     * writes built from this object send.
     */
    public ContentValues getContentValues() {
        return mValues;
    }

    /**
     * Boxes the primitive id, so the result is never null; an object never given an id returns 0.
     */
    public Long getRowId() {
        return mRowId;
    }

    public void setRowId(long rowId) {
        this.mRowId = rowId;
        mValues.put(BuilderTable._ID, rowId);
    }

    public void setCount(int value) {
        mCount = value;
        mValues.put(BuilderTable.COUNT, value);
    }

    public int getCount() {
        return mCount;
    }

    public void setCost(double value) {
        mCost = value;
        mValues.put(BuilderTable.COST, value);
    }

    public double getCost() {
        return mCost;
    }

    public void setMultiplier(double value) {
        mMultiplier = value;
        mValues.put(BuilderTable.MULTIPLIER, value);
    }

    public double getMultiplier() {
        return mMultiplier;
    }

    public void setLevel(int value) {
        mLevel = value;
        mValues.put(BuilderTable.LEVEL, value);
    }

    public int getLevel() {
        return mLevel;
    }

    public void setTitle(String value) {
        mTitle = value;
        mValues.put(BuilderTable.TITLE, value);
    }

    public String getTitle() {
        return mTitle;
    }

    public void setType(int value) {
        mType = value;
        mValues.put(BuilderTable.TYPE, value);
    }

    public int getType() {
        return mType;
    }

    public void setCharacterimageid(int value) {
        mCharacterimageid = value;
        mValues.put(BuilderTable.CHARACTER_IMAGE_ID, value);
    }

    public int getCharacterimageid() {
        return mCharacterimageid;
    }

    public void setCharacterboughtimageid(int value) {
        mCharacterboughtimageid = value;
        mValues.put(BuilderTable.CHARACTER_BOUGHT_IMAGE_ID, value);
    }

    public int getCharacterboughtimageid() {
        return mCharacterboughtimageid;
    }

    public void setAchievementarrayid(int value) {
        mAchievementarrayid = value;
        mValues.put(BuilderTable.ACHIEVEMENT_ARRAY_ID, value);
    }

    public int getAchievementarrayid() {
        return mAchievementarrayid;
    }


    /**
     * moveToFirst rewinds to the first row whatever the cursor's position, and a null or empty
     * cursor gives an empty list. The cursor is left past its last row and is not closed here.
     */
    public static List<Builder> listFromCursor(Cursor cursor) {
        List<Builder> result = new ArrayList<Builder>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                result.add(new Builder(cursor));
            } while (cursor.moveToNext());
        }
        return result;
    }

}
