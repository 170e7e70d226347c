/*
 * Holds a preset row's title and its delete button. Both are looked up once from the preset_item
 * view so OptionsAdapter can bind them directly.
 */
package ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.drabetor.simpledrumsrock.R;

import androidx.recyclerview.widget.RecyclerView;

public final class PresetHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageButton deleteButton;

    public PresetHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.surface_view);
        deleteButton = view.findViewById(R.id.btn_delete_preset);
    }
}
