/*
 * Feeds a RecyclerView of custom-sound slots from CustomSoundsActivity. The row count and the
 * names come from activity.soundNames. For each bound row, the activity's items list is searched
 * for a SoundEntry whose soundName equals activity.getSoundKey(position), and that entry's
 * fileName or "Default" is shown. Each bind also attaches new CustomSoundsClickListener instances
 * that carry the adapter, the holder and a button mode.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lordadex.SoundEntry;

public final class SoundAdapter extends RecyclerView.Adapter {
    public final CustomSoundsActivity activity;

    public SoundAdapter(CustomSoundsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // The count follows soundNames only; items may hold fewer entries, and slots with no match
        // show Default.
        return activity.soundNames.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SoundItemViewHolder viewHolder = (SoundItemViewHolder) holder;
        CustomSoundsActivity activity = this.activity;
        String soundName = activity.soundNames[position];
        TextView nameView = viewHolder.nameView;
        TextView valueView = viewHolder.valueView;
        nameView.setText(soundName);

        // Look up the custom sound assigned to this slot, if any.
        SoundEntry soundEntry = null;
        // A null items list skips the search, so every row shows Default.
        if (activity.items != null) {
            var index = 0;
            while (index < activity.items.size()) {
                // Linear scan where the first matching entry wins, so a later entry with the same
                // soundName is never shown.
                if (((SoundEntry) activity.items.get(index)).soundName.equals(activity.getSoundKey(position))) {
                    soundEntry = (SoundEntry) activity.items.get(index);
                    break;
                }
                index++;
            }
        }
        if (soundEntry != null) {
            valueView.setText(soundEntry.fileName);
        } else {
            valueView.setText("Default");
        }

        // Listeners are recreated on each bind so a recycled holder acts on its current slot. Mode
        // 0 goes to pickButton, and mode 1 to resetButton.
        viewHolder.pickButton.setOnClickListener(new CustomSoundsClickListener(this, viewHolder, 0));
        viewHolder.resetButton.setOnClickListener(new CustomSoundsClickListener(this, viewHolder, 1));
        // Mode 2 is wired to previewButton.
        viewHolder.previewButton.setOnClickListener(new CustomSoundsClickListener(this, viewHolder, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only for its layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131427398, parent, false);
        SoundItemViewHolder viewHolder = new SoundItemViewHolder(itemView);
        // Child views are looked up once per holder here and reused on every later bind.
        viewHolder.nameView = itemView.findViewById(2131231415);
        viewHolder.valueView = itemView.findViewById(2131231414);
        viewHolder.resetButton = itemView.findViewById(2131230874);
        viewHolder.pickButton = itemView.findViewById(2131230887);
        viewHolder.previewButton = itemView.findViewById(2131230882);
        return viewHolder;
    }
}
