/*
 * Seek bar listener whose mode picks the target: mode 0 sets the system music volume, mode 1 sets
 * the pad gain on the CyneLixActivity recorder, and any other mode sets the metronome volume.
 * owner is cast per mode, to ToolbarClickListener for modes 0 and 1 and to MetronomeHost
 * otherwise. An owner of the wrong type therefore throws ClassCastException on the first change.
 */
package com.drabetor.simpledrumsrock.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.widget.SeekBar;

import com.drabetor.simpledrumsrock.R;

import playback.AudioSessionManager;
import app.cynelix.DrumSoundRecorder;
import prefs.AppPrefs;

public final class VolumeSeekBarListener
        implements SeekBar.OnSeekBarChangeListener {

    public final Object owner;
    public final int mode;
    public VolumeSeekBarListener( int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    private void onTrackStart(SeekBar track){
        switch (mode){
            case 0: break;
            case 1: break;
            case 2: break;
            default: break;
        }
    }

    private void onTrackTick(SeekBar track){
        switch (mode){
            case 0: break;
            case 1: break;
            case 2: break;
            default: break;
        }
    }

    private void onTrackEnd(SeekBar track){
        switch (mode){
            case 0: break;
            case 1: break;
            case 2: break;
            default: break;
        }
    }

    private void onTrackReset(SeekBar track){
        switch (mode){
            case 0: break;
            case 1: break;
            case 2: break;
            default: break;
        }
    }

    private void onTrackIdle(SeekBar track){
        switch (mode){
            case 0: break;
            case 1: break;
            case 2: break;
            default: break;
        }
    }

    @Override
    public final void onProgressChanged(SeekBar track, int progress, boolean byUser) {
        switch (mode){
            case 0:
            ToolbarClickListener toolbarListener= (ToolbarClickListener) owner;
            // Progress is passed as the stream volume index. Flags of 0 show no system volume UI.
            toolbarListener.activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            break;
            case 1:
                ToolbarClickListener toolbarListener0= (ToolbarClickListener) owner;
                if (track.getId() == R.id.seek_bar2){
                    DrumSoundRecorder drumSoundRecorder=toolbarListener0.activity.soundPlayer;
                    // Progress 75 gives 0.75 on both channels, so the bar's 0 to 100 range maps to
                    // 0.0 to 1.0.
                    drumSoundRecorder.soundLeft = progress / 100.0F;
                    drumSoundRecorder.soundRight = progress / 100.0F;
                }
                break;
            default:
            MetronomeHost metronomeHost= (MetronomeHost) owner;
                // getInstance is called with its result unused, before the static
                // AppPrefs.preferences field is read.
                AppPrefs.getInstance(metronomeHost.context);
                AppPrefs.preferences.edit().putInt("MetronomeVolume", track.getProgress()).apply();
                AudioSessionManager instance=AudioSessionManager.getInstance();
                // The value is saved on every change. It is forwarded to the session only when the
                // session reports ready and its state equals 200; otherwise it is only saved.
                if (AudioSessionManager.ready) {
                    if (instance.state==200) {
                        AudioSessionManager.getInstance().setVolume(track.getProgress());
                    }
                }break;

        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar track) {
        switch (mode){
            case 0: break;
            case 1: break;
            case 2: break;
            default: break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar track) {
        switch (mode){
            case 0: {
                break;}
            case 1: {
                ToolbarClickListener toolbarListener= (ToolbarClickListener) owner;
                // Mode 1 saves the gain only when a drag ends, under the key that
                // ToolbarClickListener reads when the popup next opens. commit writes
                // synchronously.
                SharedPreferences settings = toolbarListener.activity.getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = settings.edit();
                edit.putInt("seekBarValue", track.getProgress());
                edit.commit();
                break;}
            case 2: break;
            default: break;
        }
    }
}
