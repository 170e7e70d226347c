package listeners;

/** The name some kit screens give listeners.ToolbarActionListener (their menu button). */
public final class ActionClickListener extends listeners.ToolbarActionListener {
    public ActionClickListener(int kind, Object owner) {
        super(kind, owner);
    }
}
