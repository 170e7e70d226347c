/*
 * Describes the app's Room schema at version 1: on a fresh database it creates four tables and a
 * unique index, and the same four names in TABLES drive dropping, change tracking and clearing. On
 * each open the invalidation tracker is started so observers of these tables hear about writes.
 * Schema validation reports success without reading the connection.
 */
package com.drabetor.simpledrumsrock.data.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;

/** The schema of AppDatabase, in the form Room's builder instantiates (the DAO code is app.lordadex's). */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Shared by dropAllTables, the invalidation tracker and clearAllTables; a table added to
     * createAllTables must be added here too, or it is never dropped, observed or cleared.
     */
    private static final String[] TABLES = {"custom_sounds", "recordings", "SQLiteRecordData", "device_songs"};

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // Version 1, with one identity string given both as the identity hash and as the legacy
        // hash.
        return new RoomOpenDelegate(1, "3f469865cf1dbaf1e77e18acb19afa99", "3f469865cf1dbaf1e77e18acb19afa99") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `custom_sounds` (`soundName` TEXT NOT NULL, `fileName` TEXT, `filePath` TEXT, `drumSetName` TEXT, `position` INTEGER NOT NULL, `defaultResourceId` INTEGER NOT NULL, `soundId` INTEGER NOT NULL, PRIMARY KEY(`soundName`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recordings` (`title` TEXT NOT NULL, `activityName` TEXT, PRIMARY KEY(`title`))");
                // id is AUTOINCREMENT, so SQLite never hands the id of a deleted row to a new one.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SQLiteRecordData` (`recordTime` INTEGER NOT NULL, `rawRes` INTEGER NOT NULL, `volume` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` TEXT, `isCustomSound` INTEGER NOT NULL, `customSoundPath` TEXT, `defaultResourceId` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `device_songs` (`mediaId` INTEGER NOT NULL, `title` TEXT, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isFavorite` INTEGER NOT NULL, `songPath` TEXT)");
                // A rescan of the device inserts OR IGNORE, so each song is kept once.
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_device_songs_mediaId` ON `device_songs` (`mediaId`)");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                for (String table : TABLES) {
                    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Starts tracking writes to the TABLES tables on this connection, so observers of
                // those tables are told of changes.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Reports the schema as valid with no error message; nothing is read from the
                // connection.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // false because none of the tables declares a foreign key.
        performClear(false, TABLES);
    }
}
