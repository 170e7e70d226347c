package com.drabetor.simpledrumsrock.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Row views for one custom-sound slot. The fields stay null after construction and are filled in
 * by SoundAdapter.onCreateViewHolder.
 */
public final class SoundItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements ListPositionSource {
    public Button resetButton;
    public TextView nameView;
    public Button pickButton;
    public Button previewButton;
    public TextView valueView;

    public SoundItemViewHolder(View view) {
        super(view);
    }
}
