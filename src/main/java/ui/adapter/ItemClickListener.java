package ui.adapter;

import android.view.View;

import com.drabetor.simpledrumsrock.activities.PlayActivity;

import model.PlayResultData;
import app.support.DrumUtils;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * Handles a tap on an option row. Mode 0 selects a rhythm; any other mode selects a kit.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, int i, int i2) {
        mode = i2;
        this.adapter = adapter;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                OptionsAdapter optionsAdapter = (OptionsAdapter) adapter;
                PlayActivity playActivity = optionsAdapter.activity;
                // data must be a String[], and position must be valid in both data and
                // rhythmSoundIds.
                String str = ((String[]) optionsAdapter.data)[position];
                playActivity.onItemSelected(new PlayResultData(false, false, true, false, DrumUtils.rhythmSoundIds[position], str, null, null));
                return;
            default:
                PlayActivity playActivity2 = ((OptionsAdapter) adapter).activity;
                // Fails at once if the metronome sound entry is null.
                playActivity2.onItemSelected(new PlayResultData(false, false, false, true, Objects.requireNonNull(DrumUtils.metronomeSoundIds[position]), null, null, null));
                return;
        }
    }
}
