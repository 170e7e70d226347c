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
 * items is what the list shows. allSongs holds the full set that filter() rebuilds items from.
 */
public final class SoundListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items = new ArrayList();
    public final PlayActivity activity;
    public ArrayList allSongs;

    public SoundListAdapter(PlayActivity playActivity) {
        this.activity = playActivity;
    }

    /**
     * Songs that are not favourites show ic_mute and favourites show ic_unmute. The padding of 24 is in pixels.
     */
    public static void updateIcon(ImageButton imageButton, DeviceSong song) {
        if (!song.isFavorite) {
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
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SoundHolder soundHolder = (SoundHolder) holder;
        DeviceSong song = (DeviceSong) this.items.get(position);
        TextView textView = soundHolder.titleView;
        textView.setText(song.title);
        textView.setOnClickListener(new SoundClickListener(this, 1, song));
        ImageButton imageButton = soundHolder.favoriteButton;
        updateIcon(imageButton, song);
        imageButton.setOnClickListener(new SoundClickListener(this, song, imageButton));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SoundHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sound_item, viewGroup, false));
    }

    /**
     * allSongs must be set first. An empty query restores every entry; otherwise entries are kept
     * by case-insensitive substring match, so "sn" keeps "Snare". The result is always sorted and
     * then notified.
     */
    public final void filter(String query) {
        // items is cleared first, so it must not be the same list as allSongs.
        this.items.clear();
        if (query.isEmpty()) {
            this.items.addAll(this.allSongs);
        } else {
            String lowerCase = query.toLowerCase();
            Iterator it = this.allSongs.iterator();
            while (it.hasNext()) {
                DeviceSong song = (DeviceSong) it.next();
                if (song.title.toLowerCase().contains(lowerCase)) {
                    this.items.add(song);
                }
            }
        }
        Collections.sort(this.items, new ItemComparator(1));
        notifyDataSetChanged();
    }
}
