package app.menu;

import app.tasks.RecordingTask;

import android.os.AsyncTask;
import android.view.View;
import android.widget.PopupWindow;

import app.common.RecordingSelection;
import app.data.LibraryRepository;

import com.drabetor.simpledrumsrock.activities.BaseDrumActivity;

import java.util.List;

/**
 * Button handler for the recordings popup. Mode 0 expects target to be a LibraryRepository and
 * runs a RecordingTask through AsyncTask.execute. Any other mode expects a BaseDrumActivity and loads the
 * recording on the calling thread. Either way the popup is dismissed afterwards.
 */
public final class PopupItemClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;
    public final List items;
    public final PopupWindow popup;

    public PopupItemClickListener(Object target, List list, PopupWindow popupWindow, int mode) {
        this.mode = mode;
        this.target = target;
        this.items = list;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                final LibraryRepository repository = (LibraryRepository)this.target;
                // RecordingSelection.selectedIndex is shared static state and must be a valid position in
                // items, or get throws IndexOutOfBoundsException.
                final String title = (String)this.items.get(RecordingSelection.selectedIndex);
                AsyncTask.execute(new RecordingTask(repository, 3, title));
                this.popup.dismiss();
                return;
            }
            default: {
                final BaseDrumActivity activity = (BaseDrumActivity)this.target;
                final String title = (String)this.items.get(RecordingSelection.selectedIndex);
                activity.soundEngine.startPlayback(title);
                this.popup.dismiss();
            }
        }
    }
}
