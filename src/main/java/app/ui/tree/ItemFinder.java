/*
 * Lookup that returns the child nodes for a key, or null when it knows none.
 */
package app.ui.tree;

import java.util.List;

public interface ItemFinder {

  List<ItemNode> findChildren(int key);

}
