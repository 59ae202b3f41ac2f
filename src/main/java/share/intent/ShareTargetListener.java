package share.intent;

import app.camera.common.base.contract.BaseView;
import java.util.ArrayList;
import app.base.common.share.intent.model.ShareTarget;

public interface ShareTargetListener extends BaseView<ShareCallback> {
    void onTargetsLoaded(ArrayList<ShareTarget> targets);
}
