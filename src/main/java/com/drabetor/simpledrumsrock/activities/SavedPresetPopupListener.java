package com.drabetor.simpledrumsrock.activities;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.drabetor.simpledrumsrock.R;

import java.util.ArrayList;

import menu.SavedPreset;

/**
 * Handles the preset menu. Position 0 opens the save popup and any other position opens the load
 * popup. The menu popup is always dismissed first, so only one popup shows at a time.
 */
public final class SavedPresetPopupListener implements View.OnClickListener {
    public final int index;
    public final MenuClickHandler host;
    public final PopupWindow popup;

    public SavedPresetPopupListener(MenuClickHandler menuClickHandler, PopupWindow popupWindow, int i) {
        this.index = i;
        this.host = menuClickHandler;
        this.popup = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.popup.dismiss();
                MenuClickHandler menuClickHandler = this.host;
                LayoutInflater layoutInflater = (LayoutInflater) ((CyneLixActivity) menuClickHandler.mHostActivity).getSystemService("layout_inflater");
                View inflate = layoutInflater.inflate(R.layout.save_preset_layout_popup, null);
                // -2 is WRAP_CONTENT for both width and height, so the popup sizes itself to its
                // layout.
                PopupWindow popupWindow2 = new PopupWindow(inflate, -2, -2);
                ((Button) inflate.findViewById(R.id.button25)).setOnClickListener(new PopupDismissListener(popupWindow2, 4));
                Button button = (Button) inflate.findViewById(R.id.savePresetButton2);
                EditText editText = (EditText) inflate.findViewById(R.id.editText2);
                button.setOnClickListener(new PresetDialogClickListener(this, editText, popupWindow2, 2));
                popupWindow2.setOutsideTouchable(true);
                // Focusable is needed so the EditText inside the popup can take keyboard input.
                popupWindow2.setFocusable(true);
                // A background drawable lets outside touches dismiss the popup on older platform
                // versions; a transparent one keeps the layout's own look.
                popupWindow2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The popup is anchored below the menu button and shifted 15 px to the left.
                popupWindow2.showAsDropDown((Button) menuClickHandler.mMethodString, -15, 0);
                return;
            default:
                this.popup.dismiss();
                MenuClickHandler menuClickHandler2 = this.host;
                CyneLixActivity cyneLixActivity = (CyneLixActivity) menuClickHandler2.mHostActivity;
                LayoutInflater layoutInflater2 = (LayoutInflater) cyneLixActivity.getSystemService("layout_inflater");
                View inflate2 = layoutInflater2.inflate(R.layout.load_preset_layout_popup, null);
                PopupWindow popupWindow3 = new PopupWindow(inflate2, -2, -2);
                Button button2 = (Button) inflate2.findViewById(R.id.button26);
                ArrayList arrayList = null;
                Cursor rawQuery = cyneLixActivity.dbHelper.database.rawQuery("SELECT * FROM saved", (String[]) null);
                // The list stays null when reading the saved presets fails
                try {
                    if (rawQuery != null) {
                        ArrayList presets = new ArrayList();
                        while (rawQuery.moveToNext()) {
                            // Column 0 is the rowid. Column 1 is read as a string and columns 2–12
                            // as eleven ints, so the saved table must keep that column order.
                            presets.add(new SavedPreset(rawQuery.getLong(0), rawQuery.getString(1), rawQuery.getInt(2), rawQuery.getInt(3), rawQuery.getInt(4), rawQuery.getInt(5), rawQuery.getInt(6), rawQuery.getInt(7), rawQuery.getInt(8), rawQuery.getInt(9), rawQuery.getInt(10), rawQuery.getInt(11), rawQuery.getInt(12)));
                        }
                        arrayList = presets;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    rawQuery.close();
                }
                // An empty table gives an empty list, while a failed read leaves it null. The
                // adapter and both buttons receive this same reference either way.
                ListItemAdapter listItemAdapter = new ListItemAdapter(cyneLixActivity, arrayList);
                ListView listView = (ListView) inflate2.findViewById(R.id.FleftV);
                button2.setOnClickListener(new PopupDismissListener(popupWindow3, 5));
                Button button3 = (Button) inflate2.findViewById(R.id.Fbutt4rename);
                Button button4 = (Button) inflate2.findViewById(R.id.Fbutt5delete);
                // Mode 0 goes with the delete button and mode 1 with rename; both are handed the
                // list the adapter shows.
                button4.setOnClickListener(new PresetDialogClickListener(this, arrayList, popupWindow3, 0));
                button3.setOnClickListener(new PresetDialogClickListener(this, arrayList, popupWindow3, 1));
                listView.setAdapter(listItemAdapter);
                listView.setOnItemClickListener(new PresetItemClickListener(this, button4, button3));
                popupWindow3.setOutsideTouchable(true);
                popupWindow3.showAsDropDown((Button) menuClickHandler2.mMethodString, -15, 0);
                return;
        }
    }
}
