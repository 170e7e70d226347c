package app.lordadex;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of SQLiteRecordData: one tap of the song parentId, time ms after the song's start. sound
 * -1 is the end marker. Custom taps also keep the file and the built-in sample it replaced.
 */
@Entity(tableName = "SQLiteRecordData")
public class RecordedEvent {
    @ColumnInfo(name = "recordTime")
    public long time;
    @ColumnInfo(name = "rawRes")
    public int sound;
    public float volume;
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String parentId;
    public boolean isCustomSound;
    public String customSoundPath;
    public int defaultResourceId;

    public RecordedEvent(String parentId, long time, int sound, float volume) {
        this.parentId = parentId;
        this.time = time;
        this.sound = sound;
        this.volume = volume;
    }
}
