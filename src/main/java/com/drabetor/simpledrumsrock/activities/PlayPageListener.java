/*
 * Saves the ViewPager's selected page index under "selectedPage" each time a page is selected. The
 * write uses apply, so it returns at once; the scroll callbacks do nothing.
 */
package com.drabetor.simpledrumsrock.activities;

public final class PlayPageListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    public final PlayActivity activity;

    public PlayPageListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        prefs.AppPrefs.preferences.edit().putInt("selectedPage", position).apply();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
