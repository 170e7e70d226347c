/*
 * Filters the song list of the adapter's activity each time the search text has changed; only
 * afterTextChanged acts, the other two callbacks do nothing.
 */
package widgets;

import android.text.Editable;
import android.text.TextWatcher;

import com.drabetor.simpledrumsrock.activities.PlayPagerAdapter;

/** Narrows the MP3 list as the search text changes (kind 1: the play screen's song search). */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final PlayPagerAdapter adapter;

    public SearchTextWatcher(int kind, PlayPagerAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Surrounding spaces are trimmed first, so "  rock " filters the same as "rock".
        adapter.activity.songsAdapter.filter(text.toString().trim());
    }
}
