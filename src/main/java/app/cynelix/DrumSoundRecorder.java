/*
 * Plays drum samples through one SoundPool, records taps as timed events and hands replay to a
 * background PlaybackTask. loadSound registers each sample under the id passed in, and playSound
 * plays it and, while recording is true, passes the tap to recordEvent, which stores the time
 * elapsed since startTime. stopAll ends recording or playback, and a recording ends with a -1
 * marker event before the list is handed to a background task. When the 25th load completion
 * arrives, the looping stream is restarted.
 */
package app.cynelix;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Build;
import android.util.SparseIntArray;

import app.lordadex.RecordedEvent;
import app.lordadex.RecordingStore;
import app.support.DrumUtils;
import app.util.DispatchRunnable;

import com.drabetor.simpledrumsrock.activities.CyneLixActivity;
import com.drabetor.simpledrumsrock.data.database.AppDatabase;

import java.util.ArrayList;

public final class DrumSoundRecorder implements SoundPool.OnLoadCompleteListener {
    public boolean recording;
    public volatile boolean playing;
    public CyneLixActivity activity;
    public final String activityName;
    /**
     * Maps the id given to loadSound to the sample id SoundPool returned; a key that was never
     * loaded reads as 0.
     */
    public final SparseIntArray soundIds = new SparseIntArray();
    public String songTitle;
    public SoundPool soundPool;
    public int streamId;
    public int loadedCount;
    public final int loadTarget;
    /**
     * Raw list of RecordedEvent. recordEvent adds to it without a null check, so it must be set
     * before recording becomes true, and playSong replaces it with the loaded song.
     */
    public ArrayList recordedEventList;
    public long startTime;
    public final float rate = 1.0f;
    public float soundLeft = 1;
    public float soundRight = 1;
    public final RecordingStore dao;

    public DrumSoundRecorder(CyneLixActivity activity) {
        recording = false;
        playing = false;

        int sdk = Build.VERSION.SDK_INT;
        // API levels 24 to 27 get 10 streams and all others get 32; the audio attributes are the
        // same in every branch.
        if (sdk >= 28) {
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
            soundPool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(32).build();
        } else if (sdk >= 24) {
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
            soundPool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(10).build();
        } else {
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
            soundPool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(32).build();
        }

        this.activity = activity;
        activityName = activity.getClass().getSimpleName();
        loadTarget = 25;
        soundPool.setOnLoadCompleteListener(this);
        dao = AppDatabase.getInstance().recordingStore();
    }

    // Restarts the looping stream on API levels 24 to 27.
    public final void restartStream() {
        SoundPool soundPool = this.soundPool;
        if (soundPool != null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 24 && sdk < 28) {
                soundPool.stop(this.streamId);
                // A loop count of -1 repeats the sample until stopped, so the old stream is
                // stopped first to keep only one copy running.
                this.streamId =
                        this.soundPool.play(
                                this.soundIds.get(2131755087), 1.0f, 1.0f, 1, -1, 1.0f);
            }
        }
    }

    public final int loadSound(int sound) {
        int playId = soundPool.load(activity, sound, 1);
        soundIds.put(sound, playId);
        return playId;
    }

    public final void playSound(int sound) {
        if (sound == soundIds.get(2131755033) || sound == soundIds.get(2131755032)) {
            final SoundPool sp = soundPool;
            // The two ids share DrumUtils.sharedStreamId: the new stream starts and is stored,
            // then the previous one is stopped, so each cuts the other off.
            int stream = sp.play(sound, soundLeft, soundRight, 1, 0, rate);
            int previous = DrumUtils.sharedStreamId;
            DrumUtils.sharedStreamId = stream;
            sp.stop(previous);

        } else if (sound == soundIds.get(2131755031)) {
            soundPool.stop(DrumUtils.sharedStreamId);
            soundPool.play(sound, soundLeft, soundRight, 0, 0, rate);
        } else {
            soundPool.play(sound, soundLeft, soundRight, 0, 0, rate);
        }

        if (recording) {
            recordEvent(sound, -1.0f);
        }
    }

    public final void startPlayback(String title) {
        if (recording) {
            stopAll();
        }

        // playing is volatile, so clearing it ends a running PlaybackTask loop; the new task then
        // waits on the recorder lock until that loop exits.
        if (playing) {
            playing = false;
        }

        new Thread(new PlaybackTask(this, title, 0)).start();
    }

    public final void recordEvent(int sound, float level) {
        if (recording) {
            // The record button starts the clock, so the first tap is stored; with no clock set,
            // a tap only starts it and is not stored.
            if (startTime == 0) {
                startTime = System.currentTimeMillis();
            } else {
                recordedEventList.add(new RecordedEvent(songTitle, System.currentTimeMillis() - startTime, sound, level));
            }
        }
    }

    public final void stopAll() {
        if (recording) {
            // Stores a -1 end marker whose time keeps any trailing silence; replay skips -1 but
            // still waits until its time.
            recordEvent(-1, 0.0f);
            AsyncTask.execute(new DispatchRunnable(9, this));
            recording = false;
            DrumUtils.showToast("Recording saved");
        } else if (playing) {
            playing = false;
            DrumUtils.showToast("Playing stopped");
        } else {
            DrumUtils.showToast("No ongoing recording");
        }
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Every completion is counted whatever its status, so a failed load still counts toward
        // the target of 25.
        loadedCount += 1;
        if (loadedCount == loadTarget) {
            restartStream();
        }
    }
}
