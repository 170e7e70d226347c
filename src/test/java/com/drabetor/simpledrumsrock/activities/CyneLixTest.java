/*
 * Tests the CyneLix screen's pads, sample pickers, presets, recordings, volume bars and hand-off
 * to the play screen. Before each test the screen is opened through Chooser. Four parallel
 * 25-entry tables indexed by sample position k give each sample's raw id, picture name, menu
 * picker item and colour picker item. PICKER and DEFAULT give each pad n its picker button and
 * starting position. Helpers click views, find the latest popup window and read the shadow sound
 * pool. waitFor polls conditions that depend on Room work on other threads, idling the main looper
 * between polls.
 */
package com.drabetor.simpledrumsrock.activities;

import android.Manifest;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;

import app.lordadex.RecordingTitle;
import app.lordadex.SoundQueryTask;

import com.drabetor.simpledrumsrock.R;
import com.drabetor.simpledrumsrock.SDRockApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The CyneLix screen's jobs, the screen opened from the chooser as a user opens it. */
@RunWith(RobolectricTestRunner.class)
public class CyneLixTest {
    /** Sample position k (the k-th button of either picker): its raw sound and picture name. */
    static final int[] RAW = {0x7f100075, 0x7f100069, 0x7f100074, 0x7f100012, 0x7f10000f, 0x7f100010, 0x7f10000b, 0x7f100013,
            0x7f100009, 0x7f100017, 0x7f10005c, 0x7f100019, 0x7f10000a, 0x7f10005e, 0x7f100056, 0x7f10000e, 0x7f100061,
            0x7f100050, 0x7f100059, 0x7f100006, 0x7f100008, 0x7f100007, 0x7f100066, 0x7f10006c, 0x7f100071};
    /**
     * Pictures by position; assertPicture prefixes cyne_ for pads 1 to 8, so position 0 is cyne_b2
     * on pad 3 but b2 on pad 10.
     */
    static final String[] PICTURE = ("b2 b3 b4 a_1 a_2 a_3 a_4 b8 a_5 boomp2 b_2 a_9 boom_o bb_2 bb_1 boomp_h bb_3 p1 p2 boomt boomc"
            + " boomh boom_o2 boomr boot").split(" ");
    /**
     * Item ids of the menu-style picker, used by pads 1 to 4 and pad 9.
     */
    static final String[] MENU_KEY = ("pad2key pad3key pad4key pad5key pad6key pad7key pad8key pad9key pad10key pad31key pad1key"
            + " pad19key pad20key pad21key pad22key pad23key pad24key pad11key pad12key pad13key pad14key pad15key pad16key pad17key pad18key").split(" ");
    /**
     * Colour item names, looked up as color_ plus the name, used by pads 5 to 8, 10 and 11.
     */
    static final String[] COLOR_KEY = ("blue deepdarkblue blueskyblue green limegreen darkskyyellow skyyellow deepyellow creamyyellow"
            + " cloudwhite black whitegrey grey darkgrey darkerlowgrey lowgreyblack darkblack magenta pink purple violet brown yellow"
            + " orange red").split(" ");
    /** Pad n (1-11): its picker button, and the sample position it starts with. */
    static final int[] PICKER = {R.id.drumBtn_1, R.id.drumBtn_2, R.id.drumBtn_3, R.id.drumBtn_4, R.id.cyneLixBtn_1, R.id.cyneLixBtn_2,
            R.id.cyneLixBtn_3, R.id.cyneLixBtn_4, R.id.drumBtn_5, R.id.cyneLixBtn_5, R.id.cyneLixBtn_6};
    /**
     * Starting positions: pad 1 begins on position 3, so its picture is a_1 and its sound RAW[3].
     */
    static final int[] DEFAULT = {3, 22, 23, 7, 12, 10, 19, 0, 11, 9, 15};

    CyneLixActivity activity;
    ShadowSoundPool pool;

    @Before
    public void start() {
        activity = Chooser.open(R.id.studio_drum_set, CyneLixActivity.class).get();
        // The shadow of this screen's own pool; it is replaced whenever start runs again.
        pool = shadowOf(activity.soundPlayer.soundPool);
    }

    int id(String name, String type) {
        // Looks a resource up by name and type; the result is 0 when none exists.
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    ImageView pad(int n) {
        return activity.findViewById(id("padImage" + n, "id"));
    }

    static void touch(View view) {
        // A bare down at 0,0 sent to the view itself, which is enough for handlers that act on the
        // press.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    static View popup() {
        // The latest popup window shown anywhere in the app; it must still be showing, so a step
        // that should have left it open fails here.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    void click(int viewId) {
        activity.findViewById(viewId).performClick();
    }

    static void clickIn(View popup, int viewId) {
        popup.findViewById(viewId).performClick();
    }

    @Test
    public void padsPlayTheirSamplesWithThePulse() {
        for (int n = 1; n <= 11; n++) {
            pool.clearPlayed();
            touch(pad(n));
            // DEFAULT gives the pad's position and RAW its raw id: pad 2 starts on position 22.
            assertTrue("pad " + n, pool.wasResourcePlayed(RAW[DEFAULT[n - 1]]));
            // A pad is expected to start an animation on its view when pressed.
            assertNotNull("pulse on pad " + n, pad(n).getAnimation());
        }
        // Play, stop and delete sound too; the test expects three consecutive raw ids from a fixed
        // value, one per button in this order.
        int[] fixed = {R.id.playBtn, R.id.stopBtn, R.id.deleteBtn};
        for (int i = 0; i < 3; i++) {
            touch(activity.findViewById(fixed[i]));
            assertTrue(pool.wasResourcePlayed(0x7f100014 + i));
        }
    }

    /** Picks sample position k with pad n's picker button. */
    void pick(int n, int k) {
        click(PICKER[n - 1]);
        // Pads 5 to 8, 10 and 11 use colour items and the rest use menu items; pad 9 sits on
        // drumBtn_5 and so takes MENU_KEY[k].
        clickIn(popup(), id(n >= 5 && n != 9 ? "color_" + COLOR_KEY[k] : MENU_KEY[k], "id"));
    }

    /** Pad n shows the picture of sample position k. */
    void assertPicture(int n, int k) {
        String picture = (n <= 8 ? "cyne_" : "") + PICTURE[k];
        // Compares the resource the pad's drawable was created from with the id of the expected
        // drawable name.
        assertEquals("pad " + n + " sample " + k, id(picture, "drawable"), shadowOf(pad(n).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pickingSampleKSetsThePadsPictureAndSound() {
        for (int n = 1; n <= 11; n++) {
            // Across the pads every position is picked once; each pad also gets position 10 and its own sample.
            for (int k : new int[] {3 * n % 25, (3 * n + 1) % 25, (3 * n + 2) % 25, 10, DEFAULT[n - 1]}) {
                // For pad 8 the first three positions are 24, 0 and 1, wrapping past the end of
                // the tables; ending on DEFAULT leaves each pad as it began.
                pick(n, k);
                assertPicture(n, k);
                pool.clearPlayed();
                touch(pad(n));
                assertTrue("pad " + n + " sample " + k, pool.wasResourcePlayed(RAW[k]));
            }
        }
    }

    @Test
    public void presetSavesListsLoadsAndDeletes() {
        for (int n = 1; n <= 11; n++) {
            // Moves pad n by n positions from its default, which always changes it since n is 1 to
            // 11; pad 1 goes from 3 to 4.
            pick(n, (DEFAULT[n - 1] + n) % 25);
        }
        // The screen's indices for pads 1 and 11, compared after loading to show the preset
        // brought them back.
        int index1 = activity.padSound1;
        int index11 = activity.padSound11;
        click(R.id.menuBtn);
        clickIn(popup(), R.id.save_popup_button);
        View save = popup();
        clickIn(save, R.id.savePresetButton2);
        // Saving with an empty name only shows a toast and leaves the save popup open.
        assertEquals("Enter Preset Name", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        ((EditText) save.findViewById(R.id.editText2)).setText("Rock");
        clickIn(save, R.id.savePresetButton2);
        assertEquals("Preset Saved", ShadowToast.getTextOfLatestToast());

        for (int n = 1; n <= 11; n++) {
            // Puts every pad back on its default, so the load below has something to restore.
            pick(n, DEFAULT[n - 1]);
        }
        ListView list = openPresets();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Rock", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.row_text)).getText().toString());
        // The first row opens a popup whose Fbutt4rename button is then expected to load the
        // preset into all pads.
        list.performItemClick(null, 0, 0);
        clickIn(popup(), R.id.Fbutt4rename);
        assertEquals(index1, activity.padSound1);
        assertEquals(index11, activity.padSound11);
        for (int n = 1; n <= 11; n++) {
            assertPicture(n, (DEFAULT[n - 1] + n) % 25);
        }

        list = openPresets();
        list.performItemClick(null, 0, 0);
        clickIn(popup(), R.id.Fbutt5delete);
        // The toast shown after deleting the only preset, after which the list is empty.
        assertEquals("Preset Already Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(0, openPresets().getAdapter().getCount());
    }

    ListView openPresets() {
        click(R.id.menuBtn);
        clickIn(popup(), R.id.load_popup_button);
        // FleftV is the preset list inside the load popup.
        return popup().findViewById(R.id.FleftV);
    }

    @Test
    public void recordStopListReplayAndDelete() throws Exception {
        click(R.id.controllerBtn);
        clickIn(popup(), R.id.record_button);
        assertEquals("Recording has started...", ShadowToast.getTextOfLatestToast());
        touch(pad(1));
        touch(pad(2));
        click(R.id.controllerBtn);
        clickIn(popup(), R.id.stop_button);
        assertEquals("Recording saved", ShadowToast.getTextOfLatestToast());
        // The recording reaches the database off the main thread, so the test polls until one row
        // appears.
        waitFor(() -> recordings().size() == 1);

        ListView list = openRecordings();
        assertEquals(1, list.getAdapter().getCount());
        pool.clearPlayed();
        // share_button replays the recording; pads 1 and 2 were tapped, so both their starting
        // samples must sound.
        list.getAdapter().getView(0, null, list).findViewById(R.id.share_button).performClick();
        waitFor(() -> pool.wasResourcePlayed(RAW[DEFAULT[0]]) && pool.wasResourcePlayed(RAW[DEFAULT[1]]));

        // clear_button deletes the row; with no rows left, the list button only shows a toast.
        list.getAdapter().getView(0, null, list).findViewById(R.id.clear_button).performClick();
        assertEquals("Record has been deleted", ShadowToast.getTextOfLatestToast());
        waitFor(() -> recordings().isEmpty());
        click(R.id.controllerBtn);
        clickIn(popup(), R.id.list_button);
        assertEquals("No records found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondReplayPlaysItsOwnSong() throws Exception {
        String firstTitle = null;
        for (int n = 1; n <= 2; n++) {
            click(R.id.controllerBtn);
            clickIn(popup(), R.id.record_button);
            touch(pad(n));
            if (n == 1) {
                // Read while the first song records, to tell the two rows apart later.
                firstTitle = activity.soundPlayer.songTitle;
                // the first song ends 1.1 s after its tap, and the second gets a title of a later second
                Thread.sleep(1100);
            }
            click(R.id.controllerBtn);
            clickIn(popup(), R.id.stop_button);
        }
        waitFor(() -> recordings().size() == 2);

        // the list shows the later title first; the first song is played, then at once the second
        ListView list = openRecordings();
        // Position of the first song's row; the other row, 1 - first, holds the second song.
        int first = ((RecordingTitle) list.getAdapter().getItem(0)).title.equals(firstTitle) ? 0 : 1;
        View playFirst = list.getAdapter().getView(first, null, list).findViewById(R.id.share_button);
        View playSecond = list.getAdapter().getView(1 - first, null, list).findViewById(R.id.share_button);
        pool.clearPlayed();
        playFirst.performClick();
        playSecond.performClick();
        // Pad 2 was tapped only in the second song, so its default sample sounding shows the
        // second replay played its own notes.
        waitFor(() -> pool.wasResourcePlayed(RAW[DEFAULT[1]]));
    }

    List recordings() {
        // Blocking Room query on the calling thread for this screen's recordings; the list's size
        // is the number of saved songs.
        return (List) DBUtil.performBlocking(activity.soundPlayer.dao.database, true, false, new SoundQueryTask("CyneLixActivity", 6));
    }

    ListView openRecordings() {
        click(R.id.controllerBtn);
        clickIn(popup(), R.id.list_button);
        return popup().findViewById(R.id.list_view);
    }

    @Test
    public void musicVolumeAndKeptPlaybackGain() {
        click(R.id.controllerBtn);
        View tools = popup();
        ((SeekBar) tools.findViewById(R.id.seek_bar1)).setProgress(4);
        // seek_bar1 sets the system music stream volume to its progress.
        assertEquals(4, ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));
        SeekBar gain = tools.findViewById(R.id.seek_bar2);
        gain.setProgress(40);
        // The gain is expected to be applied when tracking stops, so the listener is called by
        // hand after setProgress.
        activity.padVolumeListener.onStopTrackingTouch(gain);
        pool.clearPlayed();
        touch(pad(1));
        // A gain progress of 40 is expected to play at a left volume of 0.4.
        assertEquals(0.4f, pool.getResourcePlaybacks(RAW[DEFAULT[0]]).get(0).leftVolume, 0.001f);
        // start opens a new chooser and screen and replaces activity and pool, so the checks below
        // show the gain survived a fresh launch.
        start();
        click(R.id.controllerBtn);
        assertEquals(40, ((SeekBar) popup().findViewById(R.id.seek_bar2)).getProgress());
        touch(pad(1));
        assertEquals(0.4f, pool.getResourcePlaybacks(RAW[DEFAULT[0]]).get(0).leftVolume, 0.001f);
    }

    @Test
    public void homeGoesBackToTheChooser() {
        click(R.id.startBtn);
        // Home starts the chooser activity and finishes this screen.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playOpensThePlayScreenAndAChosenRecordingReplays() throws Exception {
        click(R.id.controllerBtn);
        clickIn(popup(), R.id.record_button);
        touch(pad(1));
        click(R.id.controllerBtn);
        clickIn(popup(), R.id.stop_button);
        waitFor(() -> !recordings().isEmpty());

        // the layout's Play button calls showPopUp through android:onClick
        ((ViewGroup) activity.findViewById(R.id.startBtn).getParent()).getChildAt(3).performClick();
        // The play screen is started for a result, and that request's intent is used to build it.
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        // music access allowed, so the play screen's permission request ends at once
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, opened.intent).setup().get();
        // the Records tab lists the recording; choosing it closes the play screen with it
        waitFor(() -> play.recordsAdapter.getItemCount() == 1);
        // The row is created and bound through the adapter by hand rather than found in the
        // pager's layout.
        RecyclerView.ViewHolder row = play.recordsAdapter.createViewHolder(play.findViewById(R.id.play_pager), play.recordsAdapter.getItemViewType(0));
        play.recordsAdapter.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.surface_view).performClick();
        assertTrue(play.isFinishing());
        pool.clearPlayed();
        // Hands the play screen's result code and data back to this screen, as the system does
        // after that screen finishes.
        shadowOf(activity).receiveResult(opened.intent, shadowOf(play).getResultCode(), shadowOf(play).getResultIntent());
        waitFor(() -> pool.wasResourcePlayed(RAW[DEFAULT[0]]));
    }

    @After
    public void playScreenClosed() {
        // A static app flag; clearing it after each test keeps a play screen opened in one test
        // from leaving it set for the next.
        SDRockApp.playScreenOpen = false;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 polls 50 ms apart, about five seconds, idling the main looper after each sleep
        // so posted results run; the last assert fails if the condition never held.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
