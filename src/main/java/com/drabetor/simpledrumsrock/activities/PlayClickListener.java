/*
 * Click handler for PlayActivity's buttons, chosen by mode. Mode 0 acts as back, mode 1 opens a
 * music player app, and any other mode stops all audio. The stop path clears the session, the
 * engine's playback and recording, and the current SoundPool stream, matching what
 * BaseDrumActivity.onPause does.
 */
package com.drabetor.simpledrumsrock.activities;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.cynelix.SoundEngine;
import playback.AudioSessionManager;

public final class PlayClickListener implements View.OnClickListener {
    public final int mode;
    public final PlayActivity playActivity;

    public PlayClickListener(PlayActivity playActivity, int mode) {
        this.mode = mode;
        this.playActivity = playActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PlayActivity playActivity = this.playActivity;
        switch (mode) {
            case 0:
                playActivity.onBackPressed();
                return;
            case 1:
                try {
                    // Builds a launcher intent for any app in the APP_MUSIC category. NEW_TASK
                    // starts that app in its own task.
                    Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    playActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    // Any failure to start an activity, such as no app matching the category,
                    // shows this toast instead of crashing.
                    Toast.makeText(playActivity, "No Music Player found", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                AudioSessionManager.getInstance().stop();
                SoundEngine soundEngine = playActivity.soundEngine;
                if (soundEngine.playing) {
                    soundEngine.playing = false;
                }
                if (soundEngine.recording) {
                    soundEngine.stopRecording();
                }
                // The pool can be null after BaseDrumActivity.onDestroy released it, so the stop
                // is skipped then.
                if (soundEngine.soundPool != null) {
                    soundEngine.soundPool.stop(soundEngine.streamId);
                }
        }
    }
}
