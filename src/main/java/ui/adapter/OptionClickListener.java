/*
 * Click handler bound to one saved recording name. Mode 0 asks the activity to replay it through a
 * PlayResultData. Any other mode hands the name to a RecordingTask on the activity's repository.
 */
package ui.adapter;

import android.os.AsyncTask;
import android.view.View;

import app.data.LibraryRepository;
import model.PlayResultData;
import app.tasks.RecordingTask;

/**
 * Mode 0 replays the named recording. Any other mode deletes it (repository task 3).
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int mode;
    public final OptionsAdapter owner;
    public final String name;

    public OptionClickListener(OptionsAdapter optionsAdapter, String name, int mode) {
        this.mode = mode;
        this.owner = optionsAdapter;
        this.name = name;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Only the first flag is true, and the name goes in the seventh slot. Every other
                // field is false or null.
                this.owner.activity.onItemSelected(new PlayResultData(true, false, false, false, null, null, this.name, null));
                return;
            default:
                LibraryRepository libraryRepository = this.owner.activity.libraryRepository;
                // AsyncTask.execute runs the task on AsyncTask's shared serial executor, so the
                // click returns at once.
                AsyncTask.execute(new RecordingTask(libraryRepository, 3, this.name));
                return;
        }
    }
}
