package com.drabetor.simpledrumsrock.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

/**
 * Stores the tapped position in the activity's saved field, which the preset dialog's delete and
 * load actions use as the list index. It then shows the two action buttons.
 */
public final class PresetItemClickListener implements AdapterView.OnItemClickListener {
    public final SavedPresetPopupListener presetMenu;

    public final Button editButton;

    public final Button deleteButton;

    public PresetItemClickListener(SavedPresetPopupListener presetMenu, Button editButton, Button deleteButton) {
        this.presetMenu = presetMenu;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((CyneLixActivity) presetMenu.host.mHostActivity).saved = position;
        editButton.setVisibility(View.VISIBLE);
        deleteButton.setVisibility(View.VISIBLE);

    }
}
