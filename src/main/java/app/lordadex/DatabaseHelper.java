/*
 * Defines the schema of a plain SQLiteOpenHelper database. A fresh database gets both the saved
 * and drums tables, and an upgrade from version 2 adds only drums.
 */
package app.lordadex;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Each saved row is keyed by rowid and holds a title, eleven integer columns in1 to in11 and
     * an integer sid.
     */
    private static final String SQL_CREATE_SAVED = "CREATE TABLE saved (rowid INTEGER PRIMARY KEY, title TEXT, in1 INTEGER, in2 INTEGER, in3 INTEGER, in4 INTEGER, in5 INTEGER, in6 INTEGER, in7 INTEGER, in8 INTEGER, in9 INTEGER, in10 INTEGER, in11 INTEGER, sid INTEGER);";
    private static final String SQL_CREATE_DRUMS = "CREATE TABLE drums (rowid INTEGER PRIMARY KEY, activity INTEGER, progressid INTEGER, progressvalue FLOAT);";
    public SQLiteDatabase database;

    /**
     * database must be assigned before close() is called, because this class never sets it.
     */
    @Override
    public void close() {
        this.database.close();
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // A new database is built here at the current version, so onUpgrade is not called for it
        // and both tables must be created in this method.
        database.execSQL(SQL_CREATE_SAVED);
        database.execSQL(SQL_CREATE_DRUMS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Version 2 databases lack the drums table.
        if (oldVersion == 2) {
            database.execSQL(SQL_CREATE_DRUMS);
        }
    }

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
