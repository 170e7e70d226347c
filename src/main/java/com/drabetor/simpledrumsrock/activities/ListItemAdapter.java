/*
 * Backs a list view with rows of preset titles: getCount reports how many elements items holds,
 * and getView builds the row for a position and fills its text view from the matching element.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import menu.SavedPreset;

import java.util.ArrayList;

/**
 * Lists the title of each entry in items. Every element must be a SavedPreset, or getView fails on
 * the cast.
 */
public final class ListItemAdapter extends BaseAdapter {
    public final CyneLixActivity activity;

    /**
     * Held by reference, so later changes to the caller's list change the row count on the next
     * getCount.
     */
    public final ArrayList items;

    public ListItemAdapter(CyneLixActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call, without attaching it to parent, rather than reusing
        // convertView.
        convertView = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(2131427397, null);
        ((TextView) convertView.findViewById(2131231423)).setText(((SavedPreset) this.items.get(position)).title);
        return convertView;
    }
}
