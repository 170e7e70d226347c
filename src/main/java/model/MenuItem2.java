package model;

/** The name the load popup and its list adapter give menu.MenuItem (one saved preset). */
public final class MenuItem2 extends menu.MenuItem {
    public MenuItem2(String title, int in1, int in2, int in3, int in4, int in5, int in6, int in7, int in8, int in9, int in10, int in11) {
        super(title, in1, in2, in3, in4, in5, in6, in7, in8, in9, in10, in11);
    }
}
