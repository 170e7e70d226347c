/*
 * Holds the Room database plus a kind 0 insert adapter and a kind 0 delete adapter, both aimed at
 * the custom_sounds table, for callers to use.
 */
package app.lordadex;

import com.drabetor.simpledrumsrock.data.database.AppDatabase;

import androidx.room.RoomDatabase;

public final class CustomSoundDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter = new EntityInsertionAdapter(0);
    public final EntityDeletionAdapter deleteAdapter;

    public CustomSoundDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.deleteAdapter = new EntityDeletionAdapter(0);
    }
}
