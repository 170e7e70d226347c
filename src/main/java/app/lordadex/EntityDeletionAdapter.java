package app.lordadex;

import app.devicesongs.DeviceSong;

/** Delete statements for custom sounds, recordings and record data, and the device song update, chosen by {@code kind}. */
public final class EntityDeletionAdapter extends p0.c {
    public final int kind;

    /**
     * Binds the key for the statement from b(). The default kind binds a full row update instead.
     */
    @Override // p0.c
    public final void a(x0.c statement, Object obj) {
        switch (this.kind) {
            case 0:
                // Matches on soundName alone, so every custom sound with that name is removed,
                // whatever its drum set.
                String soundName = ((SoundEntry) obj).soundName;
                if (soundName == null) {
                    statement.b(1);
                    return;
                } else {
                    statement.g(soundName, 1);
                    return;
                }
            case 1:
                String title = ((Recording) obj).title;
                if (title == null) {
                    statement.b(1);
                    return;
                } else {
                    statement.g(title, 1);
                    return;
                }
            case 2:
                statement.c(1, ((RecordedEvent) obj).id);
                return;
            default:
                DeviceSong song = (DeviceSong) obj;
                long mediaId = song.mediaId;
                long rowId = song.rowId;
                statement.c(1, mediaId);
                String songTitle = song.title;
                if (songTitle == null) {
                    statement.b(2);
                } else {
                    statement.g(songTitle, 2);
                }
                statement.c(3, rowId);
                statement.c(4, song.isFavorite ? 1L : 0L);
                String songPath = song.songPath;
                if (songPath == null) {
                    statement.b(5);
                } else {
                    statement.g(songPath, 5);
                }
                // rowId is bound twice, at 3 for the new row_id and at 6 for the WHERE clause, so
                // a song keeps its row_id.
                statement.c(6, rowId);
                return;
        }
    }

    @Override // p0.c
    public final String b() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `custom_sounds` WHERE `soundName` = ?";
            case 1:
                return "DELETE FROM `recordings` WHERE `title` = ?";
            case 2:
                return "DELETE FROM `SQLiteRecordData` WHERE `id` = ?";
            default:
                // OR REPLACE removes any other row that would conflict with the updated values.
                return "UPDATE OR REPLACE `device_songs` SET `mediaId` = ?,`title` = ?,`row_id` = ?,`isFavorite` = ?,`songPath` = ? WHERE `row_id` = ?";
        }
    }

    public EntityDeletionAdapter(int kind) {
        this.kind = kind;
    }
}
