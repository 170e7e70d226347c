/*
 * Starts each of the nine older kit activities from an explicit intent, drives them with touches
 * sent through the window, and checks the results through Robolectric shadows. The @Config
 * annotation installs a custom SoundPool shadow for the whole class. That shadow hands out a new
 * stream id for each play and records the streams stopped, so a test can tell which sound was
 * choked. Reflection helpers pull each screen's DrumSamplePool sound pools and its loop
 * MediaPlayer out of declared fields. The pad tables pair each entry of PADS with the sample named
 * at the same position in a kit string. Loop menu items are chosen by calling the latest popup
 * menu's listener directly.
 */
package com.drabetor.simpledrumsrock;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import com.drabetor.simpledrumsrock.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The nine older kit screens, each started as a device starts a declared activity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OldScreensTest.ShadowStreamSoundPool.class)
public class OldScreensTest {

    /** Gives every play its own stream id and records the streams stopped. */
    @Implements(SoundPool.class)
    public static class ShadowStreamSoundPool extends ShadowSoundPool {
        /**
         * Shared by every pool shadow and never reset, so ids keep rising across screens and
         * tests; a test reads it right after a tap to learn the stream that tap started.
         */
        static int lastStream;
        /**
         * Kept per pool shadow, so a stop is only found by searching all pools of an activity, as
         * the choke test does.
         */
        final List<Integer> stopped = new ArrayList<>();

        /**
         * Still calls the stock shadow so getResourcePlaybacks and clearPlayed keep working, and
         * only replaces the returned id: the first play in a run returns 1, the next 2, and so on.
         */
        @Implementation
        @Override
        protected int _play(int soundId, float left, float right, int priority, int loop, float rate) {
            super._play(soundId, left, right, priority, loop, rate);
            return ++lastStream;
        }

        /**
         * Records the id without delegating, so a stop of any id is kept, even one that was never
         * returned by a play.
         */
        @Implementation
        protected void stop(int streamId) {
            stopped.add(streamId);
        }
    }

    /**
     * Twenty-one pad views, indexed in step with the space-separated names in each kit string
     * below; for example index 0 is imageView7 and index 5 is imageView4.
     */
    private static final int[] PADS = {R.id.imageView7, R.id.imageView22, R.id.imageView1, R.id.imageView2,
            R.id.imageView3, R.id.imageView4, R.id.imageView5, R.id.imageView6, R.id.imageView10, R.id.imageView8,
            R.id.imageView14, R.id.imageView11, R.id.imageView9, R.id.imageView13, R.id.imageView12,
            R.id.imageView17, R.id.imageView18, R.id.imageView20, R.id.imageView15, R.id.imageView16,
            R.id.imageView19};
    // The sample of each pad, in the order of PADS: kits 1-3 in the normal and "drum left" layouts,
    // then in the "hi-hat left" layout.
    private static final String KIT1 = "hihat_1r bassdrum_1j tom_2j tom_4j tom_4j crash_2 bassdrum_1j snare_1j "
            + "chinese_1 cymbal_1j choke_1j bell_1r sidestick_1 cymbal_2j rimshot_1j hiopen_1r hiopen_1r bell_1j "
            + "hiopen_1r hiopen_1r hiopen_1r";
    private static final String KIT2 = "hihat_1r bassmetal_1 tom_1m tom_2m tom_3m crash_2 snare_1m tom_4m "
            + "chinese_1 cymbal_1j choke_1j cowbell_1 sidestick_1 cymbal_2j rimshot_1 hiopen_1r hiopen_1r bell_1j "
            + "hiopen_1r hiopen_1r hiopen_1r";
    private static final String KIT3 = "hihat_1r bassdrum_1 tom_1m tom_2m tom_3m crash_2 snare_1m crash_3 "
            + "splash_1 cymbal_1j choke_1j bell_1r sidestick_1 cymbal_2j rimshot_1 hiopen_1r hiopen_1r bell_1j "
            + "hiopen_1r hiopen_1r hiopen_1r";
    /**
     * The hi-hat left layouts map the same view ids to other samples, so index 0 gives snare_1j
     * here where KIT1 gives hihat_1r.
     */
    private static final String HI_KIT1 = "snare_1j bassdrum_1j chinese_1 tom_4j choke_1j tom_2j crash_2 bell_1j "
            + "hihat_1r crash_3 hihat_1r cymbal_1j cymbal_2j hihat_1r splash_1 snare_1j sidestick_1 rimshot_1j "
            + "hihat_1r hihat_1r hiopen_1r";
    private static final String HI_KIT2 = "snare_1m bassmetal_1 chinese_1 tom_1m choke_1j tom_2m crash_2 tom_3m "
            + "hihat_1r bell_1j hihat_1r cowbell_1 cymbal_2j hihat_1r cymbal_1j snare_1m sidestick_1 rimshot_1 "
            + "hihat_1r hihat_1r hiopen_1r";
    private static final String HI_KIT3 = "snare_1m bassdrum_1 bell_1j tom_1m choke_1j tom_2m crash_2 tom_3m "
            + "hihat_1r crash_3 hihat_1r cymbal_1j cymbal_2j hihat_1r splash_1 snare_1m sidestick_1 rimshot_1 "
            + "hihat_1r hihat_1r hiopen_1r";

    /**
     * Screens whose loop menu is on button1, whose button4 leads to the recorder, and whose
     * imageView7 chokes the crash, as the tests below check.
     */
    private static final List<Class<? extends Activity>> DRUM_FAMILY = List.of(DrumSet1.class, DrumSet2.class,
            DrumSet3.class, DrumLeft1.class, DrumLeft2.class, DrumLeft3.class);
    /**
     * Screens whose loop menu is on button3 and whose button1, button7 and button4 each finish the
     * screen and start another activity.
     */
    private static final List<Class<? extends Activity>> HI_HAT_FAMILY = List.of(HiLeft1.class, HiLeft2.class,
            HiLeft3.class);

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void giveEveryTrackMediaInfo() {
        // Every data source reports a 3000 ms duration and no preparation delay, so any loop track
        // a screen loads can be prepared and played by the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    private ActivityController<? extends Activity> start(Class<? extends Activity> screen) {
        // setup runs the screen through create, start, resume and visible, with an explicit intent
        // for the class, as a launch of a declared activity does.
        return Robolectric.buildActivity(screen, new Intent(app, screen)).setup();
    }

    /**
     * getDeclaredFields sees only fields declared by the screen class itself and gives them in no
     * fixed order, so callers treat the result as an unordered set.
     */
    private static List<ShadowStreamSoundPool> pools(Activity activity) throws Exception {
        List<ShadowStreamSoundPool> pools = new ArrayList<>();
        for (Field field : activity.getClass().getDeclaredFields()) {
            if (DrumSamplePool.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                pools.add(Shadow.extract(((DrumSamplePool) field.get(activity)).soundPool));
            }
        }
        return pools;
    }

    /**
     * Read fresh on each call, so after a loop is replaced it yields the new player; fails the
     * test when the class declares no MediaPlayer field.
     */
    private static MediaPlayer loopPlayer(Activity activity) throws Exception {
        for (Field field : activity.getClass().getDeclaredFields()) {
            if (field.getType() == MediaPlayer.class) {
                field.setAccessible(true);
                return (MediaPlayer) field.get(activity);
            }
        }
        throw new AssertionError("no player");
    }

    /** A finger landing on the view, dispatched through the window as a device does. */
    private static void touch(Activity activity, View pad, int action) {
        int[] at = new int[2];
        pad.getLocationInWindow(at);
        // The pad's top-left corner in window coordinates plus half its width and height puts the
        // event on the pad's centre, so hit testing delivers it to that pad and not a neighbour.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
                at[0] + pad.getWidth() / 2f, at[1] + pad.getHeight() / 2f, 0);
        // Sending the event to the decor view, not to the pad, makes it pass through every
        // parent's dispatch first, as a real touch does.
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
    }

    private int raw(String name) {
        // An unknown name gives 0, which matches no playback, so the count check below fails
        // instead of passing silently.
        return app.getResources().getIdentifier(name, "raw", app.getPackageName());
    }

    private static void chooseFromLoopMenu(int item) {
        // Needs a button click to have shown the popup menu just before; the item is found by id
        // and handed to the registered listener without the menu being displayed.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    @Test
    public void everyPadOfTheNineScreensPlaysItsSample() throws Exception {
        // The normal and drum-left layouts of a kit share one kit string, and each hi-hat screen
        // has its own.
        Object[][] screens = {{DrumSet1.class, KIT1}, {DrumLeft1.class, KIT1}, {DrumSet2.class, KIT2},
                {DrumLeft2.class, KIT2}, {DrumSet3.class, KIT3}, {DrumLeft3.class, KIT3}, {HiLeft1.class, HI_KIT1},
                {HiLeft2.class, HI_KIT2}, {HiLeft3.class, HI_KIT3}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = start((Class<? extends Activity>) screen[0]).get();
            List<ShadowStreamSoundPool> pools = pools(activity);
            // Each of the nine screens is expected to declare exactly three DrumSamplePool fields.
            assertEquals(3, pools.size());
            String[] samples = ((String) screen[1]).split(" ");
            for (int i = 0; i < PADS.length; i++) {
                // Clearing every pool before each pad keeps the plays of earlier pads out of the
                // count.
                pools.forEach(ShadowSoundPool::clearPlayed);
                View pad = activity.findViewById(PADS[i]);
                // A down and an up for each pad; the check for exactly one play fails if a pad
                // sounds on both.
                touch(activity, pad, MotionEvent.ACTION_DOWN);
                touch(activity, pad, MotionEvent.ACTION_UP);
                int sample = raw(samples[i]);
                // Summed over the three pools, so the sample may be loaded in any of them; for
                // DrumSet1 and imageView7 this counts plays of hihat_1r.
                int plays = pools.stream().mapToInt(p -> p.getResourcePlaybacks(sample).size()).sum();
                assertEquals(screen[0] + " " + app.getResources().getResourceEntryName(PADS[i]) + " plays "
                        + samples[i] + " once", 1, plays);
            }
        }
    }

    @Test
    public void pressingTheClosedHiHatChokesTheCrash() throws Exception {
        for (Class<? extends Activity> screen : DRUM_FAMILY) {
            Activity activity = start(screen).get();
            // imageView4 sits at PADS index 5, which is crash_2 in KIT1, and imageView7 at index 0
            // is hihat_1r.
            View crash = activity.findViewById(R.id.imageView4);
            touch(activity, crash, MotionEvent.ACTION_DOWN);
            touch(activity, crash, MotionEvent.ACTION_UP);
            // The shared counter right after the crash tap is the stream id of that crash.
            int crashStream = ShadowStreamSoundPool.lastStream;
            // Only a down is sent, so the choke has to happen on the press itself.
            touch(activity, activity.findViewById(R.id.imageView7), MotionEvent.ACTION_DOWN);
            // The crash may have played in any of the three pools, so each pool's stop list is
            // searched.
            assertTrue(screen + " stops the crash", pools(activity).stream().anyMatch(p -> p.stopped.contains(crashStream)));
        }
    }

    @Test
    public void theLoopMenuPlaysTheChosenTrackOnALoopUntilReplacedOrStopped() throws Exception {
        for (Class<? extends Activity> screen : List.of(DrumSet1.class, DrumSet2.class, DrumSet3.class,
                DrumLeft1.class, DrumLeft2.class, DrumLeft3.class, HiLeft1.class, HiLeft2.class, HiLeft3.class)) {
            ActivityController<? extends Activity> controller = start(screen);
            Activity activity = controller.get();
            // Hi-hat screens open the loop menu from button3 and the rest from button1.
            activity.findViewById(HI_HAT_FAMILY.contains(screen) ? R.id.button3 : R.id.button1).performClick();
            chooseFromLoopMenu(R.id.loop3_id);
            MediaPlayer first = loopPlayer(activity);
            assertEquals(screen + " plays loop_3r", R.raw.loop_3r, shadowOf(first).getSourceResId());
            assertTrue(first.isPlaying() && first.isLooping());

            chooseFromLoopMenu(R.id.loop30_id);
            MediaPlayer second = loopPlayer(activity);
            // END means the first player was released when the second track was chosen, and
            // loopPlayer now returns a different player.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
            assertEquals(R.raw.loop_6bj, shadowOf(second).getSourceResId());
            assertTrue(second.isPlaying() && second.isLooping());

            // Taking the screen down to destroy must release the current loop player too.
            controller.pause().stop().destroy();
            assertEquals(screen + " releases its loop", ShadowMediaPlayer.State.END, shadowOf(second).getState());
        }
    }

    @Test
    public void theButtonsStartWhatTheCodeSays() throws Exception {
        for (Class<? extends Activity> screen : DRUM_FAMILY) {
            Activity activity = start(screen).get();
            activity.findViewById(R.id.button1).performClick();
            // The mp3 item both starts a music player activity and leaves the loop player field
            // holding the nosound track.
            chooseFromLoopMenu(R.id.mp3_id);
            Intent player = shadowOf(activity).getNextStartedActivity();
            assertEquals("android.intent.action.MUSIC_PLAYER", player.getAction());
            assertEquals(R.raw.nosound, shadowOf(loopPlayer(activity)).getSourceResId());

            // With no recorder registered on the device, button4 opens the store page for the
            // recorder's package.
            activity.findViewById(R.id.button4).performClick();
            assertEquals(screen + " opens the recorder's store page", "market://details?id=com.nll.screenrecorder",
                    shadowOf(activity).getNextStartedActivity().getDataString());
        }
        // Registering the recorder as a launchable activity in the shadow package manager changes
        // what button4 does on a screen started afterwards: it now starts that component.
        ComponentName recorder = new ComponentName("com.nll.screenrecorder", "com.nll.screenrecorder.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(recorder);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(recorder, launcher);
        for (Class<? extends Activity> screen : DRUM_FAMILY) {
            Activity activity = start(screen).get();
            activity.findViewById(R.id.button4).performClick();
            assertEquals(screen + " opens the recorder", recorder,
                    shadowOf(activity).getNextStartedActivity().getComponent());
        }

        // Each hi-hat screen button paired with the activity class it is expected to start.
        Object[][] buttons = {{R.id.button1, Sounds1.class}, {R.id.button7, About1.class},
                {R.id.button4, MainActivity.class}};
        for (Class<? extends Activity> screen : HI_HAT_FAMILY) {
            for (Object[] button : buttons) {
                // A new screen for each button, because every click finishes the screen that
                // handled it.
                Activity activity = start(screen).get();
                activity.findViewById((Integer) button[0]).performClick();
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertEquals(screen + " starts " + button[1], ((Class<?>) button[1]).getName(),
                        next.getComponent().getClassName());
                assertTrue(activity.isFinishing());
                // The started screen is built from the intent it was given and must not finish at
                // once; MainActivity is left out of this check.
                if (button[1] != MainActivity.class) {
                    assertFalse(Robolectric.buildActivity((Class<? extends Activity>) button[1], next).setup().get()
                            .isFinishing());
                }
            }
        }
    }
}
