/*
 * Robolectric tests that open the Gold kit from the chooser and drive it through taps and the
 * options menu, checking what its sound engine plays, stops, records and stores. The StreamLog
 * shadow logs every play and stop into static lists that setUp and startGold empty, so only the
 * test's own steps are seen. setUp points the current drum set preference at GoldActivity before
 * the kit opens, because recordings and custom sounds are kept per kit under that name. Database
 * checks go through DBUtil.performBlocking on the repository's stores.
 */
package app.cynelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import androidx.room.util.DBUtil;

import app.data.LibraryRepository;
import app.lordadex.ItemHolder;
import app.lordadex.RecordedEvent;
import app.lordadex.Recording;
import app.lordadex.RecordingTransactionTask;
import app.lordadex.SongLoader;
import app.lordadex.CustomSoundWriteTask;
import app.lordadex.SoundEntry;
import app.lordadex.SoundQueryTask;

import com.drabetor.simpledrumsrock.R;
import com.drabetor.simpledrumsrock.activities.Chooser;
import com.drabetor.simpledrumsrock.activities.GoldActivity;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import prefs.AppPrefs;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The engine's jobs on the Gold kit as a user opens it from the chooser (the hi-hat choke, saving,
 * replaying and deleting a song, custom sounds, also in a replayed song).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoundEngineTest.StreamLog.class)
public class SoundEngineTest {
    /**
     * Raw sample ids the tests compare with what the engine plays and records.
     */
    static final int CLOSED_HIHAT = 0x7f100017;
    static final int OPEN_HIHAT = 0x7f100018;
    static final int KICK = 0x7f100001;

    private Application app;
    private LibraryRepository repository;

    /** ShadowSoundPool that also hands out distinct stream ids and logs stops and play times. */
    @Implements(SoundPool.class)
    public static class StreamLog extends ShadowSoundPool {
        /**
         * Static so the tests read them without the shadow instance, and synchronized because
         * replay plays arrive while the test thread sleeps.
         */
        static final List<Integer> stopped = Collections.synchronizedList(new ArrayList<>());
        /**
         * Each entry holds the sound id, the wall-clock time of the play in milliseconds and the
         * stream id handed out.
         */
        static final List<long[]> played = Collections.synchronizedList(new ArrayList<>());
        /**
         * Per shadow instance, starting at 1, so the streams of one pool are told apart.
         */
        private int nextStream = 1;

        @Override
        @Implementation(minSdk = 24)
        protected int _play(int soundId, float left, float right, int priority, int loop, float rate) {
            // The parent still records the play, which wasPathPlayed and wasResourcePlayed read.
            super._play(soundId, left, right, priority, loop, rate);
            played.add(new long[] {soundId, System.currentTimeMillis(), nextStream});
            return nextStream++;
        }

        @Implementation
        protected void stop(int streamId) {
            // Only logs the id; the parent's stop is not called.
            stopped.add(streamId);
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppPrefs.getInstance(app);
        // commit, not apply, so the value is written before the kit reads it.
        AppPrefs.preferences.edit().putString("current_drum_set", "GoldActivity").commit();
        repository = new LibraryRepository(AppDatabase.getInstance(), AppPrefs.getInstance(app));
        // The lists are static, so entries from an earlier test are dropped.
        StreamLog.stopped.clear();
        StreamLog.played.clear();
    }

    private GoldActivity startGold() {
        GoldActivity gold = Chooser.open(R.id.privacy_policy_button, GoldActivity.class).get();
        // Drops anything logged while the kit was opening.
        StreamLog.stopped.clear();
        StreamLog.played.clear();
        return gold;
    }

    private static void tap(GoldActivity gold, int pad) {
        // Only ACTION_DOWN is sent, at (1, 1), with no matching ACTION_UP.
        gold.findViewById(pad).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    private static void menu(GoldActivity gold, int entry) {
        // The kit's menu button. Idling the main looper lets the menu dialog be shown before it is
        // looked up by tag, and idling again runs what the entry's click posted.
        gold.findViewById(R.id.iv_previous).performClick();
        shadowOf(getMainLooper()).idle();
        DialogFragment menu = (DialogFragment) gold.getSupportFragmentManager().findFragmentByTag("OptionsMenuDialog");
        menu.requireView().findViewById(entry).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The view with this id in the popup window shown last. */
    private static View popup(GoldActivity gold, int id) {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(gold.getWindowManager())).getViews();
        // Searches from the newest window back, so an older window holding the same id is passed
        // over; returns null when no window has it.
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (windows.get(i).findViewById(id) != null) {
                return windows.get(i).findViewById(id);
            }
        }
        return null;
    }

    private static long lastStream() {
        // Stream id of the latest play; throws if nothing has been played yet.
        return StreamLog.played.get(StreamLog.played.size() - 1)[2];
    }

    @Test
    public void kitHiHatPadsCutEachOther() {
        GoldActivity gold = startGold();
        // Each hi-hat tap must stop the stream of the one before it: i7 stops i10's stream, then
        // i6 stops i7's.
        tap(gold, R.id.i10);
        long first = lastStream();
        tap(gold, R.id.i7);
        assertEquals(first, (long) StreamLog.stopped.get(StreamLog.stopped.size() - 1));
        long second = lastStream();
        tap(gold, R.id.i6);
        assertEquals(second, (long) StreamLog.stopped.get(StreamLog.stopped.size() - 1));
    }

    @Test
    public void kitRecordingIsSavedAndReplaysInOrderAndSpacingFromTheRecordingsList() throws Exception {
        GoldActivity gold = startGold();
        // Starts recording. The sleeps below set the minimum gaps between the taps and before the
        // stop, which are checked later as 150 and 50 milliseconds.
        menu(gold, R.id.record_status);
        tap(gold, R.id.i10);
        Thread.sleep(150);
        tap(gold, R.id.i6);
        Thread.sleep(50);
        menu(gold, R.id.button_stop_recording);
        // Waits for the save queued on the serial executor before reading the database.
        awaitBackgroundTasks();
        // Read-only query, outside a transaction, for the titles recorded on the Gold kit.
        List titles = (List) DBUtil.performBlocking(repository.recordingStore.database, true, false, new SoundQueryTask("GoldActivity", 7));
        assertEquals(1, titles.size());
        String title = (String) titles.get(0);
        // Titles are Record_ followed by three dash-joined two-digit groups, a space, then two
        // two-digit groups and a four-digit group.
        assertTrue(title, title.matches("Record_\\d\\d-\\d\\d-\\d\\d \\d\\d-\\d\\d-\\d{4}"));
        List events = song(title);
        assertEquals(3, events.size());
        RecordedEvent open = (RecordedEvent) events.get(0), closed = (RecordedEvent) events.get(1), end = (RecordedEvent) events.get(2);
        assertEquals(OPEN_HIHAT, open.sound);
        // the pad's level is stored with the tap, for the replay to play it at
        assertEquals(gold.seekValue9, open.volume, 0);
        assertEquals(CLOSED_HIHAT, closed.sound);
        // The stop leaves an end marker with sound -1 after the last tap.
        assertEquals(-1, end.sound);
        assertTrue(closed.time - open.time >= 150);
        assertTrue(end.time - closed.time >= 50);

        // the options menu's recordings list: pick the song, then load (replay) it
        StreamLog.played.clear();
        menu(gold, R.id.button_start_recording);
        ListView list = (ListView) popup(gold, 2131231084);
        list.performItemClick(null, 0, 0);
        // Taken just before the click, so each logged play time minus start is at least that tap's
        // recorded offset.
        long start = System.currentTimeMillis();
        popup(gold, 2131230895).performClick();
        // Polls for up to 5 seconds until both taps have been played, then until the engine has
        // finished, which includes waiting out the end marker.
        while (StreamLog.played.size() < 2 && System.currentTimeMillis() - start < 5000) {
            Thread.sleep(5);
        }
        while (gold.soundEngine.playing && System.currentTimeMillis() - start < 5000) {
            Thread.sleep(5);
        }
        assertEquals(gold.soundEngine.soundIds.get(OPEN_HIHAT), StreamLog.played.get(0)[0]);
        assertEquals(gold.soundEngine.soundIds.get(CLOSED_HIHAT), StreamLog.played.get(1)[0]);
        // the second tap sounds no sooner after the replay's start than it was recorded; the end
        // marker is waited out but not played
        assertTrue(StreamLog.played.get(1)[1] - start >= closed.time);
        assertFalse(gold.soundEngine.playing);
        assertTrue(System.currentTimeMillis() - start >= end.time);
        assertEquals(2, StreamLog.played.size());
    }

    @Test
    public void kitPlaysItsCustomSoundAndDropsOneWhoseFileIsGone() throws Exception {
        // Only this file exists; gone.wav below is never created.
        File file = new File(app.getCacheDir(), "my_hihat.wav");
        assertTrue(file.createNewFile());
        // Entries are keyed by kit name plus pad name and carry the pad position and the default
        // sample they replace.
        store(new SoundEntry("GoldActivity_HiHat Open", file.getName(), file.getPath(), "GoldActivity", 9, OPEN_HIHAT));
        store(new SoundEntry("GoldActivity_HiHat Close", "gone.wav", new File(app.getCacheDir(), "gone.wav").getPath(), "GoldActivity", 10, CLOSED_HIHAT));
        GoldActivity gold = startGold();
        tap(gold, R.id.i10);
        StreamLog pool = (StreamLog) Shadow.extract(gold.soundEngine.soundPool);
        // The open hi-hat pad plays the file in place of its default sample.
        assertTrue(pool.wasPathPlayed(file.getPath()));
        assertFalse(pool.wasResourcePlayed(OPEN_HIHAT));
        // By this point the entry whose file is missing has been removed, leaving one.
        assertEquals(1, customSounds().size());
        assertEquals(file.getPath(), customSounds().get(0).path);
    }

    @Test
    public void deletingASongFromTheRecordingsListLeavesTheOther() throws Exception {
        for (String title : new String[] {"Record_1", "Record_2"}) {
            // Writes each recording, with one kick event each, in a single transaction.
            DBUtil.performBlocking(repository.recordingStore.database, false, true, new RecordingTransactionTask(repository.recordingStore,
                    Arrays.asList(new RecordedEvent(title, 0, KICK, 15)), new Recording(title, "GoldActivity")));
        }
        GoldActivity gold = startGold();
        menu(gold, R.id.button_start_recording);
        ListView list = (ListView) popup(gold, R.id.recordings_list);
        // Selects the first row before deleting, so the delete applies to that row.
        list.performItemClick(null, 0, 0);
        popup(gold, R.id.btn_delete_record).performClick();
        awaitBackgroundTasks();
        List titles = (List) DBUtil.performBlocking(repository.recordingStore.database, true, false, new SoundQueryTask("GoldActivity", 7));
        assertEquals(1, titles.size());
        assertFalse(titles.contains(list.getAdapter().getItem(0)));
    }

    @Test
    public void aSongRecordedWithACustomSoundReplaysItsFile() throws Exception {
        File file = new File(app.getCacheDir(), "my_hihat.wav");
        assertTrue(file.createNewFile());
        store(new SoundEntry("GoldActivity_HiHat Open", file.getName(), file.getPath(), "GoldActivity", 9, OPEN_HIHAT));
        GoldActivity gold = startGold();
        menu(gold, R.id.record_status);
        tap(gold, R.id.i10);
        menu(gold, R.id.button_stop_recording);
        awaitBackgroundTasks();
        StreamLog pool = (StreamLog) Shadow.extract(gold.soundEngine.soundPool);
        // Both the shadow's own record and the static log are emptied, so only the replay's plays
        // count.
        pool.clearPlayed();
        StreamLog.played.clear();
        menu(gold, R.id.button_start_recording);
        ((ListView) popup(gold, R.id.recordings_list)).performItemClick(null, 0, 0);
        popup(gold, R.id.btn_load_record).performClick();
        long start = System.currentTimeMillis();
        // Waits up to 5 seconds for the replay's first play.
        while (StreamLog.played.isEmpty() && System.currentTimeMillis() - start < 5000) {
            Thread.sleep(5);
        }
        assertTrue(pool.wasPathPlayed(file.getPath()));
        assertFalse(pool.wasResourcePlayed(OPEN_HIHAT));
    }

    private void store(SoundEntry entry) {
        // Writes on a writable connection, inside a transaction.
        DBUtil.performBlocking(repository.customSoundDao.database, false, true, new CustomSoundWriteTask(repository.customSoundDao, entry, 0));
    }

    private List<SoundEntry> customSounds() {
        return (List<SoundEntry>) DBUtil.performBlocking(repository.customSoundDao.database, true, false, new SoundQueryTask("GoldActivity", 0));
    }

    private List song(String title) {
        // Read-only, inside a transaction; the recording test reads the holder's items by index in
        // tap order.
        ItemHolder holder = (ItemHolder) DBUtil.performBlocking(repository.recordingStore.database, true, true, new SongLoader(repository.recordingStore, title, 0));
        return holder.items;
    }

    /** The save runs on AsyncTask's serial executor; a marker queued after it has run once it is done. */
    static void awaitBackgroundTasks() throws InterruptedException {
        // AsyncTask.execute queues on the serial executor, so the countdown runs only after every
        // task queued before it; the test fails if that takes more than 10 seconds.
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }
}
