package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drabetor.simpledrumsrock.R;

import app.lordadex.RecordingTitle;

import java.util.List;

/**
 * Keeps the given list itself, so outside changes show up after the next notify.
 */
public final class RecordingListAdapter extends BaseAdapter {
    public final List items;

    public RecordingListAdapter(List list) {
        items = list;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // Every row returns id 0, so ids cannot tell rows apart.
        return 0L;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A new view is inflated on each call, and convertView is ignored.
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recording_item, viewGroup, false);
        ((TextView) view.findViewById(R.id.recording_title_value)).setText(((RecordingTitle) this.items.get(i)).title);
        // Both buttons forward to the list's item click handler
        view.findViewById(R.id.share_button).setOnClickListener(new ListItemClickListener(viewGroup, i));
        // The clicked button is passed as the item view, so the handler can tell the buttons apart
        // by id.
        view.findViewById(R.id.clear_button).setOnClickListener(new ListItemClickListener(viewGroup, i));
        return view;
    }
}
