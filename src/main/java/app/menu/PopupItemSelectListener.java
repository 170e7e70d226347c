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

    public PopupItemSelectListener(final Button deleteButton, final Button loadButton) {
        this.firstButton = deleteButton;
        this.secondButton = loadButton;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        RecordingSelection.selectedIndex = position;
        this.firstButton.setVisibility(View.VISIBLE);
        this.secondButton.setVisibility(View.VISIBLE);
    }
}
