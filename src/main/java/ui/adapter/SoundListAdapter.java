package ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.drabetor.simpledrumsrock.R;
import com.drabetor.simpledrumsrock.activities.PlayActivity;

import app.listener.SoundClickListener;
import app.devicesongs.DeviceSong;
import app.sort.ItemComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

/**
 * items is what the list shows. filtered holds the full set that filter() rebuilds items from.
 */
public final class SoundListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items = new ArrayList();
    public final PlayActivity activity;
    public ArrayList filtered;

    public SoundListAdapter(PlayActivity playActivity) {
        this.activity = playActivity;
    }

    /**
     * Unmuted items show ic_mute and muted items show ic_unmute. The padding of 24 is in pixels.
     */
    public static void updateIcon(ImageButton imageButton, DeviceSong voice) {
        if (!voice.isFavorite) {
            imageButton.setImageDrawable(imageButton.getResources().getDrawable(R.drawable.ic_mute));
        } else {
            imageButton.setImageDrawable(imageButton.getResources().getDrawable(R.drawable.ic_unmute));
        }
        imageButton.setPadding(24, 24, 24, 24);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SoundHolder soundHolder = (SoundHolder) holder;
        DeviceSong voice = (DeviceSong) this.items.get(i);
        TextView textView = soundHolder.titleView;
        textView.setText(voice.title);
        textView.setOnClickListener(new SoundClickListener(this, 1, voice));
        ImageButton imageButton = soundHolder.actionButton;
        updateIcon(imageButton, voice);
        imageButton.setOnClickListener(new SoundClickListener(this, voice, imageButton));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SoundHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sound_item, viewGroup, false));
    }

    /**
     * filtered must be set first. An empty query restores every entry; otherwise entries are kept
     * by case-insensitive substring match, so "sn" keeps "Snare". The result is always sorted and
     * then notified.
     */
    public final void filter(String str) {
        // items is cleared first, so it must not be the same list as filtered.
        this.items.clear();
        if (str.isEmpty()) {
            this.items.addAll(this.filtered);
        } else {
            String lowerCase = str.toLowerCase();
            Iterator it = this.filtered.iterator();
            while (it.hasNext()) {
                DeviceSong voice = (DeviceSong) it.next();
                if (voice.title.toLowerCase().contains(lowerCase)) {
                    this.items.add(voice);
                }
            }
        }
        Collections.sort(this.items, new ItemComparator(1));
        notifyDataSetChanged();
    }
}
