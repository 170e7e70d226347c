package com.drabetor.simpledrumsrock.activities;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import java.io.File;
import java.util.List;

/**
 * One object serves two roles: it receives the file picker's result and it observes the sound
 * list. Both use raw types, so the casts in onActivityResult and onChanged throw
 * ClassCastException if the object is registered for any other value type.
 */
public final class CustomSoundsResultObserver implements ActivityResultCallback, Observer {
    public final CustomSoundsActivity activity;

    public CustomSoundsResultObserver(CustomSoundsActivity customSoundsActivity) {
        this.activity = customSoundsActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        File file = (File) obj;
        // A null result saves nothing and leaves the activity unchanged.
        if (file != null) {
            this.activity.saveCustomSound(file);
        }
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        // A null list keeps the previous items and does not notify the adapter.
        if (list != null) {
            CustomSoundsActivity customSoundsActivity = this.activity;
            // items is replaced before notifyDataSetChanged, so the adapter rebinds from the new
            // list.
            customSoundsActivity.items = list;
            customSoundsActivity.soundAdapter.notifyDataSetChanged();
        }
    }
}
