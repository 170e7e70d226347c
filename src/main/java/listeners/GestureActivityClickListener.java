package listeners;

/** The name some kit screens give listeners.ToolbarActionListener (their menu button). */
public final class GestureActivityClickListener extends listeners.ToolbarActionListener {
    public GestureActivityClickListener(int kind, Object owner) {
        super(kind, owner);
    }
}
