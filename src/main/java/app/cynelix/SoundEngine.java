/*
 * Plays built-in and file-based custom drum samples through one SoundPool, records taps together
 * with any custom-sound details, and sets up replay of saved songs. Built-in samples sit in
 * soundIds under the id given to loadSound; file samples are SoundEntry objects in customSounds
 * keyed by defaultResourceId, and those take precedence in playSound. Levels are divided by the
 * music stream's maximum volume before playing. startPlayback copies both maps into the cached
 * fields, loads any custom files named by the saved events that the cache lacks, and then starts a
 * RecordingTask thread; playRecordedSound reads only those cached copies.
 */
package app.cynelix;

import app.tasks.RecordingTask;

import app.tasks.SaveRecordingTask;

import app.data.LibraryRepository;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Build;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.room.util.DBUtil;

import app.lordadex.CustomSoundDao;
import app.lordadex.RecordedEvent;
import app.lordadex.CustomSoundWriteTask;
import app.lordadex.SoundEntry;
import app.lordadex.SoundQueryTask;
import app.support.DrumUtils;

import java.io.File;
import java.util.List;

public final class SoundEngine {
    public int streamId;
    public final LibraryRepository repository;
    public final Context context;
    public final SparseIntArray soundIds = new SparseIntArray();
    /**
     * SoundEntry values keyed by defaultResourceId; each holds its file path and the sample id the
     * pool returned.
     */
    public final SparseArray customSounds = new SparseArray();
    public boolean recording;
    public String songTitle;
    public List recordedEvents;
    public long startTime;
    public volatile boolean playing = false;
    /**
     * Copies made by startPlayback; they are not cleared between replays.
     */
    public SparseIntArray cachedSoundIds = new SparseIntArray();
    public SparseArray cachedSounds = new SparseArray();
    public final int maxVolume;
    public float volume = 1.0f;
    public SoundPool soundPool;

    public SoundEngine(Context context, LibraryRepository repository) {
        int sdk = Build.VERSION.SDK_INT;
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
        this.context = context;
        // Queried once here, so later changes to the device's maximum are not seen.
        this.maxVolume =
                ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
                        .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        this.repository = repository;
    }

    // Restarts the looping stream on API levels 24 to 27.
    public final void restartStream() {
        SoundPool soundPool = this.soundPool;
        if (soundPool != null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk < 24 || sdk >= 28) {
                return;
            }
            soundPool.stop(this.streamId);
            this.streamId =
                    this.soundPool.play(
                            this.soundIds.get(2131755087), 1.0f, 1.0f, 2, -1, 1.0f);
        }
    }

    public final void loadSound(int resId) {
        if (resId == 2131755087) {
            // The listener is set before load so this sample's completion is caught; each such
            // call replaces the previous listener.
            this.soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
        }
        int sampleId = this.soundPool.load(this.context, resId, 1);
        this.soundIds.put(resId, sampleId);
        // Some samples are also registered under a second key.
        switch (resId) {
            case 2131755008:
            case 2131755010:
            case 2131755012:
                // Three ids share each alias key, so the last one loaded wins; loading 2131755008
                // and then 2131755010 leaves 2131231298 pointing at the second sample.
                this.soundIds.put(2131231298, sampleId);
                return;
            case 2131755009:
            case 2131755011:
            case 2131755013:
                this.soundIds.put(2131231299, sampleId);
                return;
            case 2131755014:
            case 2131755015:
            case 2131755016:
                this.soundIds.put(2131231297, sampleId);
                return;
            default:
                return;
        }
    }

    public final void loadSoundFile(SoundEntry soundEntry) {
        String path = soundEntry.path;
        if (new File(path).exists()) {
            // Reuse an already loaded sample with the same file.
            int soundId = 0;
            // The scan stops at the first null value, so entries after it are not checked for a
            // matching path.
            for (int index = 0; index < this.customSounds.size(); index++) {
                SoundEntry other = (SoundEntry) this.customSounds.valueAt(index);
                if (other == null) {
                    break;
                }
                if (other.path.equals(path)) {
                    soundId = other.soundId;
                    break;
                }
            }
            // 0 means no match was found, so the file is loaded as a new sample.
            if (soundId <= 0) {
                soundId = this.soundPool.load(path, 1);
            }
            soundEntry.soundId = soundId;
            // Any previous entry under the same key is replaced.
            this.customSounds.put(soundEntry.defaultResourceId, soundEntry);
            return;
        }
        CustomSoundDao customSoundDao = this.repository.customSoundDao;
        // When the file no longer exists, runs CustomSoundWriteTask in mode 1 on the custom-sound
        // database and blocks until it returns.
        DBUtil.performBlocking(customSoundDao.database, false, true, new CustomSoundWriteTask(customSoundDao, soundEntry, 1));
    }

    public final void playSound(int resId, float level) {
        // A level of 7 with a maximum of 15 gives about 0.467 on both channels.
        float scaled = level / this.maxVolume;
        // An id in neither map reads 0 from soundIds.
        int soundId = this.customSounds.indexOfKey(resId) >= 0 ? ((SoundEntry) this.customSounds.get(resId)).soundId : this.soundIds.get(resId);
        if (resId != 2131755033 && resId != 2131755032) {
            if (resId == 2131755031) {
                this.soundPool.stop(DrumUtils.sharedStreamId);
                this.soundPool.play(soundId, scaled + 0.0f, scaled + 0.0f, 1, 0, this.volume);
            } else {
                // volume is passed as the playback rate argument, not as a channel level.
                this.soundPool.play(soundId, scaled + 0.0f, scaled + 0.0f, 1, 0, this.volume);
            }
        } else {
            // These two ids share DrumUtils.sharedStreamId, so each cuts the other. The new stream starts
            // before the previous one is stopped, and id 2131755031 stops whichever is current.
            int stream = this.soundPool.play(soundId, scaled + 0.0f, scaled + 0.0f, 1, 0, this.volume);
            int previous = DrumUtils.sharedStreamId;
            DrumUtils.sharedStreamId = stream;
            this.soundPool.stop(previous);
        }
        if (this.recording) {
            recordEvent(resId, level);
        }
    }

    public final void recordEvent(int resId, float level) {
        if (this.recording) {
            // Unlike DrumSoundRecorder, the tap that starts the clock is also stored, at time 0.
            if (this.startTime == 0) {
                this.startTime = System.currentTimeMillis();
            }
            RecordedEvent recordedEvent = new RecordedEvent(this.songTitle, System.currentTimeMillis() - this.startTime, resId, level);
            // The path and defaultResourceId are stored so replay can reload the file if the cache
            // lacks it.
            if (this.customSounds.indexOfKey(resId) >= 0) {
                recordedEvent.isCustomSound = true;
                SoundEntry soundEntry = (SoundEntry) this.customSounds.get(resId);
                recordedEvent.customSoundPath = soundEntry.path;
                recordedEvent.defaultResourceId = soundEntry.defaultResourceId;
            }
            this.recordedEvents.add(recordedEvent);
        }
    }

    public final void playRecordedSound(int resId, float level, boolean custom) {
        float scaled = level / this.maxVolume;
        // Custom lookups read cachedSounds. With no entry for resId, the cast value is null and
        // reading soundId throws.
        int soundId = custom ? ((SoundEntry) this.cachedSounds.get(resId)).soundId : this.cachedSoundIds.get(resId);
        if (resId != 2131755033 && resId != 2131755032) {
            if (resId == 2131755031) {
                this.soundPool.stop(DrumUtils.sharedStreamId);
                this.soundPool.play(soundId, scaled + 0.0f, scaled + 0.0f, 1, 0, 1.0f);
                return;
            }
            this.soundPool.play(soundId, scaled + 0.0f, scaled + 0.0f, 1, 0, 1.0f);
            return;
        }
        // Same shared-stream handoff as in playSound, but at a fixed rate of 1.0.
        int stream = this.soundPool.play(soundId, scaled + 0.0f, scaled + 0.0f, 1, 0, 1.0f);
        int previous = DrumUtils.sharedStreamId;
        DrumUtils.sharedStreamId = stream;
        this.soundPool.stop(previous);
    }

    public final void startPlayback(String title) {
        if (this.recording) {
            stopRecording();
        }
        if (this.playing) {
            this.playing = false;
        }
        // An empty cache takes a clone; otherwise current entries overwrite by key, and keys no
        // longer in customSounds keep their old entries.
        if (this.cachedSounds.size() == 0) {
            this.cachedSounds = this.customSounds.clone();
        } else {
            for (int i = 0; i < this.customSounds.size(); i++) {
                this.cachedSounds.put(this.customSounds.keyAt(i), this.customSounds.valueAt(i));
            }
        }
        // The built-in ids are copied only while the cache is empty, so samples loaded after the
        // first replay are not added.
        if (this.cachedSoundIds.size() == 0) {
            this.cachedSoundIds = this.soundIds.clone();
        }
        // Blocks on the query before the replay thread starts.
        for (RecordedEvent recordedEvent : (List<RecordedEvent>) DBUtil.performBlocking(this.repository.recordingStore.database, true, false, new SoundQueryTask(title, 3))) {
            String path = recordedEvent.customSoundPath;
            int resId = recordedEvent.defaultResourceId;
            // Loads a file only when it exists and the cache has no entry for its key or holds a
            // different path under it.
            if (new File(path).exists() && (this.cachedSounds.indexOfKey(recordedEvent.defaultResourceId) < 0 || !recordedEvent.customSoundPath.equals(((SoundEntry) this.cachedSounds.get(recordedEvent.defaultResourceId)).path))) {
                int load = this.soundPool.load(path, 1);
                SoundEntry soundEntry = new SoundEntry(null, null, recordedEvent.customSoundPath, null, -1, recordedEvent.defaultResourceId);
                soundEntry.soundId = load;
                this.cachedSounds.put(resId, soundEntry);
            }
        }
        // Mode 2 with the title; the thread is started only after the cache is filled.
        new Thread(new RecordingTask(this, 2, title)).start();
    }

    public final void stopRecording() {
        if (this.recording) {
            // A recording with no events appends no end marker and saves nothing.
            if (this.recordedEvents.size() > 0) {
                recordEvent(-1, 0.0f);
                AsyncTask.execute(new SaveRecordingTask(this.repository, this.recordedEvents, this.songTitle, 1));
            }
            this.recording = false;
        } else if (this.playing) {
            this.playing = false;
        }
        // Both flags end cleared whichever branch ran.
        this.recording = false;
        this.playing = false;
    }

    // The names the kit screens and their listeners call these members by.
    public final void play(int resId, float level) {
        playSound(resId, level);
    }

    public final void load(int resId) {
        loadSound(resId);
    }
}
