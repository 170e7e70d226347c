/*
 * Handles the three click actions on a custom sound row, chosen by index: 0 picks a file for the
 * row, 1 clears the row's custom sound, and any other value previews the row's sound. Each action
 * reads the row position from positionSource at click time and reaches the activity through the
 * adapter's activity field. Choosing a file first records the position on the activity and in
 * shared preferences under selectedPositionCS, so the row is on record before the picker opens.
 * Clearing uses blocking database calls on the calling thread and then redraws the row.
 */
package com.drabetor.simpledrumsrock.activities;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.cynelix.SoundEngine;
import com.afollestad.materialdialogs.folderselector.FileChooserDialog;
import androidx.room.util.DBUtil;
import prefs.AppPrefs;
import app.lordadex.CustomSoundDao;
import app.lordadex.CustomSoundWriteTask;
import app.lordadex.SoundEntry;
import app.lordadex.SoundLookupTask;

public final class CustomSoundsClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick: 0 chooses a file, 1 clears, and every other value previews.
     */
    public final int index;
    public final SoundAdapter adapter;
    public final ListPositionSource positionSource;

    public CustomSoundsClickListener(SoundAdapter soundAdapter, ListPositionSource listPositionSource, int index) {
        this.index = index;
        this.adapter = soundAdapter;
        this.positionSource = listPositionSource;
    }

    @Override
    public final void onClick(View v) {
        int action = this.index;
        ListPositionSource listPositionSource = this.positionSource;
        SoundAdapter soundAdapter = this.adapter;
        switch (action) {
            case 0:
                CustomSoundsActivity customSoundsActivity = soundAdapter.activity;
                // The position is read now, at click time. apply() updates the in-memory
                // preferences at once and writes to disk in the background.
                customSoundsActivity.selectedPosition = listPositionSource.getPosition();
                SharedPreferences.Editor editor = AppPrefs.preferences.edit();
                editor.putInt("selectedPositionCS", customSoundsActivity.selectedPosition);
                editor.apply();

                // API 29 and up use the activity's registered launcher with input 1000. A launch
                // failure, such as no handler app, is caught and reported by a short toast. Older
                // versions show a file chooser rooted at external storage that lists only .ogg and
                // .wav files.
                if (Build.VERSION.SDK_INT >= 29) {
                    try {
                        customSoundsActivity.filePickerLauncher.launch(1000);
                    } catch (Exception e) {
                        Toast.makeText(customSoundsActivity, "No app found to handle open file manager.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    new FileChooserDialog.Builder(customSoundsActivity)
                            .initialPath(Environment.getExternalStorageDirectory().getAbsolutePath())
                            .extensionsFilter(".ogg", ".wav")
                            .goUpLabel("Back")
                            .show(customSoundsActivity);
                }
                return;
            case 1:
                int adapterPosition = listPositionSource.getPosition();
                CustomSoundsActivity customSoundsActivity2 = soundAdapter.activity;
                CustomSoundDao customSoundDao = customSoundsActivity2.soundRepository;
                String activityName = customSoundsActivity2.activityName;
                String soundKey = customSoundsActivity2.getSoundKey(adapterPosition);
                // The lookup runs synchronously, keyed by the activity name and the row's sound
                // key. A null result means the row has no stored custom sound, so nothing is
                // deleted.
                SoundEntry soundEntry = (SoundEntry) DBUtil.performBlocking(customSoundDao.database, true, false, new SoundLookupTask(activityName, 0, soundKey));
                if (soundEntry != null) {
                    SoundEngine soundEngine = customSoundsActivity2.soundEngine;
                    int i = soundEntry.defaultResourceId;
                    // The engine's custom sound, keyed by the entry's defaultResourceId, is
                    // dropped first. A blocking write task then runs on the same entry with mode
                    // 1.
                    soundEngine.customSounds.delete(i);
                    CustomSoundDao customSoundDao2 = customSoundsActivity2.soundRepository;
                    DBUtil.performBlocking(customSoundDao2.database, false, true, new CustomSoundWriteTask(customSoundDao2, soundEntry, 1));
                }
                // The row stays, one per pad; it is redrawn even when no entry was found.
                soundAdapter.notifyItemChanged(adapterPosition);
                return;
            default:
                CustomSoundsActivity customSoundsActivity3 = soundAdapter.activity;
                SoundEngine soundEngine2 = customSoundsActivity3.soundEngine;
                // Preview plays the row's entry in soundResIds at the engine's maxVolume. A
                // position outside that array throws ArrayIndexOutOfBoundsException.
                soundEngine2.playSound(customSoundsActivity3.soundResIds[listPositionSource.getPosition()], soundEngine2.maxVolume);
        }
    }
}
