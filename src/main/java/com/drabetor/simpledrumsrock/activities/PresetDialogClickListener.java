package com.drabetor.simpledrumsrock.activities;

import android.content.ContentValues;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import menu.SavedPreset;
import app.lordadex.DatabaseHelper;

import java.util.ArrayList;

/**
 * Handles the buttons of the saved-preset dialog. Mode 0 deletes the selected preset, mode 1 loads
 * it into the pads, and any other mode saves the current pads under a typed title. For modes 0 and
 * 1, data is a list of SavedPreset; otherwise it is the EditText holding the title.
 */
public final class PresetDialogClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;

    public final Object data;

    public final PopupWindow popup;

    public final int mode;

    public PresetDialogClickListener(View.OnClickListener listener, Object data, PopupWindow popup, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.data = data;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        switch (mode){
            case 0 : {
                SavedPresetPopupListener presetMenu = (SavedPresetPopupListener) listener;
                CyneLixActivity activity = (CyneLixActivity)presetMenu.host.mHostActivity;
                // The row comes from activity.selectedPreset, which PresetItemClickListener sets when a
                // list item is tapped.
                long rowid = ((ArrayList<SavedPreset>) data).get(activity.selectedPreset).rowid;
                // Deletes by rowid, so only the tapped row goes, not others with the same title.
                activity.dbHelper.database.delete("saved", "rowid= ?", new String[]{String.valueOf(rowid)});
                Toast.makeText(presetMenu.host.mHostActivity.getApplicationContext(), "Preset Already Deleted", Toast.LENGTH_SHORT).show();
                popup.dismiss();
                break;}
            case 1 :{
                ArrayList<SavedPreset> arrayLists= (ArrayList<SavedPreset>) data;
                SavedPresetPopupListener presetMenu = (SavedPresetPopupListener) listener;
                // Any exception here is caught and ignored, for example when selectedPreset is outside the
                // list. Assignments made before it stay in place, and the popup still closes.
                try {
                    ((CyneLixActivity) presetMenu.host.mHostActivity).padSound1 = arrayLists.get(((CyneLixActivity) presetMenu.host.mHostActivity).selectedPreset).padSound1;
                    ((CyneLixActivity) presetMenu.host.mHostActivity).padSound2 = arrayLists.get(((CyneLixActivity) presetMenu.host.mHostActivity).selectedPreset).padSound2;
                    ((CyneLixActivity) presetMenu.host.mHostActivity).padSound3 = arrayLists.get(((CyneLixActivity) presetMenu.host.mHostActivity).selectedPreset).padSound3;
                    ((CyneLixActivity) presetMenu.host.mHostActivity).padSound4 = arrayLists.get(((CyneLixActivity) presetMenu.host.mHostActivity).selectedPreset).padSound4;
                    ((CyneLixActivity) presetMenu.host.mHostActivity).padSound5 = arrayLists.get(((CyneLixActivity) presetMenu.host.mHostActivity).selectedPreset).padSound5;
                    ((CyneLixActivity) presetMenu.host.mHostActivity).padSound6 = arrayLists.get(((CyneLixActivity) presetMenu.host.mHostActivity).selectedPreset).padSound6;
                    ((CyneLixActivity) presetMenu.host.mHostActivity).padSound7 = arrayLists.get(((CyneLixActivity) presetMenu.host.mHostActivity).selectedPreset).padSound7;
                    ((CyneLixActivity) presetMenu.host.mHostActivity).padSound8 = arrayLists.get(((CyneLixActivity) presetMenu.host.mHostActivity).selectedPreset).padSound8;
                    ((CyneLixActivity) presetMenu.host.mHostActivity).padSound9 = arrayLists.get(((CyneLixActivity) presetMenu.host.mHostActivity).selectedPreset).padSound9;
                    ((CyneLixActivity) presetMenu.host.mHostActivity).padSound10 = arrayLists.get(((CyneLixActivity) presetMenu.host.mHostActivity).selectedPreset).padSound10;
                    ((CyneLixActivity) presetMenu.host.mHostActivity).padSound11 = arrayLists.get(((CyneLixActivity) presetMenu.host.mHostActivity).selectedPreset).padSound11;
                    ((CyneLixActivity) presetMenu.host.mHostActivity).refreshPadImages();
                } catch (Exception e) {
                }
                popup.dismiss();
                break;}
            default: {
                SavedPresetPopupListener presetMenu = (SavedPresetPopupListener) listener;
                EditText presetEditText = (EditText) data;
                String titleOfSavedPreset = presetEditText.getText().toString();
                // With an empty title the popup stays open and the user is asked for a name.
                if (!titleOfSavedPreset.equals("")) {
                    CyneLixActivity activity = (CyneLixActivity)presetMenu.host.mHostActivity;
                    DatabaseHelper dbHelper = activity.dbHelper;
                    dbHelper.database = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("title", titleOfSavedPreset);
                    // Columns in1 through in11 take padSound1 through padSound11 in the same
                    // order.
                    values.put("in1", activity.padSound1);
                    values.put("in2", activity.padSound2);
                    values.put("in3", activity.padSound3);
                    values.put("in4", activity.padSound4);
                    values.put("in5", activity.padSound5);
                    values.put("in6", activity.padSound6);
                    values.put("in7", activity.padSound7);
                    values.put("in8", activity.padSound8);
                    values.put("in9", activity.padSound9);
                    values.put("in10", activity.padSound10);
                    values.put("in11", activity.padSound11);
                    // Nothing checks for an existing title, so saving an existing name adds
                    // another row.
                    dbHelper.database.insert("saved", null, values);
                    Toast.makeText(presetMenu.host.mHostActivity.getApplicationContext(), "Preset Saved", Toast.LENGTH_SHORT).show();
                    popup.dismiss();
                } else {
                    Toast.makeText(presetMenu.host.mHostActivity.getApplicationContext(), "Enter Preset Name", Toast.LENGTH_SHORT).show();

                }
                break;}
        }


    }
}
