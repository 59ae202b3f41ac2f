package app.share.launch;

import android.app.Activity;

import org.n.share.sms.ui.FBShareActivity;

public class ShareActivityLookup {

    public static Class<? extends Activity> getActivityClass() {
        return FBShareActivity.class;
    }
}
