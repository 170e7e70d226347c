package com.drabetor.simpledrumsrock.activities;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import prefs.AppPrefs;

/**
 * Shows the list and wires up search once the result arrives; the result must be a Boolean.
 */
public final class ListSetupCallback implements ResultCallback {
        public final PlayPagerAdapter adapterOwner;
        public final ConstraintLayout container;
        public final RecyclerView recyclerView;
        public final EditText searchField;

        public ListSetupCallback(PlayPagerAdapter adapterOwner, ConstraintLayout container, RecyclerView recyclerView, EditText searchField) {
            this.adapterOwner = adapterOwner;
            this.container = container;
            this.recyclerView = recyclerView;
            this.searchField = searchField;
        }

        @Override
        public void onResult(Serializable result) {
            // A non-Boolean or null result throws here, before any view changes. Only the unlock
            // dialog's TRUE frees the MP3 player for good; FALSE (a paid or freed player) only shows it.
            Boolean locked = (Boolean) result;
            if (locked) {
                AppPrefs.preferences.edit().putBoolean("is_mp3_player_locked", false).apply();
            }
            container.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(adapterOwner.activity.songsAdapter);
            // Text watchers accumulate, so each onResult call adds one more watcher to this field.
            searchField.addTextChangedListener(new widgets.SearchTextWatcher(1, adapterOwner));
            // Unlike the watcher, this replaces any earlier editor-action listener.
            searchField.setOnEditorActionListener(new SearchEditorActionListener(adapterOwner));
        }
    }
