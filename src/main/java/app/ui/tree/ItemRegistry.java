/*
 * Global static set of ItemFinder instances that ItemNode constructors consult. register ignores
 * null, and a finder added twice is kept once.
 */
package app.ui.tree;

import java.util.HashSet;
import java.util.Set;

public class ItemRegistry {

    public static Set<ItemFinder> items = new HashSet<>();

    static public void register(ItemFinder item) {
        if(item == null) return;

        items.add(item);
    }

    static public void unregister(ItemFinder item) {
        items.remove(item);
    }

    public static Set<ItemFinder> getItems() {
        return items;
    }
}
