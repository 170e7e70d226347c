/*
 * Forwards a click on a child view to the enclosing ListView as an item click at the stored
 * position with id 0, so the list's own item click handler does the work. The stored ViewGroup
 * must be a ListView or the cast fails.
 */
package ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public final class ListItemClickListener implements View.OnClickListener {
    public final int position;
    public final ViewGroup viewGroup;

    public ListItemClickListener(ViewGroup viewGroup, int position) {
        this.viewGroup = viewGroup;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ((ListView) this.viewGroup).performItemClick(view, this.position, 0L);
    }
}
