package gesture;

/** The name some kit screens give listeners.ToolbarActionListener (their menu button). */
public final class ClickActionListener extends listeners.ToolbarActionListener {
    public ClickActionListener(int kind, Object owner) {
        super(kind, owner);
    }
}
