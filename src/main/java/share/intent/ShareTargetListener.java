package share.intent;

import app.camera.common.base.contract.BaseView;
import java.util.ArrayList;
import app.camera.common.share.intent.target.BaseEditorFragment;

public interface ShareTargetListener extends BaseView<ShareCallback> {
    void onTargetsLoaded(ArrayList<BaseEditorFragment> targets);
}
