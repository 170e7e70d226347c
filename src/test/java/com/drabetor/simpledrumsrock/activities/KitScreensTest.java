/*
 * Robolectric tests that open each of the six kit screens through the chooser helper and check pad
 * playback, per-pad volumes, the settings bars, every options-menu entry, back navigation and ads
 * for a user who owns nothing. The tests share the app's package-named SharedPreferences, static
 * flags on SDRockApp and BaseDrumActivity, and the MobileAds fill flag, which are reset before and
 * after each test. The helpers chain together: start finds the kit's chooser button, menu opens
 * the options dialog and clicks one entry, popup searches the newest window, and played reads back
 * the level of a sample's last playback. After each click the main looper is idled so that posted
 * work has run before anything is asserted.
 */
package com.drabetor.simpledrumsrock.activities;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.drabetor.simpledrumsrock.R;
import com.drabetor.simpledrumsrock.SDRockApp;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The six kit screens as a user opens them from the chooser: pads, per-pad volumes, settings bars, menu, ads (recording: SoundEngineTest). */
@RunWith(RobolectricTestRunner.class)
public class KitScreensTest {
    /**
     * Index k into KITS is also the index into BUTTONS, KEY_SOUNDS, PADS and the slider test's
     * rows, so these arrays must stay in the same order.
     */
    private static final Class<?>[] KITS = {BlackActivity.class, GoldActivity.class, SilverActivity.class,
            PurpleActivity.class, RedActivity.class, BlueActivity.class};
    /** Per kit, its chooser button. */
    private static final int[] BUTTONS = {R.id.black_drum_set, R.id.privacy_policy_button, R.id.help_button,
            R.id.red_drum_set, R.id.purple_drum_set, R.id.blue_drum_set};
    /** Per kit, the sample (raw id - 2131755000) each volume key n >= 1 belongs to. */
    private static final int[][] KEY_SOUNDS = {
            {100, 88, 94, 16, 110, 116, 121, 125, 33, 31, 27, 17, 19, 23, 26, 102, 103, 104, 22},
            {100, 88, 94, 14, 110, 116, 121, 125, 33, 31, 27, 17, 19, 23, 26, 105, 22, 102, 18},
            {100, 88, 94, 16, 110, 116, 121, 125, 33, 31, 27, 17, 19, 23, 26, 24, 25, 102, 18},
            {100, 88, 94, 16, 110, 116, 121, 125, 33, 31, 27, 17, 19, 23, 26, 18, 22},
            {100, 88, 94, 14, 110, 116, 121, 33, 31, 27, 17, 19, 23, 26, 24, 102},
            {97, 91, 94, 15, 113, 124, 33, 31, 27, 17, 19, 23, 26, 24, 102, 18}};
    /**
     * These counts are the ImageViews found under the content view for each kit. They exceed the
     * kit's key counts (19, 19, 19, 17, 16, 16), so some pads share a volume key.
     */
    private static final int[] PADS = {24, 24, 24, 22, 21, 21};

    /**
     * This field is the application whose preference file and audio service the assertions read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void unpaidUser() {
        // Static flags outlive a single test in the same JVM, so each test starts from a known
        // value.
        SDRockApp.playScreenOpen = false;
        // a Main/Reset release leaves the pad previews off on every kit screen
        BaseDrumActivity.soundEnabled = true;
        // Ad fill is off by default; tests that must open a kit past the first turn it on
        // themselves.
        MobileAds.setFill(false);
    }

    @After
    public void emptyStore() {
        MobileAds.setFill(false);
        // Setting "inapp" with no purchases empties the store, so the next test's purchase restore
        // finds nothing.
        BillingClient.setPurchases("inapp");
    }

    private SharedPreferences prefs() {
        // The assertions read pad levels, the layout flags and the reverb type from this
        // package-named file.
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    private static String key(Class<?> kit, int n) throws Exception {
        // getPrefKey is invoked with a null receiver, so it must be static on each kit class; it
        // returns the preference key for volume key n.
        return (String) kit.getMethod("getPrefKey", int.class).invoke(null, n);
    }

    /** Opens the kit from the chooser; a kit after the first is unlocked with the ad fill the test gives. */
    private static BaseDrumActivity start(Class<?> kit) {
        // The kit's position in KITS selects its button; a class not in KITS gives index -1 and an
        // ArrayIndexOutOfBoundsException.
        int button = BUTTONS[Arrays.asList(KITS).indexOf(kit)];
        return (BaseDrumActivity) Chooser.open(button, kit.asSubclass(Activity.class)).get();
    }

    private static void tap(View pad) {
        // Only a down event is sent, with no matching up, so the assertions that follow rely on a
        // pad sounding on touch down.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted, such as dialogs, fragment transactions and
        // activity starts.
        shadowOf(getMainLooper()).idle();
    }

    private static ShadowSoundPool pool(BaseDrumActivity activity) {
        return shadowOf(activity.soundEngine.soundPool);
    }

    private static float played(BaseDrumActivity activity, int sound) {
        // The sample's resource id is the base plus the table value. Only the last playback
        // counts, and -1 means the sample never played.
        List<ShadowSoundPool.Playback> list = pool(activity).getResourcePlaybacks(2131755000 + sound);
        // Scaling by maxVolume undoes the engine's normalisation. A stored level of 7 plays at
        // 7/maxVolume and reads back as 7.
        return list.isEmpty() ? -1 : list.get(list.size() - 1).leftVolume * activity.soundEngine.maxVolume;
    }

    /**
     * This walk is depth-first. An ImageView is collected without looking inside it, and any other
     * ViewGroup is searched child by child in order.
     */
    private static void pads(View view, List<ImageView> out) {
        if (view instanceof ImageView) {
            out.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pads(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Opens the kit's options menu with its menu button and clicks one entry. */
    private static void menu(BaseDrumActivity activity, int entry) {
        // The iv_previous view is the kit's menu button; clicking it shows the dialog fragment
        // tagged OptionsMenuDialog.
        click(activity, R.id.iv_previous);
        // If the dialog is not showing, findFragmentByTag returns null and the next line throws.
        DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("OptionsMenuDialog");
        menu.requireView().findViewById(entry).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The view with this id in the popup window shown last. */
    private static View popup(Activity activity, int id) {
        // Every root view added to the activity's window manager is a candidate, including popups
        // shown by menu entries.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        // The search runs from the last added window backward, so the newest popup wins when an id
        // appears in more than one.
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (windows.get(i).findViewById(id) != null) {
                return windows.get(i).findViewById(id);
            }
        }
        // Null means no window holds that id.
        return null;
    }

    @Test
    public void eachPadPlaysItsSampleAtItsLevelInBothLayouts() throws Exception {
        // Fill is on so that kits after the first can be unlocked when start opens them.
        MobileAds.setFill(true);
        for (int k = 0; k < KITS.length; k++) {
            for (boolean alt : new boolean[]{false, true}) {
                // The two flags are set opposite each other, so animation is expected only in the
                // right-hand layout.
                SharedPreferences.Editor editor = prefs().edit().putBoolean("left_layout", alt).putBoolean("should_animate", !alt);
                for (int n = 1; n <= KEY_SOUNDS[k].length; n++) {
                    // Key n is given level n, so each key has a distinct level and the level a pad
                    // plays at tells which key it belongs to.
                    editor.putInt(key(KITS[k], n), n);
                }
                // The commit is synchronous, so the values are on disk before the activity starts
                // and reads them.
                editor.commit();
                BaseDrumActivity activity = start(KITS[k]);
                View root = activity.findViewById(android.R.id.content);
                // the left-hand layout is the pad grid mirrored: the first kick pad is right of the second
                assertEquals(alt, activity.findViewById(R.id.drum1).getLeft() > activity.findViewById(R.id.drum2).getLeft());
                List<ImageView> pads = new ArrayList<>();
                pads(root, pads);
                assertEquals(KITS[k].getSimpleName(), PADS[k], pads.size());
                for (ImageView pad : pads) {
                    // Clearing here means only this tap's playbacks are seen.
                    pool(activity).clearPlayed();
                    tap(pad);
                    int key = 0;
                    float level = -1;
                    // The loop stops at the first key whose sample played; key stays 0 if none
                    // did, which fails the next assertion.
                    for (int n = 1; n <= KEY_SOUNDS[k].length && key == 0; n++) {
                        // the second open hi-hat sample (032) goes with the open hi-hat key
                        int sound = KEY_SOUNDS[k][n - 1];
                        // For the open hi-hat (33), sample 32 also counts. Taking the max with -1
                        // ignores whichever one did not play.
                        level = Math.max(played(activity, sound), sound == 33 ? played(activity, 32) : -1);
                        key = level >= 0 ? n : 0;
                    }
                    assertTrue(KITS[k].getSimpleName() + " pad " + activity.getResources().getResourceEntryName(pad.getId()), key > 0);
                    // The pad must play at the level stored for its own key. For the black kit,
                    // the pad of key 4 (sample 16) must play at 4.
                    assertEquals(KITS[k].getSimpleName() + " pad " + activity.getResources().getResourceEntryName(pad.getId()), key, level, 0.01f);
                }
                View snare = activity.findViewById(R.id.key1);
                // The snare pad carries an animation exactly when should_animate was stored true.
                assertEquals(!alt, snare.getAnimation() != null);
            }
        }
    }

    @Test
    public void padVolumeSliderStoresTheLevelAndThePadPlaysAtIt() throws Exception {
        // Each count is the kit's key count plus one Main/Reset row: 19 + 1 = 20 for the black kit
        // and 16 + 1 = 17 for red and blue.
        int[] rows = {20, 20, 20, 18, 17, 17};
        MobileAds.setFill(true);
        for (int k = 0; k < KITS.length; k++) {
            BaseDrumActivity activity = start(KITS[k]);
            menu(activity, R.id.volume_button);
            RecyclerView list = (RecyclerView) popup(activity, R.id.rv_Profile);
            // The popup list is never laid out by a window here, so it is measured and laid out by
            // hand to bind its view holders. The height of 4000 leaves room for every row.
            list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 320, 4000);
            assertEquals(rows[k], list.getAdapter().getItemCount());
            // Adapter position 1 is the snare row, since position 0 is Main/Reset; the bar in each
            // row has the id check_file_and_desc.
            SeekBar snareBar = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.check_file_and_desc);
            // setProgress alone does not end tracking, so the stop-tracking callback is called
            // directly two lines below.
            snareBar.setProgress(7);
            pool(activity).clearPlayed();
            shadowOf(snareBar).getOnSeekBarChangeListener().onStopTrackingTouch(snareBar);
            shadowOf(getMainLooper()).idle();
            // The level is stored under the kit's simple class name followed by _SeekBar_Snare.
            assertEquals(7, prefs().getInt(KITS[k].getSimpleName() + "_SeekBar_Snare", -1));
            // The first entry of KEY_SOUNDS is key 1's sample, the one the key1 pad plays.
            int snare = KEY_SOUNDS[k][0];
            // Releasing the bar plays a preview of the snare at the new level.
            assertEquals("preview", 7, played(activity, snare), 0.01f);
            pool(activity).clearPlayed();
            tap(activity.findViewById(R.id.key1));
            assertEquals(KITS[k].getSimpleName(), 7, played(activity, snare), 0.01f);
        }
    }

    /** A user's press and release at a fraction of the bar's length. */
    private static void drag(SeekBar bar, float at) {
        // The fraction maps onto the track between the paddings. With no padding and a width of
        // 320, a value of 0.4 lands at x = 128.
        float x = bar.getPaddingLeft() + at * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        // A down and an up at the same x both move the thumb and end its tracking, which fires the
        // bar's release handling.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
    }

    @Test
    public void settingsBarsSetEveryPadsLevelTheSensitivityAndTheMusicVolume() throws Exception {
        // Red is index 4, so KEY_SOUNDS[4] gives its 16 keys.
        BaseDrumActivity activity = start(RedActivity.class);
        menu(activity, R.id.volume_button);
        // The whole popup is laid out, not just the list, so the sensitivity and volume bars get a
        // width for drag to use.
        View content = popup(activity, R.id.rv_Profile).getRootView();
        content.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 320, 4000);
        // Main/Reset: its level goes to every pad, written off the main thread
        RecyclerView list = (RecyclerView) popup(activity, R.id.rv_Profile);
        // Position 0 is the Main/Reset row.
        SeekBar main = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_file_and_desc);
        drag(main, 0.4f);
        // AsyncTask.execute queues onto the serial executor, so this latch opens only after the
        // tasks queued before it, including the background write, have run.
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Idling then delivers anything the write posted back to the main thread.
        shadowOf(getMainLooper()).idle();
        for (int n = 1; n <= KEY_SOUNDS[4].length; n++) {
            // Every one of Red's keys must now hold the level the Main/Reset drag stored.
            assertEquals(6, prefs().getInt(key(RedActivity.class, n), -1));
        }
        tap(activity.findViewById(R.id.key1));
        assertEquals(6, played(activity, KEY_SOUNDS[4][0]), 0.01f);
        // sensitivity, applied on release; music volume
        drag((SeekBar) popup(activity, R.id.sensitivitySL), 0.9f);
        // The sensitivity bar sets the engine's volume to the fraction dragged to, here 0.9.
        assertEquals(0.9f, activity.soundEngine.volume, 0.001f);
        drag((SeekBar) popup(activity, R.id.volumeSL), 0.2f);
        // The music bar's setting goes to the system STREAM_MUSIC volume, read back from the audio
        // service.
        assertEquals(3, ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void optionsMenuEntriesDoWhatTheirButtonsSay() {
        UserMessagingPlatform.getConsentInformation(app).setConsentStatus(3);
        BaseDrumActivity activity = start(RedActivity.class);
        // settings: hall reverb is stored for the kit and the snare pad plays its hall sample
        menu(activity, R.id.volume_button);
        // The reverb_no_room entry is stored as reverb type 3 under the kit's name.
        popup(activity, R.id.reverb_no_room).performClick();
        assertEquals(3, prefs().getInt("RedActivity_reverb_type", 0));
        tap(activity.findViewById(R.id.key1));
        // With that reverb, tapping the snare pad plays R.raw.snare_rimshot_revers.
        assertTrue(pool(activity).wasResourcePlayed(R.raw.snare_rimshot_revers));
        // rimshot off: the side pad plays its other sample
        menu(activity, R.id.volume_button);
        popup(activity, R.id.kick_one_hand_rimshot).performClick();
        // Clearing first means only the side pad's tap is checked.
        pool(activity).clearPlayed();
        tap(activity.findViewById(R.id.high_floor_tom));
        assertTrue(pool(activity).wasResourcePlayed(R.raw.snare_rimshot_revers));
        // animations off
        menu(activity, R.id.animation_button);
        assertFalse(activity.shouldAnimate);
        // The menu entry updates both the activity field and the stored flag.
        assertFalse(prefs().getBoolean("should_animate", true));
        // left-hand layout: the pads are laid out again, mirrored
        menu(activity, R.id.library_button);
        assertTrue(prefs().getBoolean("left_layout", false));
        // The mirror check is the same one the first test makes for left_layout.
        assertTrue(activity.findViewById(R.id.drum1).getLeft() > activity.findViewById(R.id.drum2).getLeft());
        tap(activity.findViewById(R.id.key1));
        // Animations are already off, so a tap leaves no animation on the pad.
        assertNull(activity.findViewById(R.id.key1).getAnimation());
        // recordings of this kit: none yet
        menu(activity, R.id.button_start_recording);
        // No recording of this kit has been saved, so the entry only shows a toast.
        assertEquals("No records found", ShadowToast.getTextOfLatestToast());
        // privacy options through the consent stand-in
        menu(activity, R.id.volume_button);
        popup(activity, R.id.reverb_settings).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Privacy options", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
        // custom sounds, play screen, home
        menu(activity, R.id.button_play_recording);
        // getNextStartedActivity consumes one started intent per call, so each entry is checked
        // against the activity it started.
        assertEquals(CustomSoundsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        menu(activity, R.id.custom_sound_button);
        assertEquals(PlayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        menu(activity, R.id.dismiss_button);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Going home also finishes the kit screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeavesTheKitForTheChooser() {
        BaseDrumActivity activity = start(BlueActivity.class);
        // Back goes through the dispatcher, so the kit's registered callback handles it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnpaidUserGetsTheBannerAndAnInterstitialAfterAStop() {
        // Fill is on so the banner and the interstitial both load for this user, who owns nothing.
        MobileAds.setFill(true);
        BaseDrumActivity activity = start(GoldActivity.class);
        // the purchase restore found nothing: ads on, banner requested, interstitial loaded
        assertTrue(SDRockApp.inForeground);
        assertNotNull(activity.adView);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_container).getVisibility());
        // The first interstitial is kept so its identity can be compared after the stop.
        Object shown = activity.interstitialAd;
        assertNotNull(shown);
        // The record_status entry starts a recording and the tap puts a hit in it before it is
        // stopped.
        menu(activity, R.id.record_status);
        tap(activity.findViewById(R.id.key1));
        menu(activity, R.id.button_stop_recording);
        assertEquals("Recording Saved", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.soundEngine.recording);
        // the next interstitial is loaded once the shown one is dismissed
        assertNotNull(activity.interstitialAd);
        // A different instance shows that a new interstitial was loaded after the shown one.
        assertNotSame(shown, activity.interstitialAd);
    }
}
