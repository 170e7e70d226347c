/*
 * Robolectric tests drive the play screen the way the app reaches it. The kit screen's options
 * menu starts PlayActivity for request 100, and the test taps a row or button there. It then hands
 * the play screen's result back to the kit and checks the outcome through the AudioSessionManager
 * singleton, the kit's sound engine, stored preferences and the app database. A ContentProvider
 * registered under the MediaStore authority serves three songs to the MP3 tab. openPlayScreen and
 * returnToKit must be called in pairs and in that order, since returnToKit reads the request and
 * play controller that the last openPlayScreen stored.
 */
package com.drabetor.simpledrumsrock.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;
import androidx.viewpager.widget.ViewPager;

import com.drabetor.simpledrumsrock.R;
import com.drabetor.simpledrumsrock.data.database.AppDatabase;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.devicesongs.DeviceSong;
import app.lordadex.RecordedEvent;
import app.tasks.SaveRecordingTask;
import app.menu.OptionsMenuDialog;
import model.QueryCallable;
import playback.AudioSessionManager;
import prefs.AppPrefs;
import ui.adapter.OptionsAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The play screen, opened from a kit screen for a result as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class PlayScreenTest {
    /**
     * Set once per test in openKit, so the kit stays open for the whole test, while request,
     * playController and play are replaced on each openPlayScreen.
     */
    private ActivityController<BlackActivity> kitController;
    private BlackActivity kit;
    private ShadowActivity.IntentForResult request;
    private ActivityController<PlayActivity> playController;
    private PlayActivity play;

    /** Three device songs, as MediaStore lists them. */
    public static final class Songs extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Rows match the caller's projection only by position: each row holds an id, a title
            // and a path, and MatrixCursor.addRow throws IllegalArgumentException unless the
            // projection has exactly three columns. Selection, arguments and sort order are
            // ignored, so any narrowing of the list is left to the app.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{11L, "Rock Anthem", "/music/rock.mp3"});
            cursor.addRow(new Object[]{12L, "Blue Night", "/music/blue.mp3"});
            cursor.addRow(new Object[]{13L, "Road Song", "/music/road.mp3"});
            return cursor;
        }

        /** Each song's file: a rhythm of the app. */
        @Override
        public AssetFileDescriptor openAssetFile(Uri uri, String mode) {
            // Every song URI, whatever its id, opens the same bundled raw file and the mode is
            // ignored; the MP3 test relies on this file loading and playing to its end.
            return getContext().getResources().openRawResourceFd(R.raw.loop_1m);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void openKit() {
        // The audio permission is granted and the provider registered before the kit screen opens,
        // so both are in place for everything the test later reaches through the kit.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        Robolectric.setupContentProvider(Songs.class, MediaStore.AUTHORITY);
        kitController = Chooser.open(R.id.black_drum_set, BlackActivity.class);
        kit = kitController.get();
    }

    @After
    public void stopSession() {
        // The player session and the ad fill switch are static, so they are reset after each test;
        // otherwise a player or a filled ad from one test would carry into the next.
        AudioSessionManager.getInstance().stop();
        MobileAds.setFill(false);
    }

    @Test
    public void opensOnLastTabListsLoopsAndTemposAndBackCloses() {
        // The stored page is written before the screen opens and checked before page() is called,
        // because page() moves the pager itself and would hide whether the stored value was read.
        AppPrefs.preferences.edit().putInt("selectedPage", 3).apply();
        openPlayScreen();
        assertEquals(3, ((ViewPager) play.findViewById(R.id.play_pager)).getCurrentItem());
        TabLayout tabs = play.findViewById(R.id.play_tabs);
        String[] titles = {"Loops", "Records", "MP3 Music", "Metronome"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        assertEquals(21, page(3).getAdapter().getItemCount());
        assertEquals(32, page(0).getAdapter().getItemCount());
        play.findViewById(R.id.play_back_button).performClick();
        assertTrue(play.isFinishing());
    }

    @Test
    public void aLockedLoopFreedByWatchingReturnsAndTheKitLoopsIt() {
        // The ad fill is switched on so the rewarded ad started by watch() can complete and unlock
        // the loop.
        MobileAds.setFill(true);
        openPlayScreen();
        clickRow(page(0), 0);
        // Rock 1 is locked: the screen stays and asks to unlock it
        assertFalse(play.isFinishing());
        watch();
        returnToKit();
        // With a default of true, a missing key also fails, so only an explicit false stored for
        // this loop passes.
        assertFalse(AppPrefs.preferences.getBoolean("is_loop_locked_Rock 1", true));
        // Rock 1, freed on the visit before, returns without asking
        openPlayScreen();
        clickRow(page(0), 0);
        returnToKit();
        // The expected URI is built from a literal raw resource id, so it has to match the id the
        // build assigns to the chosen loop; REPEAT_MODE_ALL then shows the kit repeats it rather
        // than playing it once.
        assertEquals(RawResourceDataSource.buildRawResourceUri(2131755037), playing());
        assertEquals(Player.REPEAT_MODE_ALL, AudioSessionManager.getInstance().player.getRepeatMode());
    }

    @Test
    public void metronomeTempoReturnsAndTheKitPlaysIt() {
        openPlayScreen();
        RecyclerView tempos = page(3);
        ((SeekBar) play.findViewById(R.id.play_metronome_volume)).setProgress(40);
        clickRow(tempos, 2);
        returnToKit();
        assertEquals(RawResourceDataSource.buildRawResourceUri(2131755083), playing());
        assertEquals(AudioSessionManager.STATE_METRONOME, AudioSessionManager.getInstance().state);
        assertEquals(0.4f, AudioSessionManager.getInstance().player.getVolume(), 0.001f);
    }

    @Test
    public void recordingReturnsAndTheKitReplaysIt() throws Exception {
        List<RecordedEvent> taps = new ArrayList<>();
        // The taps are saved through the kit's own repository, synchronously on the test thread,
        // before the play screen opens, so the Records tab has exactly one recording to load.
        taps.add(new RecordedEvent("Record_1", 0, 2131755100, 9));
        taps.add(new RecordedEvent("Record_1", 50, -1, 0));
        new SaveRecordingTask(kit.libraryRepository, taps, "Record_1", 1).run();
        openPlayScreen();
        RecyclerView records = page(1);
        // The Records list fills off the main thread, so the test polls until its single row
        // appears before scrolling to it.
        waitFor(() -> records.getAdapter().getItemCount() == 1);
        records.scrollToPosition(0);
        idle();
        records.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.surface_view).performClick();
        returnToKit();
        // The replay is checked on the kit's sound pool for the resource id of the first tap, and
        // polled because playback happens after the result is handled.
        waitFor(() -> shadowOf(kit.soundEngine.soundPool).wasResourcePlayed(2131755100));
    }

    @Test
    public void aRecordsDeleteButtonDropsItsRow() throws Exception {
        for (String title : new String[]{"Record_1", "Record_2"}) {
            List<RecordedEvent> taps = new ArrayList<>();
            taps.add(new RecordedEvent(title, 0, 2131755100, 9));
            new SaveRecordingTask(kit.libraryRepository, taps, title, 1).run();
        }
        openPlayScreen();
        RecyclerView records = page(1);
        waitFor(() -> records.getAdapter().getItemCount() == 2);
        records.scrollToPosition(0);
        idle();
        // The first row's data object is kept so the check after the delete proves that this row,
        // not just any row, left the adapter's list.
        Object deleted = ((List<?>) play.recordsAdapter.data).get(0);
        records.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete_preset).performClick();
        waitFor(() -> records.getAdapter().getItemCount() == 1);
        assertFalse(((List<?>) play.recordsAdapter.data).contains(deleted));
    }

    @Test
    public void unlockedMp3ListsSearchesAndPlaysDeviceSongs() throws Exception {
        MobileAds.setFill(true);
        openPlayScreen();
        RecyclerView songs = page(2);
        View container = play.findViewById(R.id.play_mp3_container);
        // Before the unlock the MP3 container is hidden; watching the ad must make it visible.
        assertEquals(View.GONE, container.getVisibility());
        unlockMp3();
        assertEquals(View.VISIBLE, container.getVisibility());
        waitFor(() -> songs.getAdapter().getItemCount() == 3);
        ((EditText) play.findViewById(R.id.play_search_songs)).setText("ro");
        idle();
        assertEquals(2, songs.getAdapter().getItemCount());
        List<?> shown = play.songsAdapter.items;
        // The first filtered row is expected to be Road Song (media id 13), ahead of Rock Anthem
        // (id 11); its mute button is the toggle whose stored favourite flag the wait below
        // checks.
        songs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mute_button).performClick();
        // the favourite is stored, and the list is read again from the table, unfiltered
        waitFor(() -> favourite(13) && play.songsAdapter.items != shown);
        ((EditText) play.findViewById(R.id.play_search_songs)).setText("ro");
        idle();
        songs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.surface_view).performClick();
        idle();
        returnToKit();
        assertTrue(AudioSessionManager.songPlaying);
        assertEquals(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 13), playing());
        // the song loads, plays through and ends, with no source error
        waitFor(() -> AudioSessionManager.getInstance().player.getPlaybackState() == Player.STATE_ENDED);
    }

    @Test
    public void stopHaltsWhatPlays() {
        openPlayScreen();
        // A tempo row is played first so there is a player for the stop button to release; the
        // second openPlayScreen reuses the same kit.
        clickRow(page(3), 0);
        returnToKit();
        assertNotNull(AudioSessionManager.getInstance().player);
        openPlayScreen();
        play.findViewById(R.id.play_stop_button).performClick();
        // Stop is expected to drop the session's player altogether and also halt the kit's sound
        // engine.
        assertNull(AudioSessionManager.getInstance().player);
        assertFalse(kit.soundEngine.playing);
    }

    @Test
    public void musicPlayerButtonStartsThePlayerOrToasts() {
        openPlayScreen();
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // activity can handle, which the screen is expected to turn into a toast; with it off, the
        // start is just recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        play.findViewById(R.id.play_music_player_button).performClick();
        assertEquals("No Music Player found", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        play.findViewById(R.id.play_music_player_button).performClick();
        Intent started = shadowOf(play).getNextStartedActivity();
        // The music app is targeted through the intent's selector, so the category is read from
        // getSelector rather than from the intent itself.
        assertTrue(started.getSelector().hasCategory(Intent.CATEGORY_APP_MUSIC));
    }

    private static boolean favourite(long mediaId) {
        // Reads the device-song table through QueryCallable(0) on the test thread and returns the
        // favourite flag of the row with the given media id; a missing row counts as not a
        // favourite.
        for (Object song : (List<?>) DBUtil.performBlocking(AppDatabase.getInstance(), true, false, new QueryCallable(0))) {
            if (((DeviceSong) song).mediaId == mediaId) {
                return ((DeviceSong) song).isFavorite;
            }
        }
        return false;
    }

    /** The unlock dialog's Watch: the rewarded ad, filled by the test, frees the item. */
    private static void watch() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the ad and its reward post, before the caller checks the result.
        idle();
    }

    private void unlockMp3() {
        play.findViewById(R.id.play_unlock_mp3_button).performClick();
        watch();
    }

    /** The kit's options menu opens the play screen for request 100, which then starts. */
    private void openPlayScreen() {
        // The previous button opens the OptionsMenuDialog fragment, which needs a looper pass
        // before it can be found by its tag.
        kit.findViewById(R.id.iv_previous).performClick();
        idle();
        OptionsMenuDialog menu = (OptionsMenuDialog) kit.getSupportFragmentManager().findFragmentByTag("OptionsMenuDialog");
        menu.getDialog().findViewById(R.id.custom_sound_button).performClick();
        // Robolectric records the start instead of launching anything, so the play screen is built
        // by hand from the recorded intent.
        request = shadowOf(kit).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        // The kit is paused before the play screen is set up, matching the lifecycle order of one
        // activity covering another.
        kitController.pause();
        playController = Robolectric.buildActivity(PlayActivity.class, request.intent).setup();
        play = playController.get();
        idle();
    }

    /** The play screen closes and the kit gets its result, in a device's order. */
    private void returnToKit() {
        // The click that led here must already have finished the play screen; otherwise the test
        // fails here rather than delivering a result the screen never set.
        assertTrue(play.isFinishing());
        playController.pause();
        // receiveResult finds the pending request by its intent and calls the kit's
        // onActivityResult with the play screen's result code and data.
        shadowOf(kit).receiveResult(request.intent, shadowOf(play).getResultCode(), shadowOf(play).getResultIntent());
        kitController.resume();
        playController.stop().destroy();
        idle();
    }

    /** The list of a tab, once the pager shows that tab. */
    private RecyclerView page(int tab) {
        ViewPager pager = play.findViewById(R.id.play_pager);
        // The pager moves without animation and the looper is idled so the page for this tab gets
        // created.
        pager.setCurrentItem(tab, false);
        idle();
        // ViewPager keeps neighbouring pages as children in no fixed order, so each child is
        // tested: it is the list itself, or holds the songs or metronome list, and its adapter
        // decides the tab.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            RecyclerView list = child instanceof RecyclerView ? (RecyclerView) child : child.findViewById(R.id.play_songs_list);
            list = list != null ? list : child.findViewById(R.id.play_metronome_list);
            RecyclerView.Adapter adapter = list.getAdapter();
            // Tabs 0 and 3 both use OptionsAdapter and differ only by its type, 0 or 1; tab 1 is
            // the screen's recordsAdapter; tab 2 is recognised by holding the songs list.
            boolean match = tab == 0 ? adapter instanceof OptionsAdapter && ((OptionsAdapter) adapter).type == 0
                    : tab == 1 ? adapter == play.recordsAdapter
                    : tab == 2 ? child.findViewById(R.id.play_songs_list) != null
                    : adapter instanceof OptionsAdapter && ((OptionsAdapter) adapter).type == 1;
            if (match) {
                return list;
            }
        }
        throw new AssertionError("no page for tab " + tab);
    }

    private static void idle() {
        // Moves the paused main looper clock 100 ms forward, running every task due within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 250 times with 20 ms real sleeps, about 5 s of wall time plus 100 ms of
        // looper time per round, then fails through the final assert if the condition never held.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Uri playing() {
        return AudioSessionManager.getInstance().player.getCurrentMediaItem().localConfiguration.uri;
    }

    private static void clickRow(RecyclerView list, int position) {
        // The row is scrolled into view and laid out first, since findViewHolderForAdapterPosition
        // finds only holders that are attached.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }
}
