package com.drabetor.simpledrumsrock.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

/**
 * Stores the tapped position in the activity's selectedPreset field, which the preset dialog's delete and
 * load actions use as the list index. It then shows the two action buttons.
 */
public final class PresetItemClickListener implements AdapterView.OnItemClickListener {
    public final SavedPresetPopupListener presetMenu;

    public final Button deleteButton;

    public final Button loadButton;

    public PresetItemClickListener(SavedPresetPopupListener presetMenu, Button deleteButton, Button loadButton) {
        this.presetMenu = presetMenu;
        this.deleteButton = deleteButton;
        this.loadButton = loadButton;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((CyneLixActivity) presetMenu.host.mHostActivity).selectedPreset = position;
        deleteButton.setVisibility(View.VISIBLE);
        loadButton.setVisibility(View.VISIBLE);

    }
}
