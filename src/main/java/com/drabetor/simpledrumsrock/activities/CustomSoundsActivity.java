/*
 * Lets the user replace the built-in sound of a pad in the selected drum kit with an audio file.
 * onCreate reads the kit name and stored reverb type from AppPrefs, picks that kit's pad name
 * table and the resource id table for its reverb mode, and observes the custom_sounds table
 * through Room so the list refreshes when it changes. A file from the folder chooser, or from the
 * result callback with request code 1000, ends in saveCustomSound. That method builds a key with
 * getSoundKey, writes a SoundEntry and hands it to the sound engine. Both methods read fields that
 * onCreate fills, so neither may run before it.
 */
package com.drabetor.simpledrumsrock.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.folderselector.FileChooserDialog;

import com.karumi.dexter.Dexter;
import com.drabetor.simpledrumsrock.R;
import com.drabetor.simpledrumsrock.SDRockApp;

import java.io.File;
import java.util.List;

import app.lordadex.CustomSoundDao;
import app.lordadex.SoundEntry;
import app.lordadex.CustomSoundWriteTask;
import app.lordadex.SoundQueryTask;
import app.cynelix.ActivityTarget;
import app.cynelix.DrumKitConstants;
import app.cynelix.ReverbMode;
import app.cynelix.SoundEngine;
import listeners.ToolbarActionListener;
import androidx.room.util.DBUtil;
import core.Component;
import data.ActivityComponent;
import prefs.AppPrefs;
import app.support.DrumUtils;

/**
 * Implementing FileChooserDialog.FileCallback lets the chooser dialog deliver the picked file
 * straight to onFileSelection.
 */
public class CustomSoundsActivity extends AppCompatActivity implements FileChooserDialog.FileCallback {
    public AppPrefs soundPreferences;
    public CustomSoundDao soundRepository;
    public SoundAdapter soundAdapter;
    public SoundEngine soundEngine;
    public String activityName;
    public ActivityTarget activityTarget;
    public int reverbType;
    public String[] soundNames;
    /**
     * -1 means no pad is chosen. Any other value indexes both soundNames and soundResIds.
     */
    public int selectedPosition = -1;
    /**
     * Stays empty until onCreate sets it to activityName plus an underscore.
     */
    public String keyPrefix = "";
    /**
     * Stays an empty array when the kit or reverb ordinal matches no case in onCreate.
     */
    public int[] soundResIds;
    public List items;

    public final androidx.activity.result.ActivityResultLauncher filePickerLauncher;

    public CustomSoundsActivity() {
        super();
        // registerForActivityResult must be called before the activity reaches STARTED, and
        // registering in the constructor meets that rule. Results go to a
        // CustomSoundsResultObserver built on this activity, the same observer class that onCreate
        // attaches to the Room LiveData.
        filePickerLauncher = registerForActivityResult(new AudioPickContract(), new CustomSoundsResultObserver(this));
    }

    /**
     * Example: with activityName K, reverbType 2 and pad name P, includeType gives K__2_P, with
     * one underscore from the prefix and one added here. Without it the key is K_P. Throws if
     * soundNames is null or the index is outside it.
     */
    public final String buildSoundKey(int index, boolean includeType) {
        if (includeType) {
            return keyPrefix + "_" + reverbType + "_" + soundNames[index];
        }
        return keyPrefix.concat(soundNames[index]);
    }

    // Some pads keep a separate sound per reverb type, depending on the kit.
    public final String getSoundKey(int index) {
        // Any other index, including a negative one, is left to the kit switch below.
        boolean isStandardSound = (index == 0 || index == 1 || index == 2 || index == 3 || index == 4 || index == 5);

        if (isStandardSound) {
            return buildSoundKey(index, true);
        }

        // Kit ordinals 0 to 3 also split pads 6 and 7 by reverb type, and ordinal 4 splits only
        // pad 6. Ordinal 5 and any other kit share one key across reverb types for pads 6 and up.
        switch (activityTarget.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
                if (index == 6 || index == 7) return buildSoundKey(index, true);
                return buildSoundKey(index, false);
            case 4:
                // Example: under kit ordinal 4 and reverb type 2, pad 6 gets K__2_P, while pad 7
                // gets K_P under every reverb type.
                if (index == 6) return buildSoundKey(index, true);
                return buildSoundKey(index, false);
            default:
                return buildSoundKey(index, false);
        }
    }

    public final void saveCustomSound(File file) {
        // With no position in the field, fall back to the one stored under selectedPositionCS. If
        // that is also -1, nothing is saved.
        if (selectedPosition == -1) {
            // The stored value is written back to the field, so later saves reuse it without
            // another lookup.
            selectedPosition = AppPrefs.preferences.getInt("selectedPositionCS", -1);
            if (selectedPosition == -1) {
                return;
            }
        }
        // A null file saves nothing, but a position already read from preferences stays in the
        // field.
        if (file != null) {
            // soundResIds must have an entry at selectedPosition; the empty array left by an
            // unmatched kit or reverb throws here.
            SoundEntry soundEntry = new SoundEntry(
                    getSoundKey(selectedPosition),
                    file.getName(),
                    file.getAbsolutePath(),
                    activityName,
                    selectedPosition,
                    soundResIds[selectedPosition]);


            // The database write is issued before the engine loads the file. Because it touches
            // custom_sounds, it is also what lets the query observed in onCreate run again.
            DBUtil.performBlocking(soundRepository.database, false, true, new CustomSoundWriteTask(soundRepository, soundEntry, 0));
            soundEngine.loadSoundFile(soundEntry);
        }
    }

    @Override
    public final void onFileSelection(FileChooserDialog dialog, File file) {
        saveCustomSound(file);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1000 with RESULT_OK is handled; any other code or a cancelled pick
        // does nothing beyond super.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (data != null) {
                // Copies the returned URI's content into a local File, so the saved entry holds
                // that file's absolute path, not the URI.
                File outputFile = DrumUtils.copyUriToCache(SDRockApp.instance, data.getData());
                // A failed copy, returned as null or as a file that does not exist, is dropped
                // without saving.
                if (outputFile != null && outputFile.exists()) {
                    saveCustomSound(outputFile);
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // overridePendingTransition must follow finish, which super.onBackPressed triggers when
        // nothing else handles back. slide_exit applies to the activity shown next and fade_out to
        // this one.
        overridePendingTransition(R.anim.slide_exit, R.anim.fade_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The dependencies are filled before super.onCreate, so anything that super.onCreate
        // triggers already sees them.
        ActivityComponent activityComponent = SDRockApp.instance.getActivityComponent();
        Component appComponent = activityComponent.parent;
        soundPreferences = appComponent.prefsProvider.get();
        soundRepository = appComponent.customSoundDaoProvider.get();
        soundEngine = activityComponent.soundEngineProvider.get();

        super.onCreate(savedInstanceState);
        DrumUtils.setFullscreen(this);
        setContentView(R.layout.activity_custom_sounds);
        // Static flag that is true while this screen exists; onDestroy clears it.
        SDRockApp.customSoundsOpen = true;

        activityName = AppPrefs.getSelectedDrumset();
        // activityTarget drives both kit switches and getSoundKey, so the selected drumset name
        // must resolve here.
        activityTarget = (ActivityTarget) ActivityTarget.byActivityName.get(activityName);
        // Defaults to reverb type 1 when no value is stored for this drumset.
        reverbType = AppPrefs.preferences.getInt(AppPrefs.getSelectedDrumset() + "_reverb_type", 1);
        keyPrefix = activityName + "_";

        // Kit ordinals 0 to 5 each map to their own pad name table; any other ordinal leaves
        // soundNames null.
        switch (activityTarget.ordinal()) {
            case 0:
                soundNames = DrumKitConstants.blackPadNames;
                break;
            case 1:
                soundNames = DrumKitConstants.goldPadNames;
                break;
            case 2:
                soundNames = DrumKitConstants.silverPadNames;
                break;
            case 3:
                soundNames = DrumKitConstants.purplePadNames;
                break;
            case 4:
                soundNames = DrumKitConstants.redPadNames;
                break;
            case 5:
                soundNames = DrumKitConstants.bluePadNames;
                break;
            default:
                soundNames = null;
        }

        // The stored reverb value maps to a ReverbMode, and that mode's ordinal, 0 to 2, picks one
        // of the kit's three id tables.
        ReverbMode reverbMode = (ReverbMode) ReverbMode.byValue.get(reverbType);
        int[] soundIds = new int[0];
        switch (activityTarget.ordinal()) {
            case 0:
                switch (reverbMode.ordinal()) {
                    case 0:
                        soundIds = DrumKitConstants.soundIdsKit1Reverb1;
                        break;
                    case 1:
                        soundIds = DrumKitConstants.soundIdsKit1Reverb2;
                        break;
                    case 2:
                        soundIds = DrumKitConstants.soundIdsKit1Reverb3;
                        break;
                }
                break;
            case 1:
                switch (reverbMode.ordinal()) {
                    case 0:
                        soundIds = DrumKitConstants.soundIdsKit2Reverb1;
                        break;
                    case 1:
                        soundIds = DrumKitConstants.soundIdsKit2Reverb2;
                        break;
                    case 2:
                        soundIds = DrumKitConstants.soundIdsKit2Reverb3;
                        break;
                }
                break;
            case 2:
                switch (reverbMode.ordinal()) {
                    case 0:
                        soundIds = DrumKitConstants.soundIdsKit3Reverb1;
                        break;
                    case 1:
                        soundIds = DrumKitConstants.soundIdsKit3Reverb2;
                        break;
                    case 2:
                        soundIds = DrumKitConstants.soundIdsKit3Reverb3;
                        break;
                }
                break;
            case 3:
                switch (reverbMode.ordinal()) {
                    case 0:
                        soundIds = DrumKitConstants.soundIdsKit4Reverb1;
                        break;
                    case 1:
                        soundIds = DrumKitConstants.soundIdsKit4Reverb2;
                        break;
                    case 2:
                        soundIds = DrumKitConstants.soundIdsKit4Reverb3;
                        break;
                }
                break;
            case 4:
                switch (reverbMode.ordinal()) {
                    case 0:
                        soundIds = DrumKitConstants.soundIdsKit5Reverb1;
                        break;
                    case 1:
                        soundIds = DrumKitConstants.soundIdsKit5Reverb2;
                        break;
                    case 2:
                        soundIds = DrumKitConstants.soundIdsKit5Reverb3;
                        break;
                }
                break;
            case 5:
                switch (reverbMode.ordinal()) {
                    case 0:
                        soundIds = DrumKitConstants.soundIdsKit6Reverb1;
                        break;
                    case 1:
                        soundIds = DrumKitConstants.soundIdsKit6Reverb2;
                        break;
                    case 2:
                        soundIds = DrumKitConstants.soundIdsKit6Reverb3;
                        break;
                }
                break;
        }
        soundResIds = soundIds;


        // Dexter requests READ_EXTERNAL_STORAGE only below API 30; from API 30 on, no permission
        // is asked here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            Dexter.withActivity(this)
                    .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(new StoragePermissionListener(this))
                    .check();
        }

        RecyclerView recyclerView = findViewById(R.id.soundsList);
        soundAdapter = new SoundAdapter(this);
        recyclerView.setAdapter(soundAdapter);

        findViewById(R.id.backButton).setOnClickListener(new ToolbarActionListener(6, this));


        // The LiveData runs SoundQueryTask outside a transaction and recomputes whenever Room
        // invalidates custom_sounds. observe(this, ...) delivers results only while the activity's
        // lifecycle is active.
        soundRepository.database.getInvalidationTracker().createLiveData(new String[]{"custom_sounds"}, false, new SoundQueryTask(activityName, 1)).observe(this, new CustomSoundsResultObserver(this));
    }


    @Override
    public final void onDestroy() {
        // Clears the shared flag before the activity is torn down.
        SDRockApp.customSoundsOpen = false;
        super.onDestroy();
    }
}
