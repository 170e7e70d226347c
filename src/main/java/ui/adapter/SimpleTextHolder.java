/*
 * Holds the title TextView of a text_item row, used by OptionsAdapter for type 1 tempo rows.
 */
package ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.drabetor.simpledrumsrock.R;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleTextHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public SimpleTextHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.surface_view);
    }
}
