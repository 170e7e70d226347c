/*
 * Four-page ViewPager adapter for PlayActivity. Each page view is inflated in instantiateItem,
 * added to the container and returned as its own key. Because of this, isViewFromObject is an
 * identity test and destroyItem simply removes the view. Titles come from tabTitles, whose length
 * sets the page count.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.drabetor.simpledrumsrock.R;
import com.drabetor.simpledrumsrock.SDRockApp;

import app.support.DrumUtils;
import prefs.AppPrefs;
import ui.adapter.OptionsAdapter;

public final class PlayPagerAdapter extends PagerAdapter {

    /**
     * This order fixes the positions that instantiateItem tests: 0 Loops, 1 Records, 2 MP3 Music,
     * 3 Metronome.
     */
    public final String[] tabTitles = new String[]{"Loops", "Records", "MP3 Music", "Metronome"};
    public final PlayActivity activity;

    public PlayPagerAdapter(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0-3 throws ArrayIndexOutOfBoundsException.
        return tabTitles[position];
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Loops list the rhythms with their locks, Records this kit's recordings, Metronome its volume
     * bar and the BPM list. MP3 Music shows its searchable song list once the MP3 player is unlocked.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View page;
        if (position == 2) {
            page = inflater.inflate(R.layout.play_page_mp3, container, false);
            ListSetupCallback listSetup = new ListSetupCallback(this, (ConstraintLayout) page.findViewById(R.id.play_mp3_container),
                    (RecyclerView) page.findViewById(R.id.play_songs_list), (EditText) page.findViewById(R.id.play_search_songs));
            // The unlock button is wired only while the app is in the foreground and the stored
            // lock flag is true or absent. listSetup goes to showUnlockDialog as its callback,
            // with TRUE as the payload. Otherwise the list is shown at once with FALSE, which
            // leaves the flag untouched.
            if (SDRockApp.inForeground && AppPrefs.preferences.getBoolean("is_mp3_player_locked", true)) {
                page.findViewById(R.id.play_unlock_mp3_button).setOnClickListener(view -> activity.showUnlockDialog(3, Boolean.TRUE, listSetup));
            } else {
                listSetup.onResult(Boolean.FALSE);
            }
        } else if (position == 3) {
            page = inflater.inflate(R.layout.play_page_metronome, container, false);
            SeekBar volume = page.findViewById(R.id.play_metronome_volume);
            // A missing key reads as 100.
            volume.setProgress(AppPrefs.preferences.getInt("MetronomeVolume", 100));
            MetronomeHost host = new MetronomeHost();
            host.context = activity;
            volume.setOnSeekBarChangeListener(new VolumeSeekBarListener(2, host));
            ((RecyclerView) page.findViewById(R.id.play_metronome_list)).setAdapter(new OptionsAdapter(activity, 1));
        } else {
            page = inflater.inflate(R.layout.play_page_list, container, false);
            // The list layout's root is itself the RecyclerView, so it is cast directly. Position
            // 1 takes the else branch and reuses the activity's shared recordsAdapter.
            RecyclerView list = (RecyclerView) page;
            if (position == 0) {
                list.setAdapter(new OptionsAdapter(DrumUtils.rhythmNames, activity));
            } else {
                list.setAdapter(activity.recordsAdapter);
            }
        }
        container.addView(page);
        return page;
    }
}
