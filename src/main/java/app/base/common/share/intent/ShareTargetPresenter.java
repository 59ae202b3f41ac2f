package app.base.common.share.intent;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;

import app.base.common.share.intent.model.ShareTarget;
import app.camera.util.ShareTargetManager;
import share.intent.ShareCallback;
import share.intent.ShareHelper;
import share.intent.ShareTargetListener;

/**
 * The share-target picker's presenter (ShareAppPickerActivity): lists the apps a share can go to,
 * then shares the picker's files (or its key, as text) to the one picked, or to the system chooser
 * for "more".
 */
public class ShareTargetPresenter implements ShareCallback {
    public final Activity activity;
    public final ShareTargetListener view;
    public boolean watermark;
    public boolean keyShare;
    public String key;
    public Uri uri;
    public ArrayList<String> paths;

    public <V extends Activity & ShareTargetListener> ShareTargetPresenter(V view) {
        this.activity = view;
        this.view = view;
        view.setPresenter(this);
    }

    public void setWatermark(boolean watermark) {
        this.watermark = watermark;
    }

    public void shareByKey(String key) {
        this.keyShare = true;
        this.key = key;
    }

    public void shareFiles(boolean animateIn, Uri uri) {
        this.uri = uri;
    }

    /** The picker's files are known: the targets are listed (none while the picker closes for want of files). */
    @Override
    public void onPathsAdded(ArrayList<String> paths) {
        this.paths = paths;
        if (paths == null && !keyShare) {
            return;
        }
        ShareTargetManager.loadTargets(activity);
        ArrayList<ShareTarget> targets = ShareTargetManager.getInstance().getPrimaryTargets();
        view.onTargetsLoaded(targets != null ? targets : new ArrayList<>());
    }

    @Override
    public void onShareTarget(ShareTarget target, String key, boolean filterPackage) {
        ShareHelper.share(activity, target, key, uri, paths, keyShare);
    }

    /** "More": the system chooser. */
    @Override
    public void onShareResult(boolean success) {
        ShareHelper.share(activity, null, key, uri, paths, keyShare);
    }
}
