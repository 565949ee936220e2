/*
 * Exposes three SQLite tables (builder, score and upgrade) to other components through content
 * URIs under one authority. A static UriMatcher turns each URI into a code for a whole table or a
 * single numeric row, and every operation switches on that code to pick the table and the row
 * filter. The StatsDatabase helper is created in onCreate and supplies the database to query,
 * insert, update and delete. Each write runs in its own transaction, and observers of the URI are
 * notified once rows change.
 */
package content_provider.aldario.buttonbillionaire.app.provider;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import content_provider.aldario.buttonbillionaire.app.database.StatsDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Stats {@link ContentProvider} exposing the builder, score and upgrade tables.
 */
public class StatsProvider extends ContentProvider {

    /**
     * Used both to build the public URIs below and to register the matcher patterns, so the two
     * always agree.
     */
    public static final String AUTHORITY = "content_provider.aldario.buttonbillionaire.app.provider";

    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);
    public static final Uri BUILDER_CONTENT_URI = Uri.withAppendedPath
            (AUTHORITY_URI, BuilderContent.CONTENT_PATH);
    public static final Uri SCORE_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
            ScoreContent.CONTENT_PATH);
    public static final Uri UPGRADE_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
            UpgradeContent.CONTENT_PATH);

    /**
     * Match codes come in pairs per table: DIR means the whole table and ID means one row. They
     * only need to be distinct, since they serve only as switch labels.
     */
    private static final int BUILDER_DIR = 0;
    private static final int BUILDER_ID = 1;
    private static final int SCORE_DIR = 2;
    private static final int SCORE_ID = 3;
    private static final int UPGRADE_DIR = 4;
    private static final int UPGRADE_ID = 5;

    /**
     * URIs that fit no pattern match as NO_MATCH, which falls to the default branch in every
     * method.
     */
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        URI_MATCHER.addURI(AUTHORITY, BuilderContent.CONTENT_PATH, BUILDER_DIR);
        // "#" accepts only a numeric segment, so builder/12 gives BUILDER_ID while builder/abc
        // gives NO_MATCH. This is why the last path segment can later be put straight into an _id
        // filter.
        URI_MATCHER.addURI(AUTHORITY, BuilderContent.CONTENT_PATH + "/#", BUILDER_ID);
        URI_MATCHER.addURI(AUTHORITY, ScoreContent.CONTENT_PATH, SCORE_DIR);
        URI_MATCHER.addURI(AUTHORITY, ScoreContent.CONTENT_PATH + "/#", SCORE_ID);
        URI_MATCHER.addURI(AUTHORITY, UpgradeContent.CONTENT_PATH, UPGRADE_DIR);
        URI_MATCHER.addURI(AUTHORITY, UpgradeContent.CONTENT_PATH + "/#", UPGRADE_ID);
    }

    /**
     * Assigned in onCreate. Every operation asks it for a readable or writable database on each
     * call.
     */
    private StatsDatabase mDatabase;

    /**
     * CONTENT_PATH is used as the URI path and also as the table name, and _ID comes from
     * BaseColumns as "_id".
     */
    public static final class BuilderContent implements BaseColumns {
        public static final String CONTENT_PATH = "builder";
        /**
         * Yields "vnd.android.cursor.dir/vnd.stats_database.builder" for the table and
         * "vnd.android.cursor.item/..." for a single row.
         */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE +
                "/vnd.stats_database." + CONTENT_PATH;
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE +
                "/vnd.stats_database." + CONTENT_PATH;
    }

    public static final class ScoreContent implements BaseColumns {
        public static final String CONTENT_PATH = "score";
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE +
                "/vnd.stats_database." + CONTENT_PATH;
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE +
                "/vnd.stats_database." + CONTENT_PATH;
    }

    public static final class UpgradeContent implements BaseColumns {
        public static final String CONTENT_PATH = "upgrade";
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE +
                "/vnd.stats_database." + CONTENT_PATH;
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE +
                "/vnd.stats_database." + CONTENT_PATH;
    }

    /**
     * Only builds the helper and reports success. The database file is opened later, on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    @Override
    public final boolean onCreate() {

        mDatabase = new StatsDatabase(getContext());

        return true;
    }

    /**
     * Returns the directory MIME type for table URIs and the item type for row URIs; an unknown
     * URI throws.
     */
    @Override
    public final String getType(Uri uri) {
        int match = URI_MATCHER.match(uri);
        switch (match) {
            case BUILDER_DIR:
                return BuilderContent.CONTENT_TYPE;
            case BUILDER_ID:
                return BuilderContent.CONTENT_ITEM_TYPE;
            case SCORE_DIR:
                return ScoreContent.CONTENT_TYPE;
            case SCORE_ID:
                return ScoreContent.CONTENT_ITEM_TYPE;
            case UPGRADE_DIR:
                return UpgradeContent.CONTENT_TYPE;
            case UPGRADE_ID:
                return UpgradeContent.CONTENT_ITEM_TYPE;
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    /**
     * Builds the query with SQLiteQueryBuilder. A row URI adds an _id condition, which the builder
     * ANDs with the caller's selection. The cursor is then registered for change notifications on
     * the requested URI.
     */
    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[]
            selectionArgs, String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        SQLiteDatabase database = mDatabase.getReadableDatabase();

        int match = URI_MATCHER.match(uri);
        switch (match) {
            // The missing break is deliberate: each ID case adds its _id filter and then falls
            // through to the DIR case, which sets the table.
            case BUILDER_ID:
                builder.appendWhere(BuilderContent._ID + "=" + uri.getLastPathSegment());
            case BUILDER_DIR:
                builder.setTables(BuilderContent.CONTENT_PATH);
                break;
            case SCORE_ID:
                builder.appendWhere(ScoreContent._ID + "=" + uri.getLastPathSegment());
            case SCORE_DIR:
                builder.setTables(ScoreContent.CONTENT_PATH);
                break;
            case UPGRADE_ID:
                builder.appendWhere(UpgradeContent._ID + "=" + uri.getLastPathSegment());
            case UPGRADE_DIR:
                builder.setTables(UpgradeContent.CONTENT_PATH);
                break;
            default:
                throw new IllegalArgumentException("Unsupported URI:" + uri);

        }

        // No GROUP BY or HAVING is supported; the projection, selection and sort order pass
        // through unchanged.
        Cursor cursor = builder.query(database, projection, selection, selectionArgs,
                null, null, sortOrder);

        // make sure that potential listeners are getting notified
        cursor.setNotificationUri(getContext().getContentResolver(), uri);

        return cursor;
    }

    /**
     * Inserts into the table named by the URI. A row URI is handled the same as its table URI, so
     * the id in it is ignored. Returns the new row's URI, for example .../upgrade/5 for rowId 5,
     * or null on any failure.
     */
    @Override
    public final Uri insert(Uri uri, ContentValues values) {

        SQLiteDatabase database = mDatabase.getWritableDatabase();

        Uri insertUri = null;
        long rowId = 0;

        try {
            database.beginTransaction();

            int match = URI_MATCHER.match(uri);
            switch (match) {
                case BUILDER_ID:
                case BUILDER_DIR:
                    // insertOrThrow raises an exception on a constraint failure instead of
                    // returning -1. That jumps to the catch without marking the transaction
                    // successful.
                    rowId = database.insertOrThrow(BuilderContent.CONTENT_PATH, null, values);
                    insertUri = ContentUris.withAppendedId(BUILDER_CONTENT_URI,
                            rowId);
                    getContext().getContentResolver().notifyChange(insertUri, null);
                    database.setTransactionSuccessful();
                    break;
                case SCORE_ID:
                case SCORE_DIR:
                    rowId = database.insertOrThrow(ScoreContent.CONTENT_PATH, null, values);
                    insertUri = ContentUris.withAppendedId(SCORE_CONTENT_URI,
                            rowId);
                    getContext().getContentResolver().notifyChange(insertUri, null);
                    database.setTransactionSuccessful();
                    break;
                case UPGRADE_ID:
                case UPGRADE_DIR:
                    rowId = database.insertOrThrow(UpgradeContent.CONTENT_PATH, null, values);
                    insertUri = ContentUris.withAppendedId(UPGRADE_CONTENT_URI,
                            rowId);
                    getContext().getContentResolver().notifyChange(insertUri, null);
                    database.setTransactionSuccessful();
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported URI:" + uri);
            }

        } catch (Exception e) {
            // Every exception is swallowed here, including the IllegalArgumentException for an
            // unsupported URI. Callers therefore get null rather than an exception from insert,
            // unlike query and getType.
            e.printStackTrace();
            return null;
        } finally {
            // Runs on success, failure and the early return alike. Without a prior
            // setTransactionSuccessful the insert is rolled back.
            database.endTransaction();
        }

        return insertUri;
    }

    /**
     * Updates rows in the table chosen by the URI and returns the number changed. Table URIs use
     * the caller's selection as given; row URIs also restrict it to the id in the path. An
     * unsupported URI throws after the transaction is ended.
     */
    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[]
            selectionArgs) {
        SQLiteDatabase database = mDatabase.getWritableDatabase();

        List<Uri> parentUris = new ArrayList<>();

        long rowId = 0;
        int rowsUpdated = 0;

        try {
            database.beginTransaction();

            int match = URI_MATCHER.match(uri);
            switch (match) {
                case BUILDER_DIR:
                    rowsUpdated = database.update(BuilderContent.CONTENT_PATH, values, selection,
                            selectionArgs);
                    database.setTransactionSuccessful();
                    break;
                case BUILDER_ID:
                    rowId = ContentUris.parseId(uri);
                    // Combines the row id with any caller selection. For builder/7 with selection
                    // "level>2" the clause becomes "_id=7 AND (level>2)"; with an empty selection
                    // it is just "_id=7".
                    rowsUpdated = database.update(BuilderContent.CONTENT_PATH, values,
                            BuilderContent._ID + "=" + rowId + (TextUtils.isEmpty(selection) ? ""
                                    : " AND (" + selection + ")"), selectionArgs);
                    database.setTransactionSuccessful();
                    break;
                case SCORE_DIR:
                    rowsUpdated = database.update(ScoreContent.CONTENT_PATH, values, selection,
                            selectionArgs);
                    database.setTransactionSuccessful();
                    break;
                case SCORE_ID:
                    rowId = ContentUris.parseId(uri);
                    rowsUpdated = database.update(ScoreContent.CONTENT_PATH, values,
                            ScoreContent._ID + "=" + rowId + (TextUtils.isEmpty(selection) ? ""
                                    : " AND (" + selection + ")"), selectionArgs);
                    database.setTransactionSuccessful();
                    break;
                case UPGRADE_DIR:
                    rowsUpdated = database.update(UpgradeContent.CONTENT_PATH, values, selection,
                            selectionArgs);
                    database.setTransactionSuccessful();
                    break;
                case UPGRADE_ID:
                    rowId = ContentUris.parseId(uri);
                    rowsUpdated = database.update(UpgradeContent.CONTENT_PATH, values,
                            UpgradeContent._ID + "=" + rowId + (TextUtils.isEmpty(selection) ? ""
                                    : " AND (" + selection + ")"), selectionArgs);
                    database.setTransactionSuccessful();
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported URI:" + uri);
            }
        } finally {
            database.endTransaction();
        }

        // Observers are notified only after the transaction has ended and only if at least one row
        // changed.
        if (rowsUpdated > 0) {
            getContext().getContentResolver().notifyChange(uri, null);

            for (Uri parentUri : parentUris) {
                getContext().getContentResolver().notifyChange(parentUri, null);
            }
        }

        return rowsUpdated;
    }

    /**
     * Deletes rows and returns the count. Table URIs pass the caller's selection through, so a
     * null selection removes every row in that table.
     */
    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase database = mDatabase.getWritableDatabase();

        List<Uri> parentUris = new ArrayList<>();

        int rowsDeleted = 0;

        try {
            database.beginTransaction();

            String rowId;

            int match = URI_MATCHER.match(uri);
            switch (match) {
                case BUILDER_DIR:
                    rowsDeleted = database.delete(BuilderContent.CONTENT_PATH,
                            selection, selectionArgs);
                    database.setTransactionSuccessful();
                    break;
                case BUILDER_ID:
                    // For a single row the caller's selection and arguments are ignored. The id is
                    // bound as a "_id=?" argument instead of being concatenated.
                    rowId = uri.getLastPathSegment();
                    rowsDeleted = database.delete(BuilderContent.CONTENT_PATH,
                            "_id=?", new String[]{rowId});
                    database.setTransactionSuccessful();
                    break;
                case SCORE_DIR:
                    rowsDeleted = database.delete(ScoreContent.CONTENT_PATH, selection,
                            selectionArgs);
                    database.setTransactionSuccessful();
                    break;
                case SCORE_ID:
                    rowId = uri.getLastPathSegment();
                    rowsDeleted = database.delete(ScoreContent.CONTENT_PATH,
                            "_id=?", new String[]{rowId});
                    database.setTransactionSuccessful();
                    break;
                case UPGRADE_DIR:
                    rowsDeleted = database.delete(UpgradeContent.CONTENT_PATH,
                            selection, selectionArgs);
                    database.setTransactionSuccessful();
                    break;
                case UPGRADE_ID:
                    rowId = uri.getLastPathSegment();
                    rowsDeleted = database.delete(UpgradeContent.CONTENT_PATH,
                            "_id=?", new String[]{rowId});
                    database.setTransactionSuccessful();
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported URI:" + uri);
            }
        } finally {
            database.endTransaction();
        }

        // A delete that matched nothing sends no notification.
        if (rowsDeleted > 0) {
            getContext().getContentResolver().notifyChange(uri, null);

            // in case any parent uris are listening
            for (Uri parentUri : parentUris) {
                getContext().getContentResolver().notifyChange(parentUri, null);
            }
        }

        return rowsDeleted;
    }

}
