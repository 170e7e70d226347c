package app.cynelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.SoundPool;
import android.os.AsyncTask;

import androidx.room.util.DBUtil;

import app.data.LibraryRepository;
import app.lordadex.ItemHolder;
import app.lordadex.RecordedEvent;
import app.lordadex.Recording;
import app.lordadex.RecordingTransactionTask;
import app.lordadex.SongLoader;
import app.lordadex.SoundDeleteTask;
import app.lordadex.SoundEntry;
import app.lordadex.SoundQueryTask;
import app.support.DrumUtils;

import com.drabetor.simpledrumsrock.data.database.AppDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

import prefs.AppPrefs;

/** The engine's rules, on the app's own database: the hi-hat choke, custom sounds, the end marker, replay timing. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoundEngineTest.StreamLog.class)
public class SoundEngineTest {
    static final int CLOSED_HIHAT = 0x7f100017;
    static final int OPEN_HIHAT = 0x7f100018;
    static final int OPEN_HIHAT_2 = 0x7f100019;
    static final int KICK = 0x7f100001;
    static final int SNARE = 0x7f100002;

    private Application app;
    private LibraryRepository repository;
    private SoundEngine engine;

    /** ShadowSoundPool that also hands out distinct stream ids and logs stops and play times. */
    @Implements(SoundPool.class)
    public static class StreamLog extends ShadowSoundPool {
        static final List<Integer> stopped = Collections.synchronizedList(new ArrayList<>());
        static final List<long[]> played = Collections.synchronizedList(new ArrayList<>());
        private int nextStream = 1;

        @Override
        @Implementation(minSdk = 24)
        protected int _play(int soundId, float left, float right, int priority, int loop, float rate) {
            super._play(soundId, left, right, priority, loop, rate);
            played.add(new long[] {soundId, System.currentTimeMillis()});
            return nextStream++;
        }

        @Implementation
        protected void stop(int streamId) {
            stopped.add(streamId);
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppPrefs.getInstance(app);
        AppPrefs.prefs.edit().putString("current_drum_set", "GoldActivity").commit();
        repository = new LibraryRepository(AppDatabase.getInstance(), AppPrefs.getInstance(app));
        engine = new SoundEngine(app, repository);
        for (int raw : new int[] {CLOSED_HIHAT, OPEN_HIHAT, OPEN_HIHAT_2, KICK, SNARE}) {
            engine.loadSound(raw);
        }
        DrumUtils.counter = 0;
        StreamLog.stopped.clear();
        StreamLog.played.clear();
    }

    @Test
    public void openHiHatsCutEachOtherAndTheClosedOneCutsThem() {
        engine.playSound(OPEN_HIHAT, 15);
        engine.playSound(KICK, 15);
        engine.playSound(OPEN_HIHAT_2, 15);
        assertEquals(Arrays.asList(0, 1), StreamLog.stopped);
        engine.playSound(CLOSED_HIHAT, 15);
        assertEquals(Arrays.asList(0, 1, 3), StreamLog.stopped);
    }

    @Test
    public void customSoundPlaysForItsPadAndAMissingFileIsDeleted() throws Exception {
        File file = new File(app.getCacheDir(), "my_kick.wav");
        assertTrue(file.createNewFile());
        SoundEntry entry = new SoundEntry("GoldActivity_Kick", file.getName(), file.getPath(), "GoldActivity", 4, KICK);
        DBUtil.performBlocking(repository.customSoundDao.database, false, true, new SoundDeleteTask(repository.customSoundDao, entry, 0));
        engine.loadSoundFile(customSounds().get(0));
        engine.playSound(KICK, 9);
        StreamLog shadow = (StreamLog) org.robolectric.shadow.api.Shadow.extract(engine.soundPool);
        assertEquals(0.6f, shadow.getPathPlaybacks(file.getPath()).get(0).leftVolume, 0.001f);
        assertFalse(shadow.wasResourcePlayed(KICK));

        assertTrue(file.delete());
        SoundEngine next = new SoundEngine(app, repository);
        next.loadSoundFile(customSounds().get(0));
        assertEquals(0, customSounds().size());
        assertEquals(0, next.customSounds.size());
    }

    @Test
    public void stoppingSavesTheTapsThenAnEndMarker() throws Exception {
        engine.recording = true;
        engine.recordedEvents = new ArrayList<>();
        engine.songTitle = "Record_rule";
        engine.playSound(KICK, 15);
        Thread.sleep(60);
        engine.playSound(SNARE, 12);
        Thread.sleep(40);
        engine.stopRecording();
        awaitBackgroundTasks();

        assertEquals(Collections.singletonList("Record_rule"), DBUtil.performBlocking(repository.recordingDao.database, true, false, new SoundQueryTask("GoldActivity", 7)));
        List events = song("Record_rule");
        assertEquals(3, events.size());
        RecordedEvent kick = (RecordedEvent) events.get(0), snare = (RecordedEvent) events.get(1), end = (RecordedEvent) events.get(2);
        assertEquals(KICK, kick.sound);
        assertEquals(SNARE, snare.sound);
        assertEquals(12f, snare.volume, 0f);
        assertEquals(-1, end.sound);
        assertTrue(snare.time - kick.time >= 60);
        assertTrue(end.time - snare.time >= 40);
    }

    @Test
    public void replayPlaysTheTapsInOrderAndSpacing() throws Exception {
        List<RecordedEvent> taps = Arrays.asList(tap(0, SNARE), tap(200, KICK), tap(400, SNARE), tap(500, -1));
        DBUtil.performBlocking(repository.recordingDao.database, false, true,
                new RecordingTransactionTask(repository.recordingDao, taps, new Recording("Record_replay", "GoldActivity")));
        long start = System.currentTimeMillis();
        engine.startPlayback("Record_replay");
        while (!engine.playing && System.currentTimeMillis() - start < 5000) {
            Thread.sleep(5);
        }
        while (engine.playing) {
            Thread.sleep(5);
        }
        assertTrue(System.currentTimeMillis() - start >= 500);
        assertEquals(3, StreamLog.played.size());
        long[] first = StreamLog.played.get(0), second = StreamLog.played.get(1), third = StreamLog.played.get(2);
        assertEquals(engine.soundIds.get(SNARE), first[0]);
        assertEquals(engine.soundIds.get(KICK), second[0]);
        assertEquals(engine.soundIds.get(SNARE), third[0]);
        assertTrue(second[1] - first[1] >= 190);
        assertTrue(third[1] - second[1] >= 190);
    }

    private RecordedEvent tap(long time, int sound) {
        return new RecordedEvent("Record_replay", time, sound, 15);
    }

    private List<SoundEntry> customSounds() {
        return (List<SoundEntry>) DBUtil.performBlocking(repository.customSoundDao.database, true, false, new SoundQueryTask("GoldActivity", 0));
    }

    private List song(String title) {
        ItemHolder holder = (ItemHolder) DBUtil.performBlocking(repository.recordingDao.database, true, true, new SongLoader(repository.recordingDao, title, 0));
        return holder.items;
    }

    /** The save runs on AsyncTask's serial executor; a marker queued after it has run once it is done. */
    static void awaitBackgroundTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }
}
