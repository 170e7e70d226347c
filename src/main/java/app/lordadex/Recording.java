package app.lordadex;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A row of recordings: a saved song and the kit screen (activity simple name) it was played on. */
@Entity(tableName = "recordings")
public class Recording {
    @PrimaryKey
    @NonNull
    public String title;
    public String activityName;

    public Recording(String title, String activityName) {
        this.title = title;
        this.activityName = activityName;
    }
}
