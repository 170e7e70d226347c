package menu;

/**
 * One saved CyneLix preset (a row of the drumpads database's saved table): its rowid, title and
 * the eleven pad choices in1..in11, which the preset dialog loads into CyneLix's padIndex1..padIndex11.
 */
public class SavedPreset {
    public final long rowid;
    public final String title;
    public final int padIndex1;
    public final int padIndex2;
    public final int padIndex3;
    public final int padIndex4;
    public final int padIndex5;
    public final int padIndex6;
    public final int padIndex7;
    public final int padIndex8;
    public final int padIndex9;
    public final int padIndex10;
    public final int padIndex11;

    public SavedPreset(long rowid, String title, int in1, int in2, int in3, int in4, int in5, int in6, int in7, int in8, int in9, int in10, int in11) {
        this.rowid = rowid;
        this.title = title;
        this.padIndex1 = in1;
        this.padIndex2 = in2;
        this.padIndex3 = in3;
        this.padIndex4 = in4;
        this.padIndex5 = in5;
        this.padIndex6 = in6;
        this.padIndex7 = in7;
        this.padIndex8 = in8;
        this.padIndex9 = in9;
        this.padIndex10 = in10;
        this.padIndex11 = in11;
    }
}
