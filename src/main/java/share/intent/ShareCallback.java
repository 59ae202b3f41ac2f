package share.intent;

import java.util.ArrayList;
import app.base.common.share.intent.model.ShareTarget;

public interface ShareCallback {
    void onShareTarget(ShareTarget target, String packageName, boolean filterPackage);
    void onShareResult(boolean success);
    void onPathsAdded(ArrayList<String> paths);
}
