/*
 * Serves the app's content URIs from one SQLite file: the first path segment picks the table, less
 * a trailing _id, while queries on the requisitions and feed URIs read join expressions instead.
 * Each cursor watches the URI it was queried with, and insert, update and delete notify that same
 * URI (insert only when a row was written), so open cursors see the change. DatabaseHelper creates
 * every table when the file is first made.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.feed.FeedProvider;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.feed.FeedStudentProvider;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.requisition.RequisitionCommentsProvider;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.requisition.RequisitionProvider;

/*
 * Provider de todos os contratos: o primeiro segmento do caminho da URI e a tabela, todas no
 * mesmo banco de dados.
 * */
public class BaseProvider extends ContentProvider {

    private static final String DATABASE_NAME = "escola.db";

    /**
     * Handed to SQLiteOpenHelper; DatabaseHelper.onCreate runs only when the file does not exist
     * yet, so an existing file at this version keeps its tables as they are.
     */
    private static final int DATABASE_VERSION = 1;

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // Cheap: SQLiteOpenHelper creates or opens the file only on the first getReadableDatabase
        // or getWritableDatabase call, that is, on the first query or write.
        helper = new DatabaseHelper(getContext());
        return true;
    }

    /**
     * feed_id and feedStudent_id address the feed and feedStudent tables.
     */
    private static String table(Uri uri) {
        String table = uri.getPathSegments().get(0);
        // Only the first segment counts, so a URI returned by insert, with its row id appended,
        // still maps to the same table; a URI with no path makes get(0) throw.
        return table.endsWith("_id") ? table.substring(0, table.length() - 3) : table;
    }

    /**
     * Requisitions and the feed are read with their joined tables; writes go to the plain table.
     */
    private static String from(Uri uri) {
        // Plain Uri equality: the same URI with an appended id or a query string does not match
        // and is read from the bare table.
        if (RequisitionProvider.REQUISITIONS_URI.equals(uri)) {
            return RequisitionProvider.TABLES_JOIN;
        }
        if (FeedProvider.FEED_URI.equals(uri)) {
            return FeedProvider.JOIN_STUDENT_TABLE;
        }
        return table(uri);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // SQLiteDatabase.query puts the from() string into the FROM clause as is, which lets a
        // join expression stand where a table name usually goes.
        Cursor cursor = helper.getReadableDatabase().query(from(uri), projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/" + table(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert(table(uri), null, values);
        // SQLiteDatabase.insert reports a failed insert, such as a constraint violation, as -1
        // instead of throwing; the caller then gets null and nothing is notified.
        if (id < 0) {
            return null;
        }
        notifyChange(uri);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
        notifyChange(uri);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
        notifyChange(uri);
        return count;
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs inside the helper's transaction, so a failing statement rolls back every table
            // and the open fails.
            db.execSQL(ConversationProvider.CREATE_TABLE_SQL);
            db.execSQL(MessageProvider.CREATE_TABLE_SQL);
            db.execSQL(RequisitionProvider.CREATE_TABLE_SQL);
            for (String sql : RequisitionProvider.CREATE_JOINED_TABLES_SQL) {
                db.execSQL(sql);
            }
            db.execSQL(RequisitionCommentsProvider.CREATE_TABLE_SQL);
            db.execSQL(FeedProvider.CREATE_TABLE_SQL);
            db.execSQL(FeedStudentProvider.CREATE_TABLE_SQL);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

    }

}
