/*
 * Handles taps inside the rows of a recordings popup list. The tapped view's id picks the action.
 * One id starts playback of the row's recording title through the activity's soundPlayer. Another
 * id queues a mode-1 PlaybackTask on a background thread, shows a deletion toast, and then either
 * closes the popup or drops the row and refreshes the adapter.
 */
package com.drabetor.simpledrumsrock.activities;

import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import ui.adapter.RecordingListAdapter;
import app.cynelix.PlaybackTask;
import app.lordadex.RecordingTitle;
import app.support.DrumUtils;

import java.util.List;

public final class RecordItemClickListener implements AdapterView.OnItemClickListener {
    public final CyneLixActivity activity;
    public final List items;
    public final PopupWindow popup;
    public final RecordingListAdapter adapter;

    public RecordItemClickListener(CyneLixActivity activity, List items, PopupWindow popup, RecordingListAdapter adapter) {
        this.activity = activity;
        this.items = items;
        this.popup = popup;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long viewId = view.getId();
        List list = this.items;
        // Dispatch uses the tapped child view's id, not the row position; taps on views with any
        // other id are ignored.
        if (viewId == 2131230883) {
            activity.soundPlayer.startPlayback(((RecordingTitle) list.get(position)).title);
            return;
        }
        if (viewId != 2131230876) {
            return;
        }
        var soundPlayer = activity.soundPlayer;
        String fileName = ((RecordingTitle) list.get(position)).title;
        AsyncTask.execute(new PlaybackTask(soundPlayer, fileName, 1));
        DrumUtils.showToast("Record has been deleted");
        // With one row left, the popup is closed instead of being emptied, and the list keeps that
        // entry.
        if (list.size() == 1) {
            this.popup.dismiss();
            return;
        }
        list.remove(position);
        this.adapter.notifyDataSetChanged();
    }
}
