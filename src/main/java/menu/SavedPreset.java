package menu;

/**
 * One saved CyneLix preset (a row of the drumpads database's saved table): its rowid, title and
 * the eleven pad choices in1..in11, which the preset dialog loads into CyneLix's padSound1..padSound11.
 */
public class SavedPreset {
    public final long rowid;
    public final String title;
    public final int padSound1;
    public final int padSound2;
    public final int padSound3;
    public final int padSound4;
    public final int padSound5;
    public final int padSound6;
    public final int padSound7;
    public final int padSound8;
    public final int padSound9;
    public final int padSound10;
    public final int padSound11;

    public SavedPreset(long rowid, String title, int in1, int in2, int in3, int in4, int in5, int in6, int in7, int in8, int in9, int in10, int in11) {
        this.rowid = rowid;
        this.title = title;
        this.padSound1 = in1;
        this.padSound2 = in2;
        this.padSound3 = in3;
        this.padSound4 = in4;
        this.padSound5 = in5;
        this.padSound6 = in6;
        this.padSound7 = in7;
        this.padSound8 = in8;
        this.padSound9 = in9;
        this.padSound10 = in10;
        this.padSound11 = in11;
    }
}
