/*
 * Supplies Room with the INSERT SQL and parameter binding for custom sounds, recordings, record
 * data and device songs, choosing both from kind. Room prepares the statement from createQuery()
 * and calls bind() with each entity. Every string field is bound as NULL when it is null, booleans
 * are bound as 1 or 0, and numbers are bound as they are.
 */
package app.lordadex;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import app.devicesongs.DeviceSong;

/** Insert statements for custom sounds, recordings, record data and device songs, chosen by {@code kind}. */
public final class EntityInsertionAdapter extends EntityInsertAdapter<Object> {
    /**
     * 0 selects custom_sounds, 1 recordings, 2 SQLiteRecordData, and any other value device_songs.
     */
    public final int kind;

    public EntityInsertionAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Indices here must match the column order in the SQL returned by createQuery() for the same kind.
     * Reordering either side shifts values into the wrong columns.
     */
    @Override // EntityInsertAdapter.bind
    public final void bind(SQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                final SoundEntry entry = (SoundEntry) obj;
                final String soundName = entry.soundName;
                if (soundName == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, soundName);
                }
                final String fileName = entry.fileName;
                if (fileName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, fileName);
                }
                // The entity's path field is written into the filePath column.
                final String filePath = entry.path;
                if (filePath == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, filePath);
                }
                final String drumSetName = entry.drumSetName;
                if (drumSetName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, drumSetName);
                }
                statement.bindLong(5, entry.position);
                statement.bindLong(6, entry.defaultResourceId);
                // soundId is written as given, with no nullif, so a soundId of 0 is stored as 0,
                // unlike the id in record data.
                statement.bindLong(7, entry.soundId);
                return;
            case 1:
                Recording recording = (Recording) obj;
                String title = recording.title;
                if (title == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, title);
                }
                String activityName = recording.activityName;
                if (activityName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, activityName);
                }
                // A recording is written as only its title and activityName.
                return;
            case 2:
                RecordedEvent recordedEvent = (RecordedEvent) obj;
                statement.bindLong(1, recordedEvent.time);
                statement.bindLong(2, recordedEvent.sound);
                statement.bindDouble(3, recordedEvent.volume);
                // This fourth value passes through nullif(?, 0) in the SQL, so an id of 0 is
                // stored as NULL while, for example, 42 is stored as 42.
                statement.bindLong(4, recordedEvent.id);
                String parentId = recordedEvent.parentId;
                if (parentId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, parentId);
                }
                // A custom-sound flag is stored as 1, otherwise 0; the readers in SoundQueryTask
                // treat any nonzero value as true.
                statement.bindLong(6, recordedEvent.isCustomSound ? 1L : 0L);
                String customSoundPath = recordedEvent.customSoundPath;
                if (customSoundPath == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, customSoundPath);
                }
                statement.bindLong(8, recordedEvent.defaultResourceId);
                return;
            default:
                DeviceSong song = (DeviceSong) obj;
                statement.bindLong(1, song.mediaId);
                String songTitle = song.title;
                if (songTitle == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, songTitle);
                }
                // row_id also passes through nullif(?, 0), so a song with rowId 0 is inserted with
                // NULL in that column.
                statement.bindLong(3, song.rowId);
                statement.bindLong(4, song.isFavorite ? 1L : 0L);
                String songPath = song.songPath;
                if (songPath == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, songPath);
                }
                return;
        }
    }

    @Override // EntityInsertAdapter.createQuery
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // OR REPLACE removes any existing row that clashes on a unique or primary key
                // before inserting, so saving a sound with the same key again overwrites it.
                return "INSERT OR REPLACE INTO `custom_sounds` (`soundName`,`fileName`,`filePath`,`drumSetName`,`position`,`defaultResourceId`,`soundId`) VALUES (?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `recordings` (`title`,`activityName`) VALUES (?,?)";
            case 2:
                // The columns are listed in the same order in which bind() fills parameters 1 to 8
                // for kind 2.
                return "INSERT OR REPLACE INTO `SQLiteRecordData` (`recordTime`,`rawRes`,`volume`,`id`,`parentId`,`isCustomSound`,`customSoundPath`,`defaultResourceId`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
            default:
                // OR IGNORE skips a song whose insert would clash with an existing row, so the
                // stored row and its isFavorite value stay as they are.
                return "INSERT OR IGNORE INTO `device_songs` (`mediaId`,`title`,`row_id`,`isFavorite`,`songPath`) VALUES (?,?,nullif(?, 0),?,?)";
        }
    }
}
