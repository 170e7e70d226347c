/*
 * ListView adapter over RecordingTitle items. It shows each title and wires the row's share and
 * clear buttons to report an item click at that row, leaving the action to the list's own click
 * handler.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drabetor.simpledrumsrock.R;

import app.lordadex.RecordingTitle;

import java.util.List;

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
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0, so click handlers must go by position, not id.
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewGroup) {
        // The incoming convertView is not reused. A fresh row is inflated on each call, so
        // listeners are always set on a new view.
        convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recording_item, viewGroup, false);
        ((TextView) convertView.findViewById(R.id.recording_title_value)).setText(((RecordingTitle) this.items.get(position)).title);
        // Both buttons forward to the list's item click handler
        convertView.findViewById(R.id.share_button).setOnClickListener(new ListItemClickListener(viewGroup, position));
        convertView.findViewById(R.id.clear_button).setOnClickListener(new ListItemClickListener(viewGroup, position));
        return convertView;
    }
}
