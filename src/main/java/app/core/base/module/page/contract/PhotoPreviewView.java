package app.core.base.module.page.contract;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.common.module.item.model.ListItem;
import app.base.core.ui.frame.BaseView;

/**
 * The saved-picture page as its presenter (PhotoPresenter) sees it: its list of works, the save's
 * progress and result, toasts and the dialog asked when a save is broken off.
 */
public interface PhotoPreviewView extends BaseView {
    String getPageName();

    void onPageReady();

    void showToast(String msg, boolean isError);

    void onDataLoaded(List<ListItem> data, boolean reset);

    void onItemChanged(ListItem data, int position, int type);

    void onLoadStart();

    void onLoadResult(Boolean isSuccess, String text);

    void onLoadFinished();

    void onSaveResult(boolean isSuccess);

    RecyclerView getRecyclerView();

    void showShareDialog();

    final class DefaultImpls {
        public static String getPageName(PhotoPreviewView view) {
            return view.getClass().getSimpleName();
        }

        public static void onPageReady(PhotoPreviewView view) {
        }
    }
}
