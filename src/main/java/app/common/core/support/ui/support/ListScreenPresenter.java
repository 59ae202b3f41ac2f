package app.common.core.support.ui.support;

import java.util.ArrayList;
import java.util.List;

import app.common.core.support.contract.core.core.ResultListView;
import app.data.core.core.core.model.PictureListEntry;
import app.base.core.ui.frame.BaseView;
import app.ui.frame.CoroutineOwner;

/**
 * The presenter of a list screen: loads the entries and hands them to the screen. The entries come
 * from the app's server, which can't be had here: the list is always empty, and the screen shows
 * its refresh panel.
 */
public final class ListScreenPresenter extends CoroutineOwner<BaseView> {
    public final List<PictureListEntry> items = new ArrayList<>();

    /** Loads the list (again, when refresh is set) and shows it. */
    public final void setVisible(boolean refresh) {
        BaseView view = getOwner();
        if (view instanceof ResultListView) {
            ((ResultListView) view).showList(new ArrayList<>(items));
        }
    }
}
