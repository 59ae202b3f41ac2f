package app.preview.ui;

import java.util.List;
import java.util.Map;

import app.age.list.PageLayout;
import app.cache.model3.PhotoEntry;
import app.shell.base.activity.BaseCallback.LifecycleHost;

public interface PhotoPickerView extends LifecycleHost {

    void clearSelection();

    void showItems(int hint, List<ShapeMaskEntry> list, PageLayout maxCount);

    void showCount(int count);

    void showPages(List<PageLayout> list);

    void setHint(int hint, String text);

    void showEmptyState();

    void showProgress();

    void showGrid(int limit, Map<String, List<PhotoEntry>> folders, boolean showCamera, List<PageLayout> selected);

    void setTitle(int selectedCount, String folderName);

    void setLoading(boolean show);

    void showError();

    void showErrorCode(int code);

}
