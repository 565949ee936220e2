/*
 * Serves three SQLite tables, builder, score and upgrade, through a content provider under one
 * authority, with a whole-table URI and a numeric row-id URI for each table. A static UriMatcher
 * maps each URI to one of six codes, and each method switches on that code, with a default case
 * that throws IllegalArgumentException. Reads go through a query builder and return a cursor that
 * watches the requested URI. Inserts, updates and deletes each run in a transaction on the
 * writable database and notify observers after a change. The nested content classes hold the path
 * and MIME strings that the matcher, the URIs and getType share.
 */
package content_provider.aldario.buttonbillionaire.app2.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import content_provider.aldario.buttonbillionaire.app2.database.StatsDatabase;

import java.util.ArrayList;
import java.util.List;

public class StatsProvider extends ContentProvider
{

    /**
     * Must match the authority the provider is registered under in the manifest; every content URI
     * and matcher entry below is built from it.
     */
    public static final String AUTHORITY = "content_provider.aldario.buttonbillionaire.app2.provider";

    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);

    public static final Uri BUILDER_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, BuilderContent.CONTENT_PATH);
    public static final Uri SCORE_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, ScoreContent.CONTENT_PATH);
    public static final Uri UPGRADE_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, UpgradeContent.CONTENT_PATH);

    /**
     * Codes come in pairs: even numbers for a whole table, odd numbers for one row in that table.
     */
    private static final int BUILDER_DIR = 0;
    private static final int BUILDER_ID = 1;
    private static final int SCORE_DIR =2;
    private static final int SCORE_ID = 3;
    private static final int UPGRADE_DIR = 4;
    private static final int UPGRADE_ID = 5;

    private StatsDatabase mDatabase;

    /**
     * With NO_MATCH, unknown URIs return -1, which falls to each switch's default case and fails.
     */
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        URI_MATCHER.addURI(AUTHORITY, BuilderContent.CONTENT_PATH, BUILDER_DIR);
        // "#" matches only digits, so builder/7 matches but builder/abc does not and is rejected.
        URI_MATCHER.addURI(AUTHORITY, BuilderContent.CONTENT_PATH + "/#", BUILDER_ID);
        URI_MATCHER.addURI(AUTHORITY, ScoreContent.CONTENT_PATH, SCORE_DIR);
        URI_MATCHER.addURI(AUTHORITY, ScoreContent.CONTENT_PATH + "/#", SCORE_ID);
        URI_MATCHER.addURI(AUTHORITY, UpgradeContent.CONTENT_PATH, UPGRADE_DIR);
        URI_MATCHER.addURI(AUTHORITY, UpgradeContent.CONTENT_PATH + "/#", UPGRADE_ID);
    }

    @Override
    public final boolean onCreate() {
        mDatabase = new StatsDatabase(getContext());
        // Returning true reports a successful load; each method below gets the database through
        // getReadableDatabase or getWritableDatabase.
        return true;
    }

    @Override
    public final String getType(Uri uri)
    {
        String type;
        // Table codes map to the dir MIME type and row codes to the item type: score/7 gives
        // ScoreContent.CONTENT_ITEM_TYPE.
        switch (URI_MATCHER.match(uri)){
            case BUILDER_DIR:
                type = BuilderContent.CONTENT_TYPE;
                break;
            case BUILDER_ID:
                type = BuilderContent.CONTENT_ITEM_TYPE;
                break;
            case SCORE_DIR:
                type = ScoreContent.CONTENT_TYPE;
                break;
            case SCORE_ID:
                type = ScoreContent.CONTENT_ITEM_TYPE;
                break;
            case UPGRADE_DIR:
                type = UpgradeContent.CONTENT_TYPE;
                break;
            case UPGRADE_ID:
                type = UpgradeContent.CONTENT_ITEM_TYPE;
                break;
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
        return type;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOverride)
    {
        final SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        final SQLiteDatabase dbConnection = mDatabase.getReadableDatabase();

        switch(URI_MATCHER.match(uri))
        {
            // No break: each row case adds an _id filter from the last path segment, then falls
            // into its table case to set the table. For example, score/7 queries score WHERE
            // _id=7, ANDed with any caller selection.
            case BUILDER_ID:
                queryBuilder.appendWhere(BuilderContent._ID + "=" + uri.getLastPathSegment());
            case BUILDER_DIR:
                queryBuilder.setTables("builder");
                break;
            case SCORE_ID:
                queryBuilder.appendWhere(ScoreContent._ID + "=" + uri.getLastPathSegment());
            case SCORE_DIR:
                queryBuilder.setTables("score");
                break;
            case UPGRADE_ID:
                queryBuilder.appendWhere(UpgradeContent._ID + "=" + uri.getLastPathSegment());
            case UPGRADE_DIR:
                queryBuilder.setTables("upgrade");
                break;
            default:
                throw new IllegalArgumentException("Unsupported URI:" + uri);
        }

        // Passes no grouping and no having; sortOverride goes straight through as the order
        // clause.
        final Cursor cursor = queryBuilder.query(dbConnection,projection, selection, selectionArgs, null, null, sortOverride);
        // Registers the cursor for change notices on the requested URI, so a notifyChange from the
        // write methods can tell its observers to reload.
        cursor.setNotificationUri(getContext().getContentResolver(),uri);
        return cursor;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values)
    {
        long id = 0;
        Uri retVal = null;
        final SQLiteDatabase dbConnection = mDatabase.getWritableDatabase();
        try
        {
            dbConnection.beginTransaction();
            switch(URI_MATCHER.match(uri))
            {
                // A table URI and a row URI both insert into the table; an id in the URI is
                // ignored.
                case BUILDER_DIR:
                case BUILDER_ID:
                    // insertOrThrow throws on failure instead of returning -1, so failures reach
                    // the catch below.
                    id = dbConnection.insertOrThrow("builder",null, values);
                    retVal = ContentUris.withAppendedId(BUILDER_CONTENT_URI,id);

                    getContext().getContentResolver().notifyChange(retVal, null);
                    // Success is marked inside each case, so an exception leaves the transaction
                    // unmarked and endTransaction rolls it back.
                    dbConnection.setTransactionSuccessful();
                    break;

                case SCORE_DIR:
                case SCORE_ID:
                    id = dbConnection.insertOrThrow("score",null, values);
                    retVal = ContentUris.withAppendedId(SCORE_CONTENT_URI,id);
                    getContext().getContentResolver().notifyChange(retVal, null);
                    dbConnection.setTransactionSuccessful();
                    break;
                case UPGRADE_DIR:
                case UPGRADE_ID:
                    id = dbConnection.insertOrThrow("upgrade",null, values);
                    retVal = ContentUris.withAppendedId(UPGRADE_CONTENT_URI,id);
                    getContext().getContentResolver().notifyChange(retVal, null);
                    dbConnection.setTransactionSuccessful();
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported URI:" + uri);
            }
        }
        catch (Exception e)
        {
            // Any failure, including an unsupported URI, is printed and returned as null, while
            // update and delete let exceptions reach the caller.
            e.printStackTrace();
            retVal = null;
        }
        finally
        {
            // Commits only if setTransactionSuccessful ran; otherwise it rolls back.
            dbConnection.endTransaction();
        }
        return retVal;
    }



    @Override
    public final int update (Uri uri, ContentValues values, String where, String[] selectionArgs){
        int count = 0;
        final SQLiteDatabase dbConnection = mDatabase.getWritableDatabase();
        List<Uri> joinUris = new ArrayList<Uri>();
        try
        {
            dbConnection.beginTransaction();
            // There is no catch here: an unsupported URI or an SQL error propagates to the caller
            // after the finally block ends the transaction.
            switch(URI_MATCHER.match(uri))
            {
                case BUILDER_DIR:
                    count = dbConnection.update("builder",values,where,selectionArgs);
                    dbConnection.setTransactionSuccessful();
                    break;
                case BUILDER_ID:
                    final long builderId = ContentUris.parseId(uri);
                    // Row updates combine the parsed id with any caller where clause in
                    // parentheses. Id 4 with the where "x=1" gives "_id=4 AND (x=1)", and an empty
                    // where gives "_id=4".
                    count = dbConnection.update("builder",values,BuilderContent._ID + "=" + builderId +
                            (TextUtils.isEmpty(where) ? "" : " AND (" + where + ")"),selectionArgs);
                    dbConnection.setTransactionSuccessful();
                    break;
                case SCORE_DIR:
                    count = dbConnection.update("score",values,where,selectionArgs);
                    dbConnection.setTransactionSuccessful();
                    break;
                case SCORE_ID:
                    final long scoreId = ContentUris.parseId(uri);
                    count = dbConnection.update("score",values,ScoreContent._ID + "=" + scoreId +
                            (TextUtils.isEmpty(where) ? "" : " AND (" + where + ")"),selectionArgs);
                    dbConnection.setTransactionSuccessful();
                    break;
                case UPGRADE_DIR:
                    count = dbConnection.update("upgrade",values,where,selectionArgs);
                    dbConnection.setTransactionSuccessful();
                    break;
                case UPGRADE_ID:
                    final long upgradeId = ContentUris.parseId(uri);
                    count = dbConnection.update("upgrade",values,UpgradeContent._ID + "=" + upgradeId +
                            (TextUtils.isEmpty(where) ? "" : " AND (" + where + ")"),selectionArgs);
                    dbConnection.setTransactionSuccessful();
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported URI:" + uri);
            }
        }
        finally
        {
            dbConnection.endTransaction();
        }

        // Observers are notified only when at least one row changed; a count of zero sends
        // nothing.
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);

            for (Uri joinUri : joinUris) {
                getContext().getContentResolver().notifyChange(joinUri, null);
            }
        }

        return count;
    }

    @Override
    public final int  delete(Uri uri, String where, String[] selectionArgs){
        int count = 0;
        final SQLiteDatabase dbConnection = mDatabase.getWritableDatabase();
        List<Uri> joinUris = new ArrayList<Uri>();
        try
        {
            dbConnection.beginTransaction();
            switch(URI_MATCHER.match(uri))
            {
                case BUILDER_DIR:
                    // As in SQLiteDatabase.delete, a null where removes every row in the table.
                    count = dbConnection.delete("builder",where,selectionArgs);
                    dbConnection.setTransactionSuccessful();
                    break;
                case BUILDER_ID:
                    // A row delete binds the id as an argument and ignores the caller's where and
                    // selectionArgs, whereas update ANDs them with the id.
                    count = dbConnection.delete("builder",BuilderContent._ID+ "=?",new String[]{uri.getLastPathSegment()});
                    dbConnection.setTransactionSuccessful();
                    break;
                case SCORE_DIR:
                    count = dbConnection.delete("score",where,selectionArgs);
                    dbConnection.setTransactionSuccessful();
                    break;
                case SCORE_ID:
                    count = dbConnection.delete("score",ScoreContent._ID+ "=?",new String[]{uri.getLastPathSegment()});
                    dbConnection.setTransactionSuccessful();
                    break;
                case UPGRADE_DIR:
                    count = dbConnection.delete("upgrade",where,selectionArgs);
                    dbConnection.setTransactionSuccessful();
                    break;
                case UPGRADE_ID:
                    count = dbConnection.delete("upgrade",UpgradeContent._ID+ "=?",new String[]{uri.getLastPathSegment()});
                    dbConnection.setTransactionSuccessful();
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported URI:" + uri);
            }
        }
        finally
        {
            dbConnection.endTransaction();
        }
        // As in update, notifications follow only a nonzero count, after the transaction has
        // ended.
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);

            for (Uri joinUri : joinUris) {
                getContext().getContentResolver().notifyChange(joinUri, null);
            }
        }

        return count;
    }


    /**
     * Each nested class gives one table its URI path and MIME types; _ID from BaseColumns is the
     * row-id column used in the id filters above.
     */
    public static final class BuilderContent implements BaseColumns
    {
        public static final String CONTENT_PATH= "builder";

        /**
         * The dir type describes whole-table URIs, and the item type below describes single-row
         * URIs.
         */
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.stats_database.builder";

        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.stats_database.builder";
    }

    public static final class ScoreContent implements BaseColumns
    {
        public static final String CONTENT_PATH= "score";

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.stats_database.score";


        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.stats_database.score";
    }

    public static final class UpgradeContent implements BaseColumns
    {
        public static final String CONTENT_PATH= "upgrade";

        /**
         * Same dir and item pattern as the builder and score tables, for the upgrade table.
         */
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.stats_database.upgrade";


        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.stats_database.upgrade";
    }
}
