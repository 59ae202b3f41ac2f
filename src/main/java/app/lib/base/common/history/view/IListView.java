package app.lib.base.common.history.view;

import java.util.List;

import app.lib.base.mvp.contract.IView;

/** A list page: refreshes itself, takes its rows, and ends a load (no more rows, or an error text). */
public interface IListView extends IView {
    void autoRefresh();

    void setData(List data, boolean replace);

    void finishLoad(Boolean noMore, String error);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void finishLoad$default(IListView view, Boolean noMore, String error, int mask, Object marker) {
            if ((mask & 1) != 0) {
                noMore = null;
            }
            if ((mask & 2) != 0) {
                error = null;
            }
            view.finishLoad(noMore, error);
        }
    }
}
