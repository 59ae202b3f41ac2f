package app.editor.core.common.loader.util.pages;

import android.app.Activity;
import android.text.TextUtils;

import java.io.File;

import app.base.common.core.io.storage.remote.upload.AppRSData;
import app.editor.core.common.material.app.MaterialDownloadListener;
import app.editor.core.common.material.download.MaterialDownloader;
import app.editor.core.common.ui.preview.helper.PageInfo;
import app.model.imagelayer.PageData;
import app.net.core.DownloadTask;

/**
 * Loads the page of a shared work for the editor host: its picture is taken from the local path, or
 * downloaded from its address; the state and a callback tell the host when the page is ready.
 */
public final class PageLoader {
    public enum State {
        IDLE, LOADING, READY, FAILED
    }

    public interface Callback {
        void onStart(int total);

        void onProgress(int current, int total);

        void onSuccess();

        void onError();
    }

    public State state = State.IDLE;
    public Callback callback;
    public PageInfo pageInfo;
    public MaterialDownloader downloader;

    public void setShare(Activity activity, AppRSData share) {
        String path = share.getPath();
        if (!TextUtils.isEmpty(path) && new File(path).isFile()) {
            finish(new PageData(PageData.TYPE_B, share), path);
            return;
        }
        if (TextUtils.isEmpty(share.url)) {
            fail();
            return;
        }
        state = State.LOADING;
        if (callback != null) {
            callback.onStart(1);
        }
        downloader = new MaterialDownloader();
        File target = new File(new File(activity.getCacheDir(), "pages"), Integer.toHexString(share.url.hashCode()));
        downloader.download(share.url, target, new MaterialDownloadListener() {
            @Override
            public void onProgress(int progress) {
                if (callback != null) {
                    callback.onProgress(1, 1);
                }
            }

            @Override
            public void onSuccess(DownloadTask task) {
                finish(new PageData(PageData.TYPE_B, share), task.getTargetFilePath());
            }

            @Override
            public void onError(DownloadTask task) {
                fail();
            }

            @Override
            public void onCancel(DownloadTask task) {
                fail();
            }
        });
    }

    public void finish(PageData page, String path) {
        page.path = path;
        pageInfo = new PageInfo();
        pageInfo.pageData = page;
        state = State.READY;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void fail() {
        state = State.FAILED;
        if (callback != null) {
            callback.onError();
        }
    }

    public State getState() {
        return state;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void cancel() {
        if (downloader != null) {
            downloader.release();
            downloader = null;
        }
        callback = null;
        state = State.IDLE;
    }
}
