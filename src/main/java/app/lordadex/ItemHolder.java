/*
 * Holds one raw, mutable list in a public field that starts null.
 */
package app.lordadex;

import java.util.ArrayList;

public final class ItemHolder {
    public ArrayList items;
}
