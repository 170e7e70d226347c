/*
 * Holds a volume row's SeekBar and its label. Both are looked up once from the seekbar_item view
 * so VolumeAdapter can set range, progress and text on bind.
 */
package ui.adapter;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.drabetor.simpledrumsrock.R;

import androidx.recyclerview.widget.RecyclerView;

public final class SeekBarHolder extends RecyclerView.ViewHolder {
    public final SeekBar seekBar;
    public final TextView valueView;

    public SeekBarHolder(View view) {
        super(view);
        seekBar = view.findViewById(R.id.check_file_and_desc);
        valueView = view.findViewById(R.id.slider_label);
    }
}
