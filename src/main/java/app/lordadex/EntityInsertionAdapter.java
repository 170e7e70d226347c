package app.lordadex;

import app.devicesongs.DeviceSong;

/** Insert statements for custom sounds, recordings, record data and device songs, chosen by {@code kind}. */
public final class EntityInsertionAdapter extends p0.c {
    public final int kind;

    public EntityInsertionAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Indices here must match the column order in the SQL returned by b() for the same kind.
     * Reordering either side shifts values into the wrong columns.
     */
    @Override // p0.c
    public final void a(x0.c statement, Object obj) {
        switch (this.kind) {
            case 0:
                final SoundEntry entry = (SoundEntry) obj;
                final String soundName = entry.soundName;
                if (soundName == null) {
                    statement.b(1);
                } else {
                    statement.g(soundName, 1);
                }
                final String fileName = entry.fileName;
                if (fileName == null) {
                    statement.b(2);
                } else {
                    statement.g(fileName, 2);
                }
                final String filePath = entry.filePath;
                if (filePath == null) {
                    statement.b(3);
                } else {
                    statement.g(filePath, 3);
                }
                final String drumSetName = entry.drumSetName;
                if (drumSetName == null) {
                    statement.b(4);
                } else {
                    statement.g(drumSetName, 4);
                }
                // position, defaultResourceId and soundId are ints widened to long, and they are
                // never bound as null.
                statement.c(5, entry.position);
                statement.c(6, entry.defaultResourceId);
                statement.c(7, entry.soundId);
                return;
            case 1:
                Recording recording = (Recording) obj;
                String title = recording.title;
                if (title == null) {
                    statement.b(1);
                } else {
                    statement.g(title, 1);
                }
                String activityName = recording.activityName;
                if (activityName == null) {
                    statement.b(2);
                } else {
                    statement.g(activityName, 2);
                }
                return;
            case 2:
                RecordedEvent recordedEvent = (RecordedEvent) obj;
                statement.c(1, recordedEvent.recordTime);
                statement.c(2, recordedEvent.rawRes);
                // Volume belongs to the third placeholder, between rawRes and id.
                statement.w(recordedEvent.volume);
                // An id of 0 reaches nullif(?, 0) in the SQL and is stored as NULL.
                statement.c(4, recordedEvent.id);
                String parentId = recordedEvent.parentId;
                if (parentId == null) {
                    statement.b(5);
                } else {
                    statement.g(parentId, 5);
                }
                // Booleans are stored as 1 or 0.
                statement.c(6, recordedEvent.isCustomSound ? 1L : 0L);
                String customSoundPath = recordedEvent.customSoundPath;
                if (customSoundPath == null) {
                    statement.b(7);
                } else {
                    statement.g(customSoundPath, 7);
                }
                statement.c(8, recordedEvent.defaultResourceId);
                return;
            default:
                DeviceSong song = (DeviceSong) obj;
                statement.c(1, song.mediaId);
                String songTitle = song.title;
                if (songTitle == null) {
                    statement.b(2);
                } else {
                    statement.g(songTitle, 2);
                }
                statement.c(3, song.rowId);
                statement.c(4, song.isFavorite ? 1L : 0L);
                String songPath = song.songPath;
                if (songPath == null) {
                    statement.b(5);
                } else {
                    statement.g(songPath, 5);
                }
                return;
        }
    }

    @Override // p0.c
    public final String b() {
        switch (this.kind) {
            case 0:
                // INSERT OR REPLACE deletes any row it conflicts with and then inserts this one,
                // so a repeated key overwrites the old row.
                return "INSERT OR REPLACE INTO `custom_sounds` (`soundName`,`fileName`,`filePath`,`drumSetName`,`position`,`defaultResourceId`,`soundId`) VALUES (?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `recordings` (`title`,`activityName`) VALUES (?,?)";
            case 2:
                // nullif(?, 0) turns id 0 into NULL. For an INTEGER PRIMARY KEY column, SQLite
                // then assigns a new rowid instead of reusing 0.
                return "INSERT OR REPLACE INTO `SQLiteRecordData` (`recordTime`,`rawRes`,`volume`,`id`,`parentId`,`isCustomSound`,`customSoundPath`,`defaultResourceId`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
            default:
                // OR IGNORE keeps the existing row on a conflict and drops this one, unlike the
                // REPLACE inserts above. A row_id of 0 becomes NULL in the same way as id does.
                return "INSERT OR IGNORE INTO `device_songs` (`mediaId`,`title`,`row_id`,`isFavorite`,`songPath`) VALUES (?,?,nullif(?, 0),?,?)";
        }
    }
}
