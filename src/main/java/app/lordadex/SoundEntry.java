package app.lordadex;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of custom_sounds: the user's audio file that a kit plays in place of its built-in sample
 * defaultResourceId. soundId is the SoundPool sample the engine loaded the file as.
 */
@Entity(tableName = "custom_sounds")
public class SoundEntry {
    @PrimaryKey
    @NonNull
    public String soundName;
    public String fileName;
    @ColumnInfo(name = "filePath")
    public String path;
    public String drumSetName;
    public int position;
    public int defaultResourceId;
    public int soundId;

    public SoundEntry(String soundName, String fileName, String path, String drumSetName, int position, int defaultResourceId) {
        this.soundName = soundName;
        this.fileName = fileName;
        this.path = path;
        this.drumSetName = drumSetName;
        this.position = position;
        this.defaultResourceId = defaultResourceId;
    }
}
