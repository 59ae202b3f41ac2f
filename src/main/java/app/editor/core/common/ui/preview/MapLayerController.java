package app.editor.core.common.ui.preview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lanbezo.camerahorcts.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.base.common.core.io.storage.remote.upload.AppRSData;
import app.base.core.util.result.core.EditResult;
import app.camera.DownloadProgressView;
import app.camera.SharePresenter;
import app.editor.core.common.loader.util.pages.PageLoader;
import app.editor.core.common.ui.adapter.EditorAdapter;
import app.editor.core.common.ui.host.EditorHost;
import app.editor.core.common.ui.preview.helper.EditorHelper;
import app.editor.core.common.ui.preview.helper.PageInfo;
import app.model.imagelayer.PageData;

/**
 * The editor host's view: the page's picture, a back and a share button, the loading panel and a
 * message when no picture could be shown. An edited picture (from the editor) replaces the page's
 * own; holding a finger on it shows the original, and leaving asks first while it is not shared.
 */
public final class MapLayerController {
    public final Activity activity;
    public final EditorAdapter adapter;
    public final PageLoader pageLoader;
    public final boolean crop;

    public EditorHost host;
    public PageData pageData;
    public AppRSData share;
    public View root;
    public ImageView imageView;
    public View errorView;
    public DownloadProgressView progressView;

    public Bitmap original;
    public Bitmap edited;
    public EditResult editResult;
    public String currentPath;
    public int frame;
    public boolean loading;
    public boolean modified;
    public boolean unlocked;
    public boolean resumed;
    public boolean destroyed;

    public MapLayerController(Activity activity, EditorAdapter adapter, PageLoader pageLoader, boolean crop) {
        this.activity = activity;
        this.adapter = adapter;
        this.pageLoader = pageLoader;
        this.crop = crop;
    }

    public View createView(LayoutInflater inflater) {
        root = inflater.inflate(R.layout.screens_preview_editor, null);
        imageView = root.findViewById(R.id.screens_preview_image);
        errorView = root.findViewById(R.id.screens_preview_error);
        progressView = root.findViewById(R.id.screens_preview_progress);
        root.findViewById(R.id.screens_preview_back).setOnClickListener(v -> {
            if (host != null) {
                host.onTabChanged(2);
            }
        });
        root.findViewById(R.id.screens_preview_share).setOnClickListener(v -> onShareClick());
        return root;
    }

    public void attach(EditorHost host) {
        this.host = host;
    }

    public void setPageData(PageData pageData) {
        this.pageData = pageData;
    }

    public void setShare(AppRSData share) {
        this.share = share;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        if (progressView != null) {
            if (loading) {
                progressView.setLoading(true);
            } else {
                progressView.dismiss();
            }
        }
    }

    public void finishLoading() {
        setLoading(false);
    }

    public DownloadProgressView getProgressView() {
        return progressView;
    }

    /** Opens a page in the editor: its picture, from memory or its file. */
    public void showPanel(PageData page) {
        if (page == null) {
            return;
        }
        adapter.add(page);
        if (page.bitmap != null) {
            showBitmap(page.bitmap, page.getPath());
        } else {
            load(page.getPath());
        }
    }

    /** Shows the message when no picture is on screen. */
    public void showError() {
        if (errorView != null && !loading) {
            boolean shown = imageView != null && imageView.getDrawable() != null;
            errorView.setVisibility(shown ? View.GONE : View.VISIBLE);
        }
    }

    public void showResult(SharePresenter origin, String path) {
        String target = path != null ? path : origin != null ? origin.getPath() : null;
        if (!TextUtils.isEmpty(target)) {
            load(target);
        }
    }

    public void showLoadingWithPath(String path, int frame) {
        this.frame = frame;
        load(path);
    }

    public void showPage(String path, boolean isContent, int frame) {
        this.frame = frame;
        if (TextUtils.isEmpty(path)) {
            refresh();
        } else {
            load(path);
        }
    }

    public void showDefault(String path, boolean fromCache) {
        if (TextUtils.isEmpty(path) && pageData != null) {
            path = pageData.getPath();
        }
        load(path);
    }

    public void showLoading(PageInfo pageInfo, int frame) {
        this.frame = frame;
        PageData page = pageInfo.pageData;
        if (page != null) {
            setPageData(page);
            showPanel(page);
        }
    }

    /** The picture the editor made replaces the page's; it is kept to be shared. */
    public void setBitmap(Bitmap bitmap, EditResult result, boolean saveToCache) {
        if (bitmap == null) {
            return;
        }
        editResult = result;
        edited = bitmap;
        modified = true;
        imageView.setImageBitmap(bitmap);
        showError();
        if (saveToCache) {
            String saved = save(bitmap);
            if (saved != null) {
                currentPath = saved;
            }
        }
    }

    public void setResult(boolean unlocked) {
        this.unlocked = unlocked;
    }

    public void refresh() {
        Bitmap shown = edited != null ? edited : original;
        if (shown != null) {
            imageView.setImageBitmap(shown);
        }
        showError();
    }

    public void prepare() {
        edited = null;
        modified = false;
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    public void hideAll() {
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    public void onResume() {
        resumed = true;
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public void onPause() {
        resumed = false;
    }

    public boolean isBusy() {
        return loading;
    }

    /** The editor view shows no ad of its own. */
    public boolean isShowingAd() {
        return false;
    }

    /** True when the host may go on with the back press. */
    public boolean onBackPressed() {
        return !loading;
    }

    public boolean shouldShowConfirm() {
        return modified;
    }

    public void onTouchDown() {
        if (edited != null && original != null) {
            imageView.setImageBitmap(original);
        }
    }

    public void onTouchUp() {
        if (edited != null) {
            imageView.setImageBitmap(edited);
        }
    }

    public void destroy() {
        destroyed = true;
        host = null;
        if (imageView != null) {
            imageView.setImageDrawable(null);
        }
    }

    public void load(String path) {
        if (TextUtils.isEmpty(path)) {
            showError();
            return;
        }
        setLoading(true);
        EditorHelper.loadBitmap(activity, path, bitmap -> {
            if (destroyed) {
                return;
            }
            setLoading(false);
            if (bitmap != null) {
                showBitmap(bitmap, path);
            }
            showError();
        });
    }

    public void showBitmap(Bitmap bitmap, String path) {
        original = bitmap;
        currentPath = path;
        adapter.getHolder().set(bitmap);
        imageView.setImageBitmap(edited != null ? edited : bitmap);
        imageView.setVisibility(View.VISIBLE);
    }

    public String save(Bitmap bitmap) {
        File file = new File(activity.getCacheDir(), "edited_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                return null;
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    public void onShareClick() {
        if (host == null || TextUtils.isEmpty(currentPath)) {
            return;
        }
        if (edited != null) {
            String saved = save(edited);
            if (saved == null) {
                return;
            }
            currentPath = saved;
        }
        modified = false;
        PageInfo info = new PageInfo();
        info.pageData = pageData;
        host.buildIntent(currentPath, pageData != null ? pageData.title : null, "share", false, info);
    }
}
