package app.sort;

import java.util.Comparator;

import app.devicesongs.DeviceSong;

/** Kind 1: orders device songs by title, ignoring case (the MP3 list and its search results). */
public class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((DeviceSong) first).title.compareToIgnoreCase(((DeviceSong) second).title);
    }
}
