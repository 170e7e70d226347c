package ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.drabetor.simpledrumsrock.R;
import com.drabetor.simpledrumsrock.activities.PlayActivity;

import app.listener.SoundClickListener;
import app.model.SoundItem;
import app.sort.ItemComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import o0.A_2;
import o0.Z_2;

/**
 * items is what the list shows. filtered holds the full set that filter() rebuilds items from.
 */
public final class SoundListAdapter extends A_2 {
    public List items = new ArrayList();
    public final PlayActivity activity;
    public ArrayList filtered;

    public SoundListAdapter(PlayActivity playActivity) {
        this.activity = playActivity;
    }

    /**
     * Unmuted items show ic_mute and muted items show ic_unmute. The padding of 24 is in pixels.
     */
    public static void updateIcon(ImageButton imageButton, SoundItem voice) {
        if (!voice.muted) {
            imageButton.setImageDrawable(imageButton.getResources().getDrawable(R.drawable.ic_mute));
        } else {
            imageButton.setImageDrawable(imageButton.getResources().getDrawable(R.drawable.ic_unmute));
        }
        imageButton.setPadding(24, 24, 24, 24);
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void d(Z_2 holder, int i) {
        SoundHolder soundHolder = (SoundHolder) holder;
        SoundItem voice = (SoundItem) this.items.get(i);
        TextView textView = soundHolder.titleView;
        textView.setText(voice.name);
        textView.setOnClickListener(new SoundClickListener(this, 1, voice));
        ImageButton imageButton = soundHolder.actionButton;
        updateIcon(imageButton, voice);
        imageButton.setOnClickListener(new SoundClickListener(this, voice, imageButton));
    }

    @Override
    public final Z_2 e(ViewGroup viewGroup) {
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
                SoundItem voice = (SoundItem) it.next();
                if (voice.name.toLowerCase().contains(lowerCase)) {
                    this.items.add(voice);
                }
            }
        }
        Collections.sort(this.items, new ItemComparator(1));
        c();
    }
}
