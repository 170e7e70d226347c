/*
 * Reacts to the popup's two sliders, chosen by kind. Kind 0 sets the music stream volume live
 * while the thumb moves. Any other kind does nothing until the touch ends, then stores the
 * sensitivity and scales the sound engine's volume.
 */
package app.menu;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.drabetor.simpledrumsrock.activities.BaseDrumActivity;

import app.cynelix.SoundEngine;

public final class SliderChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final VolumePopup popup;

    public SliderChangeListener(VolumePopup popup, int kind) {
        this.kind = kind;
        this.popup = popup;
    }

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0:
                // Flags of 0 change the volume without showing the system volume panel; progress
                // is already a volume index because VolumePopup sets this slider's max to the
                // stream maximum.
                popup.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                break;
        }
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                break;
            default:
                {
                    int progress = seekBar.getProgress();
                    popup.settings.sensitivity = progress;
                    // Progress 0..100 becomes a factor clamped to [0.8, 2.0].
                    float factor = progress / 100.0F;
                    SoundEngine player = ((BaseDrumActivity) popup.host).soundEngine;
                    player.volume = factor;
                    // For example, progress 50 gives 0.5, which is raised to 0.8, while progress
                    // 150 gives 1.5, which is kept.
                    if (factor < 0.8F) {
                        player.volume = 0.8F;
                    }
                    if (player.volume > 2.0F) {
                        player.volume = 2.0F;
                    }
                    break;
                }
        }
    }
}
