package share.intent;

import java.util.ArrayList;
import app.camera.common.share.intent.target.BaseEditorFragment;

public interface ShareCallback {
    void onShareTarget(BaseEditorFragment target, String packageName, boolean filterPackage);
    void onShareResult(boolean success);
    void onPathsAdded(ArrayList<String> paths);
}
