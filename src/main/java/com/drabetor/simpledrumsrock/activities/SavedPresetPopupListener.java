/*
 * Handles the two entries of a preset menu for CyneLixActivity. With index 0 it closes the menu
 * popup and opens a save popup, whose save button hands the EditText to a
 * PresetDialogClickListener. With any other index it reads every row of the saved table into
 * SavedPreset objects and opens a load popup listing them, with the load button, the delete button
 * and item clicks wired to listener classes. Both popups drop down below host.mMethodString, which
 * must be a Button for the cast to succeed.
 */
package com.drabetor.simpledrumsrock.activities;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.drabetor.simpledrumsrock.R;

import java.util.ArrayList;

import menu.SavedPreset;

public final class SavedPresetPopupListener implements View.OnClickListener {
    /**
     * 0 chooses the save popup. Every other value, negative ones included, chooses the load popup.
     */
    public final int index;
    /**
     * Supplies mHostActivity for inflating views and mMethodString as the anchor button; both are
     * read at click time.
     */
    public final MenuClickHandler host;
    public final PopupWindow popup;

    public SavedPresetPopupListener(MenuClickHandler menuClickHandler, PopupWindow popupWindow, int index) {
        this.index = index;
        this.host = menuClickHandler;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // The menu popup is closed before the new one is built, so the two are never shown
                // together.
                this.popup.dismiss();
                LayoutInflater layoutInflater = (LayoutInflater) host.mHostActivity.getSystemService("layout_inflater");
                View saveView = layoutInflater.inflate(R.layout.save_preset_layout_popup, null);
                // WRAP_CONTENT for both width and height, so the popup sizes itself to its
                // layout.
                PopupWindow savePopup = new PopupWindow(saveView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                saveView.findViewById(R.id.button25).setOnClickListener(new PopupDismissListener(savePopup, 4));
                Button saveButton = saveView.findViewById(R.id.savePresetButton2);
                EditText editText = saveView.findViewById(R.id.editText2);
                saveButton.setOnClickListener(new PresetDialogClickListener(this, editText, savePopup, 2));
                savePopup.setOutsideTouchable(true);
                // Focusable so the EditText can take keyboard input; the load popup below is not
                // made focusable.
                savePopup.setFocusable(true);
                savePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                savePopup.showAsDropDown((Button) host.mMethodString, -15, 0);
                return;
            default:
                this.popup.dismiss();
                // Only this branch casts mHostActivity to CyneLixActivity, to reach dbHelper, so
                // it throws ClassCastException for any other activity; the save branch needs no
                // cast.
                CyneLixActivity cyneLixActivity = (CyneLixActivity) host.mHostActivity;
                LayoutInflater layoutInflater2 = (LayoutInflater) cyneLixActivity.getSystemService("layout_inflater");
                View loadView = layoutInflater2.inflate(R.layout.load_preset_layout_popup, null);
                PopupWindow loadPopup = new PopupWindow(loadView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                Button closeButton = loadView.findViewById(R.id.button26);
                ArrayList arrayList = null;
                Cursor cursor = cyneLixActivity.dbHelper.database.rawQuery("SELECT * FROM saved", (String[]) null);
                // The list stays null when reading the saved presets fails
                try {
                    if (cursor != null) {
                        ArrayList presets = new ArrayList();
                        while (cursor.moveToNext()) {
                            // Column 0 is the rowid. Column 1 is read as a string and columns 2–12
                            // as eleven ints, so the saved table must keep that column order.
                            presets.add(new SavedPreset(cursor.getLong(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4), cursor.getInt(5), cursor.getInt(6), cursor.getInt(7), cursor.getInt(8), cursor.getInt(9), cursor.getInt(10), cursor.getInt(11), cursor.getInt(12)));
                        }
                        // The list is assigned only after the loop ends, so an exception part-way
                        // through leaves arrayList null rather than holding some of the rows.
                        arrayList = presets;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    cursor.close();
                }
                // The adapter and both button listeners receive the same arrayList reference,
                // which is null when the read failed.
                ListItemAdapter listItemAdapter = new ListItemAdapter(cyneLixActivity, arrayList);
                ListView listView = loadView.findViewById(R.id.FleftV);
                closeButton.setOnClickListener(new PopupDismissListener(loadPopup, 5));
                Button loadButton = loadView.findViewById(R.id.Fbutt4rename);
                Button deleteButton = loadView.findViewById(R.id.Fbutt5delete);
                // Mode 0 goes with the delete button and mode 1 with load; both are handed the
                // list the adapter shows.
                deleteButton.setOnClickListener(new PresetDialogClickListener(this, arrayList, loadPopup, 0));
                loadButton.setOnClickListener(new PresetDialogClickListener(this, arrayList, loadPopup, 1));
                listView.setAdapter(listItemAdapter);
                listView.setOnItemClickListener(new PresetItemClickListener(this, deleteButton, loadButton));
                loadPopup.setOutsideTouchable(true);
                loadPopup.showAsDropDown((Button) host.mMethodString, -15, 0);
                return;
        }
    }
}
