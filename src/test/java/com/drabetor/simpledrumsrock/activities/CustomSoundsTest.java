/*
 * Exercises the black kit's custom sounds screen from end to end. Each test opens the kit through
 * Chooser and opens the screen from the kit's options dialog, then picks, previews or resets
 * per-pad files. File picks are answered as the system picker would, with a three-byte stream
 * registered for a content URI. Results are checked in the screen's rows and in the Room database
 * through blocking lookup tasks. The kit, and a relaunched kit, are then tapped to show the stored
 * file reaches playback. The main looper is idled after steps whose effects arrive through posted
 * work.
 */
package com.drabetor.simpledrumsrock.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;

import com.drabetor.simpledrumsrock.R;
import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.time.Duration;

import app.lordadex.CustomSoundDao;
import app.lordadex.CustomSoundWriteTask;
import app.lordadex.SoundEntry;
import app.lordadex.SoundLookupTask;
import app.menu.OptionsMenuDialog;

import prefs.AppPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The custom sounds screen, opened from a kit's options menu. */
@RunWith(RobolectricTestRunner.class)
public class CustomSoundsTest {
    /**
     * Key under which the snare pad's custom sound is written and looked up.
     */
    private static final String SNARE_KEY = "BlackActivity__1_Snare";
    /**
     * The raw id the snare row stores as its default, and the one the kit plays when no custom
     * sound is set.
     */
    private static final int SNARE = 2131755100;
    private BlackActivity kit;
    private CustomSoundsActivity screen;

    @Before
    public void openKit() {
        // Runs before each test, so every test starts from a freshly launched chooser and kit.
        kit = Chooser.open(R.id.black_drum_set, BlackActivity.class).get();
    }

    private void openScreen() {
        // iv_previous shows the options dialog as a fragment; its button_play_recording starts the
        // custom sounds screen for a result.
        kit.findViewById(R.id.iv_previous).performClick();
        idle();
        OptionsMenuDialog menu = (OptionsMenuDialog) kit.getSupportFragmentManager().findFragmentByTag("OptionsMenuDialog");
        menu.getDialog().findViewById(R.id.button_play_recording).performClick();
        // The kit starts the screen for a result, so the request is taken from the for-result
        // queue.
        Intent intent = shadowOf(kit).getNextStartedActivityForResult().intent;
        assertEquals(CustomSoundsActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the kit's own intent so the screen gets whatever the kit put in it; calling
        // openScreen again makes a new screen that reads stored sounds afresh.
        screen = Robolectric.buildActivity(CustomSoundsActivity.class, intent).setup().get();
        idle();
    }

    private RecyclerView.ViewHolder row(int position) {
        RecyclerView list = screen.findViewById(R.id.soundsList);
        // Scrolling and idling let the list lay the row out first;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Picks a file for a pad's row as the system picker would hand it back. */
    private void pick(int row, int resultCode, Uri picked) {
        row(row).itemView.findViewById(R.id.custom_sound_pick).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // The request must use GET_CONTENT and ask for any audio type.
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("audio/*", request.intent.getType());
        // Three bytes behind the URI, which is the length the cached copy is later checked
        // against.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // Only an OK result carries the picked URI; a cancel comes back with no data at all.
        shadowOf(screen).receiveResult(request.intent, resultCode, resultCode == Activity.RESULT_OK ? new Intent().setData(picked) : null);
        idle();
    }

    private void tapSnare() {
        // A bare down at 0,0 sent to the view itself, not through the window.
        kit.findViewById(2131231052).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    private SoundEntry stored() {
        CustomSoundDao dao = screen.soundRepository;
        // Reads the snare's entry on the calling thread; null means no custom sound is stored for
        // it.
        return (SoundEntry) DBUtil.performBlocking(dao.database, true, false, new SoundLookupTask("BlackActivity", 0, SNARE_KEY));
    }

    private static void idle() {
        // Runs main-looper work that falls due within the next 100 ms, not only work already
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void listsTheKitsPadsWithTheirSounds() {
        CustomSoundDao dao = kit.libraryRepository.customSoundDao;
        SoundEntry boom = new SoundEntry(SNARE_KEY, "boom.wav", "/sdcard/boom.wav", "BlackActivity", 0, SNARE);
        // Written before the screen opens, so the screen has to read it when it is created.
        DBUtil.performBlocking(dao.database, false, true, new CustomSoundWriteTask(dao, boom, 0));
        openScreen();
        // Nineteen rows, one for each of the kit's pads listed, with Snare first and RimShot
        // second.
        assertEquals(19, ((RecyclerView) screen.findViewById(R.id.soundsList)).getAdapter().getItemCount());
        assertEquals("Snare", ((TextView) row(0).itemView.findViewById(R.id.custom_sound_name)).getText().toString());
        assertEquals("boom.wav", ((TextView) row(0).itemView.findViewById(R.id.custom_sound_value)).getText().toString());
        assertEquals("RimShot", ((TextView) row(1).itemView.findViewById(R.id.custom_sound_name)).getText().toString());
        assertEquals("Default", ((TextView) row(1).itemView.findViewById(R.id.custom_sound_value)).getText().toString());
    }

    @Test
    public void pickedFileIsStoredAndTheKitPlaysIt() {
        openScreen();
        pick(0, Activity.RESULT_OK, Uri.parse("content://test.files/boom.wav"));
        SoundEntry entry = stored();
        // The picked file is copied into the cache directory under its own last path segment.
        File copy = new File(RuntimeEnvironment.getApplication().getCacheDir(), "boom.wav");
        assertEquals(copy.getAbsolutePath(), entry.path);
        assertEquals(3, copy.length());
        // The entry keeps the snare's default raw id next to the custom path.
        assertEquals(SNARE, entry.defaultResourceId);
        // the row's Play previews the file, and Back leaves for the kit, which plays it too
        row(0).itemView.findViewById(R.id.custom_sound_preview).performClick();
        assertTrue(shadowOf(screen.soundEngine.soundPool).wasPathPlayed(copy.getAbsolutePath()));
        screen.findViewById(R.id.backButton).performClick();
        assertTrue(screen.isFinishing());
        shadowOf(kit.soundEngine.soundPool).clearPlayed();
        tapSnare();
        assertTrue(shadowOf(kit.soundEngine.soundPool).wasPathPlayed(copy.getAbsolutePath()));
        // A fresh launch through Chooser reads the entry from the database again and still plays
        // the copy.
        BlackActivity restarted = Chooser.open(R.id.black_drum_set, BlackActivity.class).get();
        restarted.findViewById(2131231052).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(shadowOf(restarted.soundEngine.soundPool).wasPathPlayed(copy.getAbsolutePath()));
    }

    @Test
    public void resetRemovesTheCustomSound() throws Exception {
        openScreen();
        pick(0, Activity.RESULT_OK, Uri.parse("content://test.files/boom.wav"));
        row(0).itemView.findViewById(R.id.custom_sound_reset).performClick();
        // Room refreshes the screen's list on its own thread
        CyneLixTest.waitFor(() -> screen.items != null && screen.items.isEmpty());
        // After the reset the snare has no stored entry and its row falls back to Default.
        assertNull(stored());
        assertEquals("Default", ((TextView) row(0).itemView.findViewById(R.id.custom_sound_value)).getText().toString());
        // a row with no sound of its own stays in place too
        row(1).itemView.findViewById(R.id.custom_sound_reset).performClick();
        idle();
        assertEquals("RimShot", ((TextView) row(1).itemView.findViewById(R.id.custom_sound_name)).getText().toString());
        tapSnare();
        // Back on the kit, the snare plays its default raw sound and not the removed file.
        assertTrue(shadowOf(kit.soundEngine.soundPool).wasResourcePlayed(SNARE));
        assertFalse(shadowOf(kit.soundEngine.soundPool).wasPathPlayed(new File(RuntimeEnvironment.getApplication().getCacheDir(), "boom.wav").getAbsolutePath()));
    }

    @Test
    public void blacksTomKeepsItsSoundUnderItsOwnReverb() {
        openScreen();
        pick(6, Activity.RESULT_OK, Uri.parse("content://test.files/tom.wav"));
        // Reopening the screen reads stored entries again, so row 6 must show the file just
        // picked.
        openScreen();
        assertEquals("tom.wav", ((TextView) row(6).itemView.findViewById(R.id.custom_sound_value)).getText().toString());
        // under room reverb the pad plays another sample, which has no sound of its own yet
        AppPrefs.preferences.edit().putInt("BlackActivity_reverb_type", 2).apply();
        openScreen();
        assertEquals("Default", ((TextView) row(6).itemView.findViewById(R.id.custom_sound_value)).getText().toString());
    }

    @Test
    public void cancelledPickChangesNothing() {
        openScreen();
        // The URI is registered but never returned, so nothing may be written.
        pick(0, Activity.RESULT_CANCELED, Uri.parse("content://test.files/none.wav"));
        assertNull(stored());
        assertEquals("Default", ((TextView) row(0).itemView.findViewById(R.id.custom_sound_value)).getText().toString());
    }

    @Test
    public void deniedStoragePermissionShowsTheMessage() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field; it is forced to 29 for this path and restored in finally, so
        // later tests see the real level even when an assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            openScreen();
            // With the permission denied, opening the screen starts a permission activity, which
            // is built from that intent.
            Intent dexter = shadowOf(screen).getNextStartedActivity();
            ActivityController<DexterActivity> permission = Robolectric.buildActivity(DexterActivity.class, dexter).setup();
            // -1 is PackageManager.PERMISSION_DENIED for the one permission requested.
            permission.get().onRequestPermissionsResult(42, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{-1});
            idle();
            assertEquals("Access to External Storage is needed to scan music files", ShadowToast.getTextOfLatestToast());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
