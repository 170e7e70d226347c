/*
 * Each DAO is fetched from the AppDatabase once, in the constructor, so every screen given this
 * holder shares the same DAO objects, the same AppPrefs and one mutable sensitivity value.
 */
package app.data;

import app.devicesongs.DeviceSongDao;
import app.lordadex.CustomSoundDao;
import app.lordadex.RecordingStore;

import com.drabetor.simpledrumsrock.data.database.AppDatabase;

import prefs.AppPrefs;

/**
 * The DAOs and settings the screens share. sensitivity is the settings popup's raw slider value.
 */
public final class LibraryRepository {
    public final CustomSoundDao customSoundDao;
    public final RecordingStore recordingStore;
    public final DeviceSongDao deviceSongStore;
    public final AppPrefs appPrefs;
    public int sensitivity;

    public LibraryRepository(AppDatabase database, AppPrefs appPrefs) {
        this.customSoundDao = database.customSoundDao();
        this.recordingStore = database.recordingStore();
        // The device_songs DAO is taken from the database's soundDao() accessor.
        this.deviceSongStore = database.soundDao();
        this.appPrefs = appPrefs;
    }
}
