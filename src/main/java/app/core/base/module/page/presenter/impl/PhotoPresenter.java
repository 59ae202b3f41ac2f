package app.core.base.module.page.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import album.model.MediaItem3;
import app.album.picker.MediaFileUtil;
import app.base.common.module.item.model.ListItem;
import app.base.core.ui.frame.BaseView;
import app.cache.model2.PageInfo2;
import app.camera.util.FileUtil;
import app.core.base.module.page.PageLoadState;
import app.core.base.module.page.contract.PhotoPreviewView;
import app.core.base.module.page.presenter.PhotoPresenterContract;
import app.platform.content.sink.AppEventLogger;
import app.ui.frame.CoroutineOwner;

/**
 * The saved-picture page's presenter. The page is given the picture made (and the file it was made
 * from); its list shows that picture first, then the album's pictures. Saving copies the picture
 * into the album; leaving while it saves asks whether to go on (the page's dialog).
 */
public final class PhotoPresenter extends CoroutineOwner<BaseView> implements PhotoPresenterContract {
    public PageInfo2 panel;
    public String path = "";
    public String sourcePath = "";
    public PageLoadState pageState = PageLoadState.LOADING;
    public int progress;

    public PhotoPreviewView view() {
        return (PhotoPreviewView) getOwner();
    }

    public void setPanel(PageInfo2 panel) {
        this.panel = panel;
    }

    /** The picture the page shows, and the file it was made from; the page has content once it has a picture. */
    public void setPageInfo(String path, String sourcePath) {
        this.path = path;
        this.sourcePath = sourcePath;
        pageState = TextUtils.isEmpty(path) ? PageLoadState.LOADING : PageLoadState.SUCCESS;
    }

    public PageLoadState getPageState() {
        return pageState;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void initData() {
        PhotoPreviewView view = view();
        if (view == null) {
            return;
        }
        List<ListItem> rows = new ArrayList<>();
        rows.add(new ListItem(0, path));
        List<MediaItem3> works = MediaFileUtil.loadImages((Context) view);
        if (works != null) {
            for (MediaItem3 work : works) {
                rows.add(new ListItem(1, work));
            }
        }
        view.onDataLoaded(rows, true);
        view.onLoadResult(pageState == PageLoadState.SUCCESS, null);
    }

    /** A tag or an ad row changed what the list holds: it is read again. */
    public void onTagSelect() {
        initData();
    }

    public void onSave(boolean showProgress) {
        PhotoPreviewView view = view();
        if (view == null) {
            return;
        }
        if (showProgress) {
            view.onLoadStart();
        }
        boolean saved = false;
        try {
            String target = FileUtil.getUniqueImagePath((Context) view, ".jpg");
            saved = target != null && new File(path).isFile() && FileUtil.copyFileContents(new File(path), new File(target));
            if (saved) {
                MediaFileUtil.scanFile((Context) view, target);
            }
        } catch (Exception e) {
            saved = false;
        }
        view.onLoadFinished();
        view.onSaveResult(saved);
    }

    /** Leaving while the save runs: the page asks whether to go on. */
    public void onCancelSave(String from) {
        if (view() != null) {
            view().showShareDialog();
        }
    }

    /** The dialog's "go on": the picture is saved. */
    public void onShareCancel() {
        onSave(true);
    }

    /** The dialog's "give up". */
    public void onDialogCancel(String from) {
        if (view() != null) {
            view().onLoadFinished();
        }
    }

    @Override
    public String getPath(boolean original) {
        return original && !TextUtils.isEmpty(sourcePath) ? sourcePath : path;
    }

    @Override
    public void showMessage(String name, String value) {
        AppEventLogger.logClick(name, value, panel != null ? panel.typeId : null);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }
}
