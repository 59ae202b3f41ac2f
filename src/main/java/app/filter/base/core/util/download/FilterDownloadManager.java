package app.filter.base.core.util.download;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.filter.model.FilterPickerItem;
import app.loader.core.task.FilterDownloadTask;

/**
 * Fetches the files of the filters that are not bundled (every filter of the strip but the
 * original) and keeps the entries whose fetch is running. The address of the filter files is not
 * in the tree, so a fetch ends in onError.
 */
public final class FilterDownloadManager {
    public static final FilterDownloadManager INSTANCE = new FilterDownloadManager();

    public final Map<Integer, FilterPickerItem> downloading = new HashMap<>();

    public void clearAll() {
        downloading.clear();
    }

    public void markSelected(FilterPickerItem filter) {
        filter.downloading = true;
        downloading.put(filter.id, filter);
    }

    public FilterPickerItem findFilter(int id) {
        return downloading.get(id);
    }

    public void clearDownloading(int id) {
        downloading.remove(id);
    }

    /** The folder that holds a downloaded filter's files. */
    public File createHolder(Context context, int id) {
        return new File(new File(context.getFilesDir(), "filter"), String.valueOf(id));
    }

    public void startDownload(Context context, int id, DownloadListener listener) {
        listener.onError(null);
    }

    /** Callbacks of one fetch; it keeps the entry the fetch is for. */
    public abstract static class DownloadListener {
        public FilterPickerItem selectedItem;

        public void setSelectedItem(FilterPickerItem selectedItem) {
            this.selectedItem = selectedItem;
        }

        public FilterPickerItem getSelectedItem() {
            return selectedItem;
        }

        public int getFilterId() {
            return selectedItem == null ? -1 : selectedItem.id;
        }

        public abstract void onProgress(int progress);

        public abstract void onDownloadFinished(@Nullable FilterDownloadTask task, boolean success);

        public abstract void onError(FilterDownloadTask task);

        public abstract void onCancel(FilterDownloadTask task);
    }
}
