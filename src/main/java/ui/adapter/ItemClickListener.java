package ui.adapter;

import android.view.View;

import com.drabetor.simpledrumsrock.activities.PlayActivity;

import model.PlayResultData;
import app.support.DrumUtils;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * Handles a tap on an option row. Mode 0 selects a rhythm; any other mode starts the metronome.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                OptionsAdapter optionsAdapter = (OptionsAdapter) adapter;
                PlayActivity playActivity = optionsAdapter.activity;
                // data must be a String[], and position must be valid in both data and
                // rhythmSoundIds.
                String name = ((String[]) optionsAdapter.data)[position];
                playActivity.onItemSelected(new PlayResultData(false, false, true, false, DrumUtils.rhythmSoundIds[position], name, null, null));
                return;
            default:
                // Fails at once if the metronome sound entry is null.
                ((OptionsAdapter) adapter).activity.onItemSelected(new PlayResultData(false, false, false, true, Objects.requireNonNull(DrumUtils.metronomeSoundIds[position]), null, null, null));
                return;
        }
    }
}
