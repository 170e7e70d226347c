package com.drabetor.simpledrumsrock.activities;

import androidx.activity.OnBackPressedCallback;

/** Back on the play screen closes it; finishWithResult relies on this after setting the result. */
public final class PlayBackCallback extends OnBackPressedCallback {
    public final PlayActivity activity;

    public PlayBackCallback(PlayActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
