/*
 * Tracks one volume slider row of VolumeAdapter. User moves on row 0 are copied into the adapter
 * so rebinds show them. When a touch ends, the progress is saved under the row's preference key.
 * Releasing row 0 clears soundEnabled, rebinds all rows and runs dispatch task 8 off the main
 * thread; releasing any other row sets soundEnabled.
 */
package ui.adapter;

import android.os.AsyncTask;
import android.widget.SeekBar;

import prefs.AppPrefs;
import app.util.DispatchRunnable;
import com.drabetor.simpledrumsrock.activities.BaseDrumActivity;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int row;
    public final VolumeAdapter owner;

    public SeekBarListener(VolumeAdapter volumeAdapter, int position) {
        row = position;
        owner = volumeAdapter;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags on the first bar are remembered for rebinding
        if (row == 0 && fromUser) {
            owner.progressChanged = true;
            owner.lastProgress = progress;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        String key = owner.progressKey(row);
        int progress = seekBar.getProgress();
        // apply() updates the in-memory preferences at once and writes them to storage later.
        AppPrefs.preferences.edit().putInt(key, progress).apply();
        if (row == 0) {
            BaseDrumActivity.soundEnabled = false;
            // After a user drag on row 0, progressChanged is set, so this rebind shows row 0's
            // lastProgress on every row.
            owner.notifyDataSetChanged();
            AsyncTask.execute(new DispatchRunnable(8, owner));
            return;
        }
        BaseDrumActivity.soundEnabled = true;
    }
}
