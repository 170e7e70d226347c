package listeners;

import android.app.Activity;
import android.view.View;

import com.drabetor.simpledrumsrock.activities.BaseDrumActivity;
import com.drabetor.simpledrumsrock.activities.ToolbarClickListener;

/**
 * The click listener of a screen's menu button, one class for every screen (kind and owner as the
 * screens pass them): on a kit screen (kinds 3, 4, 5, 7, 8) it opens the kit's options menu next
 * to the button; kind 6 is the custom sounds screen's back button.
 */
public class ToolbarActionListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ToolbarActionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                // The CyneLix toolbar popup's stop button: ends the take (it is saved) or the replay.
                ((ToolbarClickListener) owner).activity.soundPlayer.stopAll();
                break;
            case 6:
                ((Activity) owner).onBackPressed();
                break;
            default:
                BaseDrumActivity activity = (BaseDrumActivity) owner;
                // The menu is placed at the button's left edge (OptionsMenuDialog's "AnchorWidth").
                activity.menuX = view.getLeft();
                activity.showOptionsMenuWhenResumed();
                break;
        }
    }
}
