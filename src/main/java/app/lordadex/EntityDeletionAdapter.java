/*
 * Supplies Room with the SQL and parameter binding for keyed deletes on three tables and for a
 * keyed update of device_songs, choosing both from kind. Room prepares the statement from
 * createQuery() and calls bind() with each entity, so the two switches must agree on kind and on
 * parameter positions.
 */
package app.lordadex;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import app.devicesongs.DeviceSong;

/** Delete statements for custom sounds, recordings and record data, and the device song update, chosen by {@code kind}. */
public final class EntityDeletionAdapter extends EntityDeleteOrUpdateAdapter<Object> {
    /**
     * 0 selects custom_sounds, 1 recordings, 2 SQLiteRecordData, and any other value the
     * device_songs update.
     */
    public final int kind;

    /**
     * Binds the key for the statement from createQuery(). The default kind binds a full row update instead.
     */
    @Override // EntityDeleteOrUpdateAdapter.bind
    public final void bind(SQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                String soundName = ((SoundEntry) obj).soundName;
                // A null name binds NULL, and `= NULL` is never true in SQL, so the delete then
                // removes no rows.
                if (soundName == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindText(1, soundName);
                    return;
                }
            case 1:
                String title = ((Recording) obj).title;
                if (title == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindText(1, title);
                    return;
                }
            case 2:
                // Only the event's id is bound; its other fields play no part in the delete.
                statement.bindLong(1, ((RecordedEvent) obj).id);
                return;
            default:
                DeviceSong song = (DeviceSong) obj;
                // rowId is read once and bound twice: at 3 as the new row_id value and at 6 as the
                // WHERE key, so the updated row keeps its key.
                long rowId = song.rowId;
                statement.bindLong(1, song.mediaId);
                String songTitle = song.title;
                if (songTitle == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, songTitle);
                }
                statement.bindLong(3, rowId);
                // true is stored as 1 and false as 0.
                statement.bindLong(4, song.isFavorite ? 1L : 0L);
                String songPath = song.songPath;
                if (songPath == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, songPath);
                }
                statement.bindLong(6, rowId);
                return;
        }
    }

    @Override // EntityDeleteOrUpdateAdapter.createQuery
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `custom_sounds` WHERE `soundName` = ?";
            case 1:
                return "DELETE FROM `recordings` WHERE `title` = ?";
            case 2:
                return "DELETE FROM `SQLiteRecordData` WHERE `id` = ?";
            default:
                // OR REPLACE makes SQLite delete any other row whose unique constraints clash with
                // the new values before this row is changed.
                return "UPDATE OR REPLACE `device_songs` SET `mediaId` = ?,`title` = ?,`row_id` = ?,`isFavorite` = ?,`songPath` = ? WHERE `row_id` = ?";
        }
    }

    public EntityDeletionAdapter(int kind) {
        this.kind = kind;
    }
}
