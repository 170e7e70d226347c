/*
 * Lists one volume slider per piece of the selected drum kit. The kit picks a label list, each
 * row's level is kept in preferences under "<kit>_SeekBar_<label>", and sliders run from 0 to the
 * given maximum. SeekBarListener writes lastProgress and progressChanged, which switch binding
 * from saved levels to row 0's last dragged value.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.drabetor.simpledrumsrock.R;

import prefs.AppPrefs;
import app.cynelix.ActivityTarget;
import app.support.DrumUtils;

import java.util.Arrays;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class VolumeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AppPrefs prefs;
    public final String prefix;
    public final int max;
    public final List labels;
    public int lastProgress;
    /**
     * Set only by SeekBarListener on a user drag of row 0, and not cleared in this class.
     */
    public boolean progressChanged;

    public VolumeAdapter(Context context, int maxVolume) {
        prefs = AppPrefs.getInstance(context);
        prefix = AppPrefs.getSelectedDrumset();
        this.max = maxVolume;
        List names;
        // The selected kit's entry ordinal picks the label array. Ordinals 0 to 5 map to the
        // black, gold, silver, purple, red and blue names in that order.
        switch (ActivityTarget.byActivityName.get(AppPrefs.getSelectedDrumset()).ordinal()) {
            case 0:
                names = Arrays.asList(DrumUtils.blackKitNames);
                break;
            case 1:
                names = Arrays.asList(DrumUtils.goldKitNames);
                break;
            case 2:
                names = Arrays.asList(DrumUtils.silverKitNames);
                break;
            case 3:
                names = Arrays.asList(DrumUtils.purpleKitNames);
                break;
            case 4:
                names = Arrays.asList(DrumUtils.redKitNames);
                break;
            case 5:
                names = Arrays.asList(DrumUtils.blueKitNames);
                break;
            default:
                names = null;
                break;
        }
        labels = names;
    }

    @Override
    public final int getItemCount() {
        return this.labels.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SeekBarHolder seekBarHolder = (SeekBarHolder) holder;
        seekBarHolder.valueView.setText((CharSequence) this.labels.get(position));
        SeekBar seekBar = seekBarHolder.seekBar;
        seekBar.setMax(this.max);
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, position));
        // Saved levels are shown until the first bar has been dragged
        if (!this.progressChanged) {
            // A row with no saved level starts at max, so with max 100 a new kit shows every
            // slider full.
            seekBar.setProgress(Math.round(AppPrefs.preferences.getInt(progressKey(position), this.max)));
        } else {
            // Once row 0 has been dragged, every row shows that same value instead of its own
            // saved level.
            seekBar.setProgress(this.lastProgress);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SeekBarHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.seekbar_item, viewGroup, false));
    }

    /**
     * Joins the kit prefix taken at construction with the row's label. For example, prefix "kit1"
     * and label "Snare" give "kit1_SeekBar_Snare".
     */
    public final String progressKey(int position) {
        return this.prefix + "_SeekBar_" + this.labels.get(position);
    }
}
