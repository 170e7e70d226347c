package app.listener;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageButton;

import app.devicesongs.DeviceSong;
import app.util.DispatchRunnable;
import model.PlayResultData;
import ui.adapter.SoundListAdapter;

/**
 * A device song's row on the MP3 tab: the title picks the song for the kit to play, the button
 * toggles its favourite flag, saved in device_songs in the background.
 */
public final class SoundClickListener implements View.OnClickListener {
    public final SoundListAdapter adapter;
    public final DeviceSong song;
    public final ImageButton button;

    public SoundClickListener(SoundListAdapter adapter, int kind, DeviceSong song) {
        this(adapter, song, null);
    }

    public SoundClickListener(SoundListAdapter adapter, DeviceSong song, ImageButton button) {
        this.adapter = adapter;
        this.song = song;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        if (button == null) {
            adapter.activity.onItemSelected(new PlayResultData(false, true, false, false, null, null, null, song.mediaId));
            return;
        }
        song.isFavorite = !song.isFavorite;
        AsyncTask.execute(new DispatchRunnable(7, song));
        SoundListAdapter.updateIcon(button, song);
    }
}
