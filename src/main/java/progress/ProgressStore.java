/*
 * Keeps one row per riddle title in a single SQLite table, behind one process-wide helper built
 * from the application context. open sets db, so save, find and begin must come after it. begin
 * wraps the following saves or lookups in a transaction that close marks successful and commits
 * before closing the helper. Rows round-trip through PuzzleRecord: save writes its four kept
 * fields, and find rebuilds a record from them.
 */
package progress;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite store of riddle results, one row per riddle title. Failures surface as
 * android.database.SQLException.
 */
public class ProgressStore extends SQLiteOpenHelper {
    private static final String TABLE = "progress";
    private static final String[] COLUMNS = {"title", "solved", "elapsed", "stars"};

    /**
     * Shared by all callers. close does not clear it, so a later open reopens the same helper.
     */
    private static ProgressStore instance;
    private SQLiteDatabase db;

    private ProgressStore(Context context) {
        // The schema is version 1, and onUpgrade does nothing with an old table.
        super(context, "progress.db", null, 1);
    }

    /**
     * Created on first use with the application context; later calls return the same store.
     */
    public static ProgressStore getInstance(Context context) {
        if (instance == null) {
            instance = new ProgressStore(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Returns the store, already opened.
     */
    public static ProgressStore open(Context context) {
        ProgressStore store = getInstance(context);
        store.open();
        return store;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE " + TABLE + " (title TEXT PRIMARY KEY, solved INTEGER,"
                + " elapsed INTEGER, stars TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    public void open() {
        db = getWritableDatabase();
    }

    /**
     * Starts a transaction for the batch of lookups or saves that follows; close ends it.
     */
    public void begin() {
        db.beginTransaction();
    }

    @Override
    public void close() {
        // A transaction opened by begin is committed here. Without begin, this step is skipped.
        if (db != null && db.inTransaction()) {
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        db = null;
        super.close();
    }

    /**
     * Writes the record, replacing any row saved under the same title.
     */
    public void save(PuzzleRecord record) {
        ContentValues values = new ContentValues();
        values.put("title", record.getTitle());
        // SQLite stores the boolean as 1 or 0, which find reads back as getInt != 0.
        values.put("solved", record.isSolved());
        values.put("elapsed", record.getElapsedMillis());
        values.put("stars", record.getStarsText());
        // Because title is the primary key, REPLACE removes the old row with that title and
        // inserts this one.
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * @return the record saved under the title, or null if there is none
     */
    public PuzzleRecord find(String title) {
        Cursor c = db.query(TABLE, COLUMNS, "title = ?", new String[]{title}, null, null, null);
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            // Column indexes follow COLUMNS: 0 title, 1 solved, 2 elapsed, 3 stars. The arguments
            // PuzzleRecord does not keep get placeholder values.
            return new PuzzleRecord(c.getString(0), c.getInt(1) != 0, false, false, null, null,
                    0, 0, c.getLong(2), c.getString(3), null);
        } finally {
            // The cursor is closed on both the null return and the normal one.
            c.close();
        }
    }
}
