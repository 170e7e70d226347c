package menu;

/**
 * One saved CyneLix preset (a row of the drumpads database's saved table): its rowid, title and
 * the eleven pad choices in1..in11, which the preset dialog reads as audioStreamId and size1..size10.
 */
public class MenuItem {
    public final long rowid;
    public final String title;
    public final int audioStreamId;
    public final int size1;
    public final int size2;
    public final int size3;
    public final int size4;
    public final int size5;
    public final int size6;
    public final int size7;
    public final int size8;
    public final int size9;
    public final int size10;

    public MenuItem(long rowid, String title, int in1, int in2, int in3, int in4, int in5, int in6, int in7, int in8, int in9, int in10, int in11) {
        this.rowid = rowid;
        this.title = title;
        this.audioStreamId = in1;
        this.size1 = in2;
        this.size2 = in3;
        this.size3 = in4;
        this.size4 = in5;
        this.size5 = in6;
        this.size6 = in7;
        this.size7 = in8;
        this.size8 = in9;
        this.size9 = in10;
        this.size10 = in11;
    }
}
