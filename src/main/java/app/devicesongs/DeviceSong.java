package app.devicesongs;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A row of device_songs: an audio file of the device (MediaStore id mediaId) and its favourite flag. */
@Entity(tableName = "device_songs", indices = {@Index(value = "mediaId", unique = true)})
public class DeviceSong {
    public long mediaId;
    public String title;
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "row_id")
    public long rowId;
    public boolean isFavorite;
    public String songPath;

    public DeviceSong(long mediaId, String title, String songPath) {
        this.mediaId = mediaId;
        this.title = title;
        this.songPath = songPath;
    }
}
