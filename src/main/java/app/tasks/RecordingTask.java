package app.tasks;

import androidx.room.util.DBUtil;

import app.cynelix.SoundEngine;
import app.data.LibraryRepository;
import app.lordadex.RecordedEvent;
import app.lordadex.SongLoader;
import app.lordadex.SoundQueryTask;

import java.util.List;

/**
 * Kind 2 replays the song title on an engine (target a SoundEngine) on the calling thread; kind 3
 * deletes the song and its taps (target a LibraryRepository).
 */
public final class RecordingTask implements Runnable {
    public final Object target;
    public final int kind;
    public final String title;

    public RecordingTask(Object target, int kind, String title) {
        this.target = target;
        this.kind = kind;
        this.title = title;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            replay((SoundEngine) target);
        } else {
            LibraryRepository repository = (LibraryRepository) target;
            DBUtil.performBlocking(repository.recordingStore.database, false, true, new SongLoader(repository.recordingStore, title, 1));
        }
    }

    private void replay(SoundEngine engine) {
        List events = (List) DBUtil.performBlocking(engine.repository.recordingStore.database, true, false, new SoundQueryTask(title, 8));
        // One replay at a time: a second one waits here until startPlayback's reset of playing
        // ends the first.
        synchronized (engine) {
            engine.playing = true;
            long start = System.currentTimeMillis();
            int index = 0;
            // Each tap plays once its time from the song's start has passed; the -1 end marker
            // only holds the song open until the time it was stopped.
            while (engine.playing && index < events.size()) {
                RecordedEvent event = (RecordedEvent) events.get(index);
                if (System.currentTimeMillis() - start >= event.time) {
                    if (event.sound != -1) {
                        engine.playRecordedSound(event.sound, event.volume, event.isCustomSound);
                    }
                    index++;
                }
            }
            engine.playing = false;
        }
    }
}
