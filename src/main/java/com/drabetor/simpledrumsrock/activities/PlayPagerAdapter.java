package com.drabetor.simpledrumsrock.activities;

public final class PlayPagerAdapter extends pager.BasePagerAdapter {

    /**
     * The four tab titles in index order, from 0 = Loops to 3 = Metronome.
     */
    public final String[] tabTitles = new String[]{"Loops", "Records", "MP3 Music", "Metronome"};
    public final PlayActivity activity;

    public PlayPagerAdapter(PlayActivity activity) {
        this.activity = activity;
    }
}
