/*
 * Screen where the user picks a song or recording, which is handed back to the calling activity as
 * its result. onCreate takes the sound engine and library repository from the app's activity
 * component before super.onCreate, requests audio read permission, wires three click listeners and
 * a tabbed pager, and observes the device_songs and recordings tables through live data tied to
 * this activity. A pick goes through onItemSelected, which either returns it through
 * finishWithResult or shows an unlock dialog first. onPause stops audio unless keepSoundOnPause is
 * set.
 */
package com.drabetor.simpledrumsrock.activities;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.Dexter;
import com.drabetor.simpledrumsrock.SDRockApp;

import java.util.ArrayList;

import ui.adapter.OptionsAdapter;
import ui.adapter.SoundListAdapter;
import app.cynelix.SoundEngine;
import prefs.AppPrefs;
import app.data.LibraryRepository;
import app.lordadex.RecordingStore;
import app.lordadex.SoundQueryTask;
import data.ActivityComponent;
import playback.AudioSessionManager;
import model.PlayResultData;
import model.QueryCallable;
import app.support.DrumUtils;

public class PlayActivity extends BaseActivity {
    /**
     * When false, which is the default, onPause stops the audio session, playback, recording and
     * the pool stream; when true it leaves them running.
     */
    public boolean keepSoundOnPause;
    public LibraryRepository libraryRepository;
    public SoundEngine soundEngine;
    public SoundListAdapter songsAdapter;
    public OptionsAdapter recordsAdapter;

    public final void finishWithResult(PlayResultData playResultData) {
        // -1 is Activity.RESULT_OK, and the pick travels under the key intent_data. Leaving
        // through onBackPressed goes through the back dispatcher, so the callback added in
        // onCreate also sees this exit.
        this.setResult(-1, new Intent().putExtra("intent_data", playResultData));
        this.onBackPressed();
    }

    /**
     * The lock check runs only while ads are on (no purchase). Otherwise every selection is returned at once.
     */
    public final void onItemSelected(PlayResultData playResultData) {
        // When inForeground is false, every pick is returned at once, whether locked or not.
        if (SDRockApp.inForeground) {
            if (playResultData.locked) {
                String string2 = playResultData.soundKey;
                // Locked loops need to be unlocked before they can be returned
                if (AppPrefs.preferences.getBoolean("is_loop_locked_" + string2, true)) {
                    // The pick goes to the dialog with observer variant 2, and the screen stays
                    // open; no result is set on this path.
                    this.showUnlockDialog(2, playResultData, new PlayActivityObserver(this, 2));
                } else {
                    this.finishWithResult(playResultData);
                }
            } else if (playResultData.playSong) {
                this.finishWithResult(playResultData);
            } else {
                this.finishWithResult(playResultData);
            }
        } else {
            this.finishWithResult(playResultData);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Both dependencies are taken before super.onCreate, so they are already set when the base
        // class's setup runs.
        ActivityComponent activityComponent = SDRockApp.instance.getActivityComponent();
        this.soundEngine = activityComponent.soundEngineProvider.get();
        this.libraryRepository = activityComponent.parent.libraryRepositoryProvider.get();
        super.onCreate(bundle);
        DrumUtils.setFullscreen(this);
        this.setContentView(2131427358);
        SDRockApp.playScreenOpen = true;
        // API 33 and later use READ_MEDIA_AUDIO, and older versions use READ_EXTERNAL_STORAGE. The
        // callback gets index 1 for the first and 0 for the second.
        if (Build.VERSION.SDK_INT >= 33) {
            Dexter.withContext(this).withPermission("android.permission.READ_MEDIA_AUDIO").withListener(new PermissionCallback(this, 1)).check();
        } else {
            Dexter.withContext(this).withPermission("android.permission.READ_EXTERNAL_STORAGE").withListener(new PermissionCallback(this, 0)).check();
        }
        TabLayout tabLayout = this.findViewById(2131231379);
        ViewPager viewPager = this.findViewById(2131231264);
        this.findViewById(2131230869).setOnClickListener(new PlayClickListener(this, 0));
        this.findViewById(2131230877).setOnClickListener(new PlayClickListener(this, 1));
        this.findViewById(2131230888).setOnClickListener(new PlayClickListener(this, 2));
        this.songsAdapter = new SoundListAdapter(this);
        this.recordsAdapter = new OptionsAdapter(this, 2);
        // The pager is linked before its adapter is set, so the tab layout picks up the tabs when
        // setAdapter runs.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new PlayPagerAdapter(this));
        // Restores the page stored under selectedPage, or 0 if none is stored. The page listener
        // is added afterwards, so it is not told about this restore.
        viewPager.setCurrentItem(AppPrefs.preferences.getInt("selectedPage", 0));
        PlayPageListener playPageListener = new PlayPageListener(this);
        viewPager.addOnPageChangeListener(playPageListener);
        // The query runs again whenever device_songs changes, and results reach the observer only
        // while this activity is at least started.
        this.libraryRepository.deviceSongStore.database.getInvalidationTracker().createLiveData(new String[]{"device_songs"}, false, new QueryCallable(0)).observe(this, new PlayActivityObserver(this, 0));
        RecordingStore recordingStore = this.libraryRepository.recordingStore;
        String drumSet = AppPrefs.getSelectedDrumset();
        // The selected drum set is read once here and passed to the query object.
        recordingStore.database.getInvalidationTracker().createLiveData(new String[]{"recordings"}, false, new SoundQueryTask(drumSet, 7)).observe(this, new PlayActivityObserver(this, 1));
        this.getOnBackPressedDispatcher().addCallback(this, new PlayBackCallback(this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cleared on every pause, even when keepSoundOnPause keeps audio going.
        SDRockApp.playScreenOpen = false;
        if (!this.keepSoundOnPause) {
            AudioSessionManager.getInstance().stop();
            SoundEngine soundEngine = this.soundEngine;
            if (soundEngine.playing) {
                soundEngine.playing = false;
            }
            if (soundEngine.recording) {
                soundEngine.stopRecording();
            }
            SoundPool soundPool = soundEngine.soundPool;
            // The pool can be null, so it is checked before stopping streamId.
            if (soundPool != null) {
                soundPool.stop(soundEngine.streamId);
            }
        }
    }
}
