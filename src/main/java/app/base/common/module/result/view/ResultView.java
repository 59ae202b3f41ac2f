package app.base.common.module.result.view;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.common.module.item.model.ListItem;

/**
 * The result page as its presenter sees it: the picture, its share list, the progress while the
 * watermark is taken off, toasts and the leave confirmation.
 */
public interface ResultView {
    void onRetry();

    String getCurrentPath();

    RecyclerView getRecyclerView();

    void setShareList(List<ListItem> shareList, boolean isRefresh);

    void onItemChanged(ListItem shareItem, int position, int action);

    void showProgress();

    void hideProgress();

    void showToast(String message, boolean isSuccess);

    void showConfirmDialog();

    void onImageReady(boolean isReady);

    void onResult(Boolean success, String message);

    final class DefaultImpls {
        public static void onRetry(ResultView view) {
        }

        public static String getCurrentPath(ResultView view) {
            return null;
        }
    }
}
