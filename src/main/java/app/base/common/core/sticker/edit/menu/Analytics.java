/*
 * Controls a horizontal list of the children of one ItemNode, with a controller made by
 * ItemProvider for each child and shown through ItemAdapter. setNode, onViewReady and onResume all
 * lead to reloadItems. That method binds the node's provider entry as listener, then clears the
 * adapter and refills it. Clicks from the cells come back through onItemClick, which hands the
 * item to the bound listener and redraws the list.
 */
package app.base.common.core.sticker.edit.menu;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import app.photo.model.ControllerChangeListener;
import app.photo.model.ViewController;
import app.photo.model.AbstractViewController;
import app.ui.tree.ItemNode;
import app.base.common.core.sticker.config.ItemProvider;
import callbacks.ErrorListener;
import app.graphics.bitmap.ScreenUtils;

public class Analytics extends AbstractViewController<ErrorListener> implements ControllerChangeListener {
    public RecyclerView recyclerView;
    /**
     * Created once in onViewReady and kept when the view is recreated, so its items survive until
     * the next reload.
     */
    public ItemAdapter adapter;

    public ItemProvider provider;
    /**
     * Null until setNode; reloadItems does nothing while it is null.
     */
    public ItemNode node;

    public Analytics(ItemProvider provider) {
        this.provider = provider;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tm;
    }

    @Override
    public void onResume() {
        reloadItems();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onViewReady() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.ajd);
        LinearLayoutManager layoutManager = new LinearLayoutManager(rootView.getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        if (adapter == null) {
            // About four and a half cells fit across the screen: a width of 1080 gives 240 px per
            // cell.
            int itemWidth = (int) (ScreenUtils.getRealScreenSize(rootView.getContext())  / 4.5);
            adapter = new ItemAdapter(itemWidth);
        }
        recyclerView.setAdapter(adapter);
        // The listener is attached each time the view is ready and detached in onViewDestroyed.
        adapter.setListener(this);
        reloadItems();
    }

    @Override
    public void onItemClick(ViewController viewController) {
        if (listener != null) {
            listener.onItemSelected(viewController);
            // The list is redrawn only when a listener took the click, but onSelectionChanged runs
            // either way.
            adapter.notifyDataSetChanged();
        }
        onSelectionChanged();
    }

    @Override
    public int getItemWidth(View rootView) {
        // A fixed 64 dp, independent of the width given to the adapter's cells.
        return ScreenUtils.dp2px(rootView.getContext(), 64.0F);
    }

    public void onSelectionChanged() {

    }

    @Override
    public void bindNode(ItemNode node) {
        super.bindNode(node);
    }

    public final void reloadItems() {
        if (node == null) {
            return;
        }
        // The entry is bound only when it is non-null; otherwise the listener bound before stays
        // in place.
        ErrorListener listener = (ErrorListener) provider.getEntry(node);
        if (listener != null) {
            bindListener(listener);
        }

        // Before onViewReady creates the adapter, only the listener is bound; onViewReady calls
        // reloadItems again to fill the list.
        if (adapter == null || this.node == null) {
            return;
        }

        // Clearing first keeps repeated reloads from duplicating items; a node with null children
        // leaves the list empty.
        adapter.clear();
        List<ItemNode> children = this.node.children;
        if (children == null) {
            return;
        }
        List<ViewController> controllers = new ArrayList<>();
        for (ItemNode child : children) {
            ViewController controller = provider.createItem(child);
            // Each child's provider entry is passed to setItemWidth on its controller.
            controller.setItemWidth(provider.getEntry(child));
            controllers.add(controller);
        }
        adapter.addItems(controllers);
    }

    public void setEditMode(boolean editMode) {
        if (adapter != null) {
            adapter.setEditMode(editMode);
        }
    }

    @Override
    public void onViewDestroyed() {
        if (adapter != null) {
            adapter.setListener(null);
        }
    }

    public void setNode(ItemNode node) {
        // The same node, compared by identity, causes no reload; to rebuild the list for an
        // unchanged node, call reloadItems directly.
        if (node == this.node) return;
        this.node = node;

        reloadItems();
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
