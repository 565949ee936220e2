/*
 * Maps one score row to a Java object and back. Every field set through a setter is mirrored into
 * a ContentValues map keyed by ScoreTable column names, for inserts and updates.
 */
package content_provider.aldario.buttonbillionaire.app.model;

import android.content.ContentValues;
import android.database.Cursor;

import content_provider.aldario.buttonbillionaire.app.database.table.ScoreTable;

import java.util.ArrayList;
import java.util.List;

public class Score {

    //Values mirrored by every setter, for inserts and updates.
    private ContentValues mValues = new ContentValues();

    //Primary key
    private long mRowId;

    //Private persisted fields.
    private int mClicks;
    /**
     * Points and multiplier are doubles held in TEXT columns, so SQLite stores them as text and
     * getDouble converts them back when read.
     */
    private double mPoints;
    private double mMultiplier;
    private double mTime;

    public Score() {
    }

    public Score(Cursor cursor) {
        this(cursor, false);
    }

    /**
     * Needs a cursor on a row. With aliases true, the columns are looked up as score_ plus the
     * name, for example score_clicks.
     */
    public Score(Cursor cursor, boolean aliases) {
        String table = "";
        if (aliases) {
            table = "score_";
        }

        setRowId(cursor.getLong(cursor.getColumnIndex(table + ScoreTable._ID)));
        setClicks(cursor.getInt(cursor.getColumnIndex(table + ScoreTable.CLICKS)));
        setPoints(cursor.getDouble(cursor.getColumnIndex(table + ScoreTable.POINTS)));
        setMultiplier(cursor.getDouble(cursor.getColumnIndex(table + ScoreTable.MULTIPLIER)));
        // Read with getDouble, so a fractional part in the time column is kept.
        setTime(cursor.getDouble(cursor.getColumnIndex(table + ScoreTable.TIME)));

    }

    /**
     * Hands out the live map, so edits by the caller reach later database writes built from it.
     */
    public ContentValues getContentValues() {
        return mValues;
    }

    public Long getRowId() {
        return mRowId;
    }

    public void setRowId(long rowId) {
        this.mRowId = rowId;
        mValues.put(ScoreTable._ID, rowId);
    }

    public void setClicks(int value) {
        mClicks = value;
        mValues.put(ScoreTable.CLICKS, value);
    }

    public int getClicks() {
        return mClicks;
    }

    public void setPoints(double value) {
        mPoints = value;
        mValues.put(ScoreTable.POINTS, value);
    }

    public double getPoints() {
        return mPoints;
    }

    public void setMultiplier(double value) {
        mMultiplier = value;
        mValues.put(ScoreTable.MULTIPLIER, value);
    }

    public double getMultiplier() {
        return mMultiplier;
    }

    public void setTime(double value) {
        mTime = value;
        mValues.put(ScoreTable.TIME, value);
    }

    public double getTime() {
        return mTime;
    }


    /**
     * Builds one Score per row from the first onward, and a null or empty cursor yields an empty
     * list. The cursor is neither closed nor rewound afterwards.
     */
    public static List<Score> listFromCursor(Cursor cursor) {
        List<Score> result = new ArrayList<Score>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                result.add(new Score(cursor));
            } while (cursor.moveToNext());
        }
        return result;
    }

}
