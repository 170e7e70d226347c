package ui.adapter;

import android.os.AsyncTask;
import android.view.View;

import com.drabetor.simpledrumsrock.activities.PlayActivity;

import app.data.LibraryRepository;
import model.PlayResultData;
import app.tasks.RecordingTask;

/**
 * Mode 0 selects the named preset. Any other mode runs repository task 3 for that name.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int mode;
    public final OptionsAdapter owner;
    public final String name;

    public OptionClickListener(OptionsAdapter optionsAdapter, String str, int i) {
        this.mode = i;
        this.owner = optionsAdapter;
        this.name = str;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                PlayActivity playActivity = this.owner.activity;
                playActivity.onItemSelected(new PlayResultData(true, false, false, false, null, null, this.name, null));
                return;
            default:
                LibraryRepository libraryRepository = this.owner.activity.libraryRepository;
                // AsyncTask.execute runs the task on the shared serial executor, not on the UI
                // thread.
                AsyncTask.execute(new RecordingTask(libraryRepository, 3, this.name));
                return;
        }
    }
}
