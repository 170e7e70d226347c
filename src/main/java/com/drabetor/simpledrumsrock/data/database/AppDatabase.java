package com.drabetor.simpledrumsrock.data.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.devicesongs.DeviceSong;
import app.devicesongs.DeviceSongDao;
import app.lordadex.CustomSoundDao;
import app.lordadex.RecordedEvent;
import app.lordadex.Recording;
import app.lordadex.RecordingStore;
import app.lordadex.SoundEntry;

/**
 * The app's Room database: custom sounds, recordings with their taps, and device songs. It is
 * built once, by the application's onCreate (init), and reached through getInstance().
 */
@Database(entities = {SoundEntry.class, Recording.class, RecordedEvent.class, DeviceSong.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    /** The screens query from the main thread, so main-thread queries are allowed. */
    public static void init(Context context) {
        instance = Room.databaseBuilder(context, AppDatabase.class, "sdrock.db").allowMainThreadQueries().build();
    }

    public static AppDatabase getInstance() {
        return instance;
    }

    public CustomSoundDao customSoundDao() {
        return new CustomSoundDao(this);
    }

    public RecordingStore recordingStore() {
        return new RecordingStore(this);
    }

    public DeviceSongDao soundDao() {
        return new DeviceSongDao(this);
    }
}
