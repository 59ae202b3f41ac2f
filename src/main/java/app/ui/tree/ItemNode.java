/*
 * Tree node identified by an integer key. It carries bounds, selected and enabled flags, and a
 * name. Its children are filled in at construction from the finders registered in ItemRegistry.
 */
package app.ui.tree;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ItemNode {

    public int key;

    public int left;
    public int top;
    public int right;
    public int bottom;

    public List<ItemNode> children;
    public boolean selected = false;
    public boolean enabled = false;
    /** The node's title, where it stands for a category. */
    public String name;

    public ItemNode(int key) {
        this.key = key;

        // The first registered finder that knows the key supplies the children.
        Set<ItemFinder> items = ItemRegistry.getItems();
        // A finder that returns null is skipped, while an empty list counts as found and stops the
        // search. If no finder answers, children stays null. The registry is a HashSet, so which
        // finder is asked first is not defined.
        if(items != null) {
            Iterator<ItemFinder> iterator = items.iterator();
            while (iterator.hasNext()) {
                ItemFinder itemFinder = iterator.next();
                List<ItemNode> item = itemFinder.findChildren(key);
                if (item != null) {
                    children = item;
                    break;
                }
            }
        }

    }

    public int getId() {
        return key;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Uses the default Object form, not the key or the name.
        return super.toString();
    }

}
