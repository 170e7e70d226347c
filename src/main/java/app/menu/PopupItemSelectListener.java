package app.menu;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import app.common.RecordingSelection;

/**
 * Records the tapped row in RecordingSelection.selectedIndex, which the popup's buttons read, and then
 * makes both buttons visible.
 */
public final class PopupItemSelectListener implements AdapterView.OnItemClickListener {

    public final Button firstButton;
    public final Button secondButton;

    public PopupItemSelectListener(final Button button, final Button button2) {
        this.firstButton = button;
        this.secondButton = button2;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int n, final long n2) {
        RecordingSelection.selectedIndex = n;
        this.firstButton.setVisibility(0);
        this.secondButton.setVisibility(0);
    }
}
