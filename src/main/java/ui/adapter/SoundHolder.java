/*
 * Holds a song row's title and the image button that toggles its favourite state. Both are found
 * once from the sound_item view for SoundListAdapter to bind.
 */
package ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.drabetor.simpledrumsrock.R;

import androidx.recyclerview.widget.RecyclerView;

public final class SoundHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageButton favoriteButton;

    public SoundHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.surface_view);
        favoriteButton = view.findViewById(R.id.mute_button);
    }
}
