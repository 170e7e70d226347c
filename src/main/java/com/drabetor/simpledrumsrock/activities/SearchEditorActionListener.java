/*
 * Runs the song search when the keyboard's search action fires: the field's text, trimmed of outer
 * whitespace, goes to the activity's songsAdapter.filter. Returning false leaves the event
 * unconsumed, so default editor handling still runs.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

        public final PlayPagerAdapter adapter;

        public SearchEditorActionListener(PlayPagerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                adapter.activity.songsAdapter.filter(view.getText().toString().trim());
            }
            return false;
        }
    }
