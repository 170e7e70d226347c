/*
 * Handles the two recording entries of the CyneLixActivity toolbar popup, reaching the activity's
 * DrumSoundRecorder through the ToolbarClickListener. Mode 0 starts a new recording, and any other
 * mode opens a list of saved recordings for the current activity. Both close the toolbar popup
 * passed in as window.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.drabetor.simpledrumsrock.R;

import ui.adapter.RecordingListAdapter;
import app.cynelix.DrumSoundRecorder;
import app.lordadex.RecordingStore;
import app.lordadex.SoundQueryTask;
import app.support.DrumUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class RecordMenuClickListener
        implements View.OnClickListener {

    public final ToolbarClickListener toolbar;
    public final PopupWindow window;
    public final int mode;


    public RecordMenuClickListener(ToolbarClickListener toolbar, PopupWindow window, int mode) {
        this.toolbar = toolbar;
        this.window = window;
        this.mode = mode;
    }
    @Override
    public final void onClick(View v) {
        switch (mode){
            case 0 :{
                DrumSoundRecorder recorder = toolbar.activity.soundPlayer;
                if (recorder.recording) {
                    DrumUtils.showToast("Already recording");
                } else {
                    // Starting clears the playing flag and gives the recorder a new empty event
                    // list and a start time in epoch milliseconds. The title is Record_ followed
                    // by the time and day in the pattern below.
                    if (recorder.playing) recorder.playing = false;
                    recorder.recording = true;
                    recorder.startTime = 0;
                    recorder.recordedEventList = new ArrayList<>();
                    recorder.startTime = System.currentTimeMillis();
                    Calendar cal = Calendar.getInstance();
                    SimpleDateFormat sdf = new SimpleDateFormat("HH-mm-ss dd-MM-yyyy", Locale.getDefault());
                    recorder.songTitle = "Record_" + sdf.format(cal.getTime());
                    DrumUtils.showToast("Recording has started...");
                }
                window.dismiss();
                break;}
            default: {
                CyneLixActivity activity = toolbar.activity;
                LayoutInflater inflater = activity.getLayoutInflater();
                View record_option = inflater.inflate(R.layout.record_option, null);
                PopupWindow window = new PopupWindow(record_option, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                DrumSoundRecorder recorder = activity.soundPlayer;
                RecordingStore recordingStore = recorder.dao;
                String recordFilter = recorder.activityName;
                // Runs the Room query on the calling thread through DBUtil.performBlocking, so the
                // click waits for it. The SoundQueryTask gets recorder.activityName as its filter,
                // with mode 6.
                List recordsList = (List) androidx.room.util.DBUtil.performBlocking(recordingStore.database, true, false, new SoundQueryTask(recordFilter, 6));
                // With no rows, the new popup is never shown and only a toast appears.
                if (recordsList.size() == 0) {
                    window.dismiss();
                    DrumUtils.showToast("No records found");
                } else {
                    RecordingListAdapter adapter = new RecordingListAdapter(recordsList);
                    ListView allRecordListView = record_option.findViewById(R.id.list_view);
                    allRecordListView.setAdapter(adapter);
                    // Tapping a row hands the activity, the list, the new popup and the adapter to
                    // RecordItemClickListener.
                    allRecordListView.setOnItemClickListener(new RecordItemClickListener(activity, recordsList, window, adapter));
                    View back_button = record_option.findViewById(R.id.record_back_button);
                    back_button.setOnClickListener(new DismissClickListener(window, 0));
                    window.showAsDropDown(activity.menuButton, 70, 80);
                }
                // this.window is the toolbar popup. The local window above shadows the field, so
                // the qualifier is needed.
                this.window.dismiss();
                break;}
        }
    }
}
