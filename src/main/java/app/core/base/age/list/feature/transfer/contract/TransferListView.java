package app.core.base.age.list.feature.transfer.contract;

import app.core.base.age.list.feature.transfer.ItemModel;
import app.shell.base.activity.BaseCallback.LifecycleHost;

import java.util.List;

/**
 * View side of the transfer list, tied to a lifecycle host; receives the item list and reports
 * clicks with their position.
 */
public interface TransferListView extends LifecycleHost {
    void trackEvent(String category, String action);
    void setItems(List<ItemModel> models);
    void onItemClick(ItemModel model, int position);
}
