/*
 * Holds the title TextView of a text_item row for OptionsAdapter's type 0 rows, where binding also
 * sets visibility and the lock icon.
 */
package ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.drabetor.simpledrumsrock.R;

import androidx.recyclerview.widget.RecyclerView;

public final class TextHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public TextHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.surface_view);
    }
}
