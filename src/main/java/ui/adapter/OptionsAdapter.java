/*
 * Backs a RecyclerView with one of three row kinds chosen by type, each with its own data shape.
 * The array constructor gives type 0 with caller-given names and lock icons. The other constructor
 * gives type 2 an empty List of preset titles, and any other type a fixed array of 21 tempo
 * labels. getItemCount, onCreateViewHolder and onBindViewHolder all switch on type, so data and
 * holder casts must match it. Taps go back to the activity through ItemClickListener or
 * OptionClickListener.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabetor.simpledrumsrock.R;
import com.drabetor.simpledrumsrock.SDRockApp;
import com.drabetor.simpledrumsrock.activities.PlayActivity;

import androidx.core.content.ContextCompat;
import prefs.AppPrefs;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Selects which of the three row kinds this adapter shows
    public final int type;
    /**
     * Holds a String[] for types 0 and 1 and a List of String titles for any other type.
     */
    public Object data;
    public final PlayActivity activity;

    public OptionsAdapter(String[] names, PlayActivity playActivity) {
        type = 0;
        data = names;
        activity = playActivity;
    }

    @Override
    public final int getItemCount() {
        switch (type) {
            case 0:
                // Empty names are still counted, so hidden rows keep their positions.
                return ((String[]) data).length;
            case 1:
                return ((String[]) data).length;
            default:
                return ((List) data).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case 0:
                TextHolder textHolder = (TextHolder) holder;
                TextView nameView = textHolder.titleView;
                String name = ((String[]) data)[position];
                // An empty string hides its text view with View.GONE. The row itself still counts
                // toward getItemCount().
                if (!name.isEmpty()) {
                    View rowView = textHolder.itemView;
                    nameView.setVisibility(View.VISIBLE);
                    nameView.setText(name);
                    // The locked icon shows only while the app is in the foreground and the
                    // per-name flag is true or unset. For example, name "Rock" reads key
                    // "is_loop_locked_Rock" with default true, so it shows as locked. Otherwise
                    // the unlocked icon is used.
                    if (SDRockApp.inForeground && AppPrefs.preferences.getBoolean("is_loop_locked_" + name, true)) {
                        nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(rowView.getContext(), R.drawable.lock_icon_state), null, null, null);
                    } else {
                        nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(rowView.getContext(), R.drawable.unlock_icon_state), null, null, null);
                    }
                    // The listener keeps the bound row position.
                    rowView.setOnClickListener(new ItemClickListener(this, position, 0));
                    return;
                }
                nameView.setVisibility(View.GONE);
                return;
            case 1:
                SimpleTextHolder simpleTextHolder = (SimpleTextHolder) holder;
                simpleTextHolder.titleView.setText(((String[]) data)[position]);
                // Mode 1 makes a tap start the metronome with the sound at this position, so
                // position 0, "40 BPM", uses metronomeSoundIds[0].
                simpleTextHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
                return;
            default:
                PresetHolder presetHolder = (PresetHolder) holder;
                String title = (String) ((List) data).get(position);
                TextView titleView = presetHolder.titleView;
                titleView.setText(title);
                // The title tap replays and the delete button removes. Both are keyed by title,
                // not position, so they still name the right preset if rows shift.
                titleView.setOnClickListener(new OptionClickListener(this, title, 0));
                presetHolder.deleteButton.setOnClickListener(new OptionClickListener(this, title, 1));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        switch (type) {
            case 0:
                // Types 0 and 1 inflate the same text_item layout but wrap it in different
                // holders, which the bind casts expect.
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.text_item, viewGroup, false);
                return new TextHolder(view);
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.text_item, viewGroup, false);
                return new SimpleTextHolder(view);
            default:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.preset_item, viewGroup, false);
                return new PresetHolder(view);
        }
    }

    /**
     * rowType 2 starts with an empty ArrayList. Any other value gets the tempo labels, "40 BPM" to
     * "240 BPM" in steps of 10.
     */
    public OptionsAdapter(PlayActivity playActivity, int rowType) {
        type = rowType;
        switch (rowType) {
            case 2:
                data = new ArrayList();
                activity = playActivity;
                return;
            default:
                // Label order matches position, which ItemClickListener uses to index
                // metronomeSoundIds.
                data = new String[]{"40 BPM", "50 BPM", "60 BPM", "70 BPM", "80 BPM", "90 BPM", "100 BPM", "110 BPM", "120 BPM", "130 BPM", "140 BPM", "150 BPM", "160 BPM", "170 BPM", "180 BPM", "190 BPM", "200 BPM", "210 BPM", "220 BPM", "230 BPM", "240 BPM"};
                activity = playActivity;
        }
    }
}
