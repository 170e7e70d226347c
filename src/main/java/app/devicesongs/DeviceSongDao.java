/*
 * Keeps the database it was built with, plus one insert and one delete adapter created with kind
 * 3, where RecordingStore uses kinds 1 and 2 for its own tables.
 */
package app.devicesongs;

import androidx.room.RoomDatabase;

import app.lordadex.EntityDeletionAdapter;
import app.lordadex.EntityInsertionAdapter;

import com.drabetor.simpledrumsrock.data.database.AppDatabase;

/** DAO of device_songs; the list query is model.QueryCallable. */
public final class DeviceSongDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter = new EntityInsertionAdapter(3);
    public final EntityDeletionAdapter updateAdapter = new EntityDeletionAdapter(3);

    public DeviceSongDao(AppDatabase appDatabase) {
        this.database = appDatabase;
    }
}
