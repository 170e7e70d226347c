package app.util;

import android.widget.Toast;

import androidx.room.util.DBUtil;

import com.google.android.gms.ads.MobileAds;
import com.drabetor.simpledrumsrock.activities.MainActivity;
import com.drabetor.simpledrumsrock.activities.RewardedAdLoader;
import com.drabetor.simpledrumsrock.data.database.AppDatabase;

import ui.adapter.VolumeAdapter;
import app.devicesongs.DeviceSong;
import app.devicesongs.DeviceSongDao;
import prefs.AppPrefs;
import app.cynelix.DrumSoundRecorder;
import app.lordadex.Recording;
import app.lordadex.RecordingStore;
import app.lordadex.RecordingTransactionTask;
import app.lordadex.SoundLookupTask;

import java.util.ArrayList;

/**
 * Runnable that performs one of several small deferred actions, chosen by {@code kind}, on {@code target}.
 * 7 saves a device song, 8 stores a volume for every pad, 9 saves a recording, 16 and 17 report a
 * failed ad load, 18 starts Mobile Ads; any other kind does nothing.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each kind casts target to its own type, so a kind paired with the wrong target throws
        // ClassCastException.
        switch (kind) {
            case 7: {
                DeviceSong record = (DeviceSong) target;
                DeviceSongDao soundDao = AppDatabase.getInstance().soundDao();
                DBUtil.performBlocking(soundDao.database, false, true, new SoundLookupTask(soundDao, 1, record));
                return;
            }
            case 8: {
                VolumeAdapter volumeAdapter = (VolumeAdapter) target;
                // Index 0 is skipped, and every other key gets the same lastProgress value. With 4
                // labels, keys 1 to 3 are written. Each apply is a separate asynchronous write.
                for (int i = 1; i < volumeAdapter.labels.size(); i++) {
                    String key = volumeAdapter.progressKey(i);
                    int progress = volumeAdapter.lastProgress;
                    AppPrefs.preferences.edit().putInt(key, progress).apply();
                }
                return;
            }
            case 9: {
                DrumSoundRecorder soundRecorder = (DrumSoundRecorder) target;
                RecordingStore recordingStore = soundRecorder.dao;
                ArrayList recordedEvents = soundRecorder.recordedEventList;
                Recording recordingInfo = new Recording(soundRecorder.songTitle, soundRecorder.activityName);
                DBUtil.performBlocking(recordingStore.database, false, true, new RecordingTransactionTask(recordingStore, recordedEvents, recordingInfo));
                return;
            }
            case 16:
                Toast.makeText(((RewardedAdLoader) target).activity.getApplicationContext(),
                        "Ad is not available at the moment, please check back later.", Toast.LENGTH_SHORT).show();
                return;
            case 17:
                Toast.makeText(((RewardedAdLoader) target).activity.getApplicationContext(),
                        "Ad load failed", Toast.LENGTH_SHORT).show();
                return;
            case 18: {
                MainActivity mainActivity = (MainActivity) target;
                MobileAds.initialize(mainActivity);
                return;
            }
        }
    }
}
