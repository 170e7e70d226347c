/*
 * Keeps the database and one insert and one delete adapter per table, told apart by kind.
 * RecordDataWriteTask binds SQLiteRecordData ids through the kind 2 delete adapter.
 */
package app.lordadex;

import androidx.room.RoomDatabase;

import com.drabetor.simpledrumsrock.data.database.AppDatabase;

/** DAO of recordings and their SQLiteRecordData rows; the queries run through SoundQueryTask and SongLoader. */
public final class RecordingStore {
    public final RoomDatabase database;
    /**
     * Kind 1 adapters are kept apart from kind 2 and from DeviceSongDao's kind 3.
     */
    public final EntityInsertionAdapter recordingInsertAdapter = new EntityInsertionAdapter(1);
    public final EntityDeletionAdapter recordingDeleteAdapter = new EntityDeletionAdapter(1);
    public final EntityInsertionAdapter recordDataInsertAdapter = new EntityInsertionAdapter(2);
    public final EntityDeletionAdapter recordDataDeleteAdapter = new EntityDeletionAdapter(2);

    public RecordingStore(AppDatabase appDatabase) {
        this.database = appDatabase;
    }
}
