package sorting;

/** The play screen's name for app.sort.ItemComparator (device songs by title). */
public final class ListComparator extends app.sort.ItemComparator {
    public ListComparator(int kind) {
        super(kind);
    }
}
