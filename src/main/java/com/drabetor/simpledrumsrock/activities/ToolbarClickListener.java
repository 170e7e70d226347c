/*
 * Click listener for the CyneLixActivity toolbar. Mode 0 opens the toolbar popup with record, stop
 * and list entries plus two volume bars. Any other mode returns to a new MainActivity with a fade
 * and finishes the drum screen. The popup's children get listeners that hold this object and reach
 * the activity through its activity field.
 */
package com.drabetor.simpledrumsrock.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.drabetor.simpledrumsrock.R;

import listeners.ToolbarActionListener;

public final class ToolbarClickListener implements View.OnClickListener {
    public final CyneLixActivity activity;

    public final int mode;

    public ToolbarClickListener(CyneLixActivity cyneLixActivity, int mode) {
        this.mode = mode;
        activity = cyneLixActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode){
            case 0 :{
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View toolbar_popup = inflater.inflate(R.layout.toolbar_window_menu, null);
                final PopupWindow popup = new PopupWindow(toolbar_popup, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

                // On API 24 exactly, the popup is first placed at the menu button's lower right
                // corner. The later showAsDropDown then has no effect, because the popup is
                // already showing.
                if (Build.VERSION.SDK_INT == 24) {
                    int[] xy = new int[2];
                    activity.menuButton.getLocationInWindow(xy);
                    popup.setOutsideTouchable(true);
                    popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, activity.menuButton.getWidth() + xy[0], activity.menuButton.getHeight() + xy[1]);
                }

                View recordButton = toolbar_popup.findViewById(R.id.record_button);
                recordButton.setOnClickListener(new RecordMenuClickListener(ToolbarClickListener.this, popup,0));

                View stopButton = toolbar_popup.findViewById(R.id.stop_button);
                stopButton.setOnClickListener(new ToolbarActionListener(2,this));

                View listButton = toolbar_popup.findViewById(R.id.list_button);
                listButton.setOnClickListener(new RecordMenuClickListener(ToolbarClickListener.this, popup,1));



                // audioManager is stored on the activity before the bar gets its listener, because
                // VolumeSeekBarListener mode 0 reads it from there. The bar uses the music
                // stream's own index range, so progress is the volume index itself.
                activity.audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                int max = activity.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int cur = activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                SeekBar seek_bar1 = toolbar_popup.findViewById(R.id.seek_bar1);
                seek_bar1.setMax(max);
                seek_bar1.setProgress(cur);

                // Attached after setProgress(cur), so filling in the current volume does not call
                // setStreamVolume again.
                seek_bar1.setOnSeekBarChangeListener(new VolumeSeekBarListener(0, this));
                // Kept on the activity. This same listener object serves seek_bar2, whose progress
                // of 0 to 100 becomes the pad gain.
                activity.padVolumeListener =new VolumeSeekBarListener(1, this);

                SeekBar seek_bar2 = toolbar_popup.findViewById(R.id.seek_bar2);
                seek_bar2.setMax(100);

                SharedPreferences preferences = activity.getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE);
                // Defaults to 100, full gain, when VolumeSeekBarListener mode 1 has saved no value
                // yet.
                int value = preferences.getInt("seekBarValue", 100);

                // The listener goes on first, so the pads take the saved gain along with the bar.
                seek_bar2.setOnSeekBarChangeListener(activity.padVolumeListener);
                seek_bar2.setProgress(value);
                Button backButton = toolbar_popup.findViewById(R.id.menu_back_button);
                backButton.setOnClickListener(new PopupDismissListener(popup,6));

                popup.showAsDropDown(activity.menuButton, 70, 80);
                break;}
            default:Intent intent = new Intent(v.getContext(), MainActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                activity.finish();

        }
    }
}
