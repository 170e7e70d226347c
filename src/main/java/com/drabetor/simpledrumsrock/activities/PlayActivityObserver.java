/*
 * Feeds PlayActivity's lists from LiveData and passes a finished choice back to the drum screen.
 * As an Observer, mode 0 receives the song list and mode 1 or higher receives the recordings list,
 * and each replaces its adapter's data and redraws. As a ResultCallback, which AdCallbackRunnable
 * calls after a rewarded ad, it unlocks the chosen loop and finishes PlayActivity with the result.
 */
package com.drabetor.simpledrumsrock.activities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ui.adapter.OptionsAdapter;
import ui.adapter.SoundListAdapter;
import model.PlayResultData;
import prefs.AppPrefs;
import app.sort.ItemComparator;

public final class PlayActivityObserver implements androidx.lifecycle.Observer, ResultCallback {
    public final int mode;
    public final PlayActivity playActivity;

    public PlayActivityObserver(PlayActivity playActivity, int mode) {
        this.mode = mode;
        this.playActivity = playActivity;
    }

    @Override
    public void onChanged(Object obj) {
        List list;
        int mode = this.mode;
        PlayActivity playActivity = this.playActivity;
        switch (mode) {
            case 0:
                // A null emission leaves the adapter unchanged.
                list = (List) obj;
                if (list != null) {
                    SoundListAdapter soundListAdapter = playActivity.songsAdapter;
                    soundListAdapter.items = list;
                    // This sorts, in place, the same list just stored in items. So items is sorted
                    // too, and allSongs starts as a full sorted copy.
                    Collections.sort(list, new ItemComparator(1));
                    // allSongs is rebuilt from the sorted items. For emitted songs A, C, B, items
                    // becomes A, B, C in ItemComparator(1) order, and allSongs becomes a separate
                    // list holding A, B, C.
                    soundListAdapter.allSongs = new ArrayList<>();
                    soundListAdapter.allSongs.addAll(soundListAdapter.items);
                    soundListAdapter.notifyDataSetChanged();
                }
                return;
            default:
                list = (List) obj;
                if (list != null) {
                    // The recordings list is shown in the order it was emitted, with no sorting.
                    OptionsAdapter optionsAdapter = playActivity.recordsAdapter;
                    optionsAdapter.data = list;
                    optionsAdapter.notifyDataSetChanged();
                }
                return;
        }
    }

    @Override
    public void onResult(Serializable serializable) {
        PlayResultData playResultData = (PlayResultData) serializable;
        // Writing false to "is_loop_locked_" plus the sound key unlocks that loop before
        // PlayActivity finishes. BaseDrumActivity.onActivityResult then applies the same result.
        AppPrefs.preferences.edit().putBoolean("is_loop_locked_" + playResultData.soundKey, false).apply();
        this.playActivity.finishWithResult(playResultData);
    }
}
