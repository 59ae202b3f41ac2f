package app.base.common.module.result.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.common.module.result.presenter.WatermarkEditorContract;
import app.base.common.module.result.view.ResultView;
import app.base.common.share.intent.model.ShareTarget;
import app.base.common.ui.BaseActivity;
import app.cache.model2.PageInfo2;
import app.camera.util.ShareTargetManager;
import app.editor.core.common.vip.core.FeatureGate;
import app.platform.content.sink.AppEventLogger;
import app.share.adapter.AppShareAdapter;
import share.intent.ShareHelper;

/**
 * The result page's presenter. The page is given two files: the picture as made (with the
 * watermark) and the one without it. It shows the first; taking the watermark off is for a VIP
 * user, and shows the second. Its share row lists the share apps, and sends the picture shown.
 */
public final class WatermarkEditor implements WatermarkEditorContract, BaseActivity.Presenter, AppShareAdapter.AppActionListener {
    public ResultView view;
    public PageInfo2 info;
    public String filePath = "";
    public String cleanPath = "";
    public boolean removed;
    public List<ShareTarget> paths = new ArrayList<>();

    @Override
    public void attachView(Object view) {
        this.view = (ResultView) view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void setInfo(PageInfo2 info) {
        this.info = info;
    }

    public void load(String filePath, String cleanPath) {
        this.filePath = filePath;
        this.cleanPath = cleanPath;
        Context context = (Context) view;
        if (context != null) {
            ShareTargetManager.loadTargets(context);
            List<ShareTarget> targets = ShareTargetManager.getInstance().getPrimaryTargets();
            if (targets != null) {
                paths = targets;
            }
        }
    }

    public List<ShareTarget> getPaths() {
        return paths;
    }

    @Override
    public String getPath(boolean original) {
        if (!original && removed && !TextUtils.isEmpty(cleanPath)) {
            return cleanPath;
        }
        return filePath;
    }

    public void removeWatermark(boolean showProgress, String title) {
        if (view == null) {
            return;
        }
        if (showProgress) {
            view.showProgress();
        }
        removed = FeatureGate.INSTANCE.isUnlocked();
        if (view != null) {
            view.hideProgress();
            view.onImageReady(removed);
        }
    }

    /** The removal was interrupted: the page asks whether to go on (save) or give up (cancel). */
    public void cancelProcessing(String title) {
        if (view != null) {
            view.showConfirmDialog();
        }
    }

    public void save(String title) {
        removeWatermark(true, title);
    }

    public void cancel() {
        if (view != null) {
            view.hideProgress();
        }
    }

    @Override
    public void trackClick(String name, String value) {
        AppEventLogger.logClick(name, value, info != null ? info.typeId : null);
    }

    @Override
    public void onAppClick(ShareTarget item) {
        Context context = (Context) view;
        if (context != null) {
            ShareHelper.builder(context).setTarget(item).addPath(getPath(false)).share();
        }
    }

    @Override
    public void onMoreClick() {
        Context context = (Context) view;
        if (context != null) {
            ShareHelper.builder(context).addPath(getPath(false)).share();
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void release() {
        view = null;
    }
}
