/*
 * Builds a Recording from the title and the drum set in AppPrefs, then passes it with the taps to
 * RecordingTransactionTask, which runs in one blocking database transaction.
 */
package app.tasks;

import androidx.room.util.DBUtil;

import app.data.LibraryRepository;
import app.lordadex.Recording;
import app.lordadex.RecordingStore;
import app.lordadex.RecordingTransactionTask;

import java.util.List;

import prefs.AppPrefs;

/** Saves a recorded song: its recordings row, under the current kit, and then its taps. */
public final class SaveRecordingTask implements Runnable {
    public final LibraryRepository repository;
    public final List events;
    public final String title;
    public final int kind;

    public SaveRecordingTask(LibraryRepository repository, List events, String title, int kind) {
        this.repository = repository;
        this.events = events;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final void run() {
        RecordingStore store = repository.recordingStore;
        // The kit is read when run executes, so the recording is tagged with the drum set selected
        // at save time.
        Recording recording = new Recording(title, AppPrefs.getSelectedDrumset());
        // With false, true this is a writable transaction, as for RecordingTask's delete; its
        // replay read passes true, false.
        DBUtil.performBlocking(store.database, false, true, new RecordingTransactionTask(store, events, recording));
    }
}
