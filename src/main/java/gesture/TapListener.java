package gesture;

import android.app.Activity;
import android.view.View;

/** Click listener of a screen's back button (kind 6: the custom sounds screen): goes back. */
public final class TapListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public TapListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
