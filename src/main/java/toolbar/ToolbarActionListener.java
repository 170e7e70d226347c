package toolbar;

/** The name the CyneLix toolbar popup gives listeners.ToolbarActionListener (its stop button, kind 2). */
public final class ToolbarActionListener extends listeners.ToolbarActionListener {
    public ToolbarActionListener(int kind, Object owner) {
        super(kind, owner);
    }
}
