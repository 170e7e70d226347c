/*
 * Runs one job for a DrumSoundRecorder on a worker thread. Mode 0 loads a song's events and
 * replays them on the recorder's clock; any other mode runs SongLoader in mode 1 on the store's
 * database and discards the result.
 */
package app.cynelix;

import androidx.room.util.DBUtil;

import app.lordadex.ItemHolder;
import app.lordadex.RecordedEvent;
import app.lordadex.RecordingStore;
import app.lordadex.SongLoader;

public final class PlaybackTask implements Runnable {
    public final int mode;
    public final DrumSoundRecorder owner;
    public final String songName;

    public PlaybackTask(DrumSoundRecorder owner, String songName, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.songName = songName;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                playSong(owner, songName);
                break;
            default:
                deleteSong(owner, songName);
                break;
        }
    }

    private void playSong(DrumSoundRecorder recorder, String songName) {
        // Locking on the recorder makes a second replay wait until the first loop exits, then play.
        synchronized (recorder) {
            recorder.playing = true;
            ItemHolder holder = (ItemHolder) DBUtil.performBlocking(
                    recorder.dao.database, true, true, new SongLoader(
                            recorder.dao, songName, 0
                    )
            );
            if (holder != null) {
                // The loaded list replaces whatever the recorder held, including events from an
                // earlier recording.
                recorder.recordedEventList = holder.items;
                if (recorder.recordedEventList != null && recorder.recordedEventList.size() > 0) {
                    int length = recorder.recordedEventList.size();
                    long startTime = System.currentTimeMillis();
                    int index = 0;
                    // Event times are offsets from the start of recording, compared with the time
                    // elapsed since this loop began; events at 0, 250 and 600 ms play once 0, 250
                    // and 600 ms have passed.
                    long delay = ((RecordedEvent) recorder.recordedEventList.get(0)).time;
                    int sound = ((RecordedEvent) recorder.recordedEventList.get(0)).sound;
                    // Spins without sleeping and handles at most one event per pass, so events
                    // with equal times play on consecutive passes. Clearing playing from another
                    // thread stops it early.
                    while (recorder.playing) {
                        if (System.currentTimeMillis() - startTime >= delay) {
                            // -1 is the end marker written by stopAll; it is waited for but never
                            // played.
                            if (sound != -1) {
                                recorder.playSound(sound);
                            }
                            ++index;
                            if (index < length) {
                                delay = ((RecordedEvent) recorder.recordedEventList.get(index)).time;
                                sound = ((RecordedEvent) recorder.recordedEventList.get(index)).sound;
                            } else {
                                // Clearing the flag after the last event ends the loop and
                                // releases the lock for a waiting replay.
                                recorder.playing = false;
                            }
                        }
                    }
                }
            }
        }
    }

    private void deleteSong(DrumSoundRecorder recorder, String songName) {
        RecordingStore dao = recorder.dao;
        DBUtil.performBlocking(
                dao.database, false, true, new SongLoader(
                        dao, songName, 1
                )
        );
    }
}
