package jobs;

import android.database.Cursor;
import android.provider.MediaStore;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import com.drabetor.simpledrumsrock.SDRockApp;
import com.drabetor.simpledrumsrock.data.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import app.devicesongs.DeviceSong;
import app.devicesongs.DeviceSongDao;

/**
 * Kind 1, run once audio permission is granted: reads the device's audio from MediaStore into
 * device_songs (songs already there are kept, with their favourite flag), which the MP3 list
 * observes.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        List<DeviceSong> songs = new ArrayList<>();
        String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA};
        try (Cursor cursor = SDRockApp.instance.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                songs.add(new DeviceSong(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        DeviceSongDao dao = AppDatabase.getInstance().soundDao();
        DBUtil.performBlocking(dao.database, false, true, connection -> {
            dao.insertAdapter.insert((SQLiteConnection) connection, songs);
            return null;
        });
    }
}
