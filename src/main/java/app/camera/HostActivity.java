package app.camera;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.shell.activity.BaseLayoutActivity;
import app.base.common.StringDecoder;
import app.base.common.device.RootChecker;
import app.startup2.ActivityNavigator;
import app.base.core.common.stats.Analytics;

public final class HostActivity extends BaseLayoutActivity {
    public Fragment hostFragment;

    public HostActivity() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.bo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (RootChecker.isDeviceRooted(this)) {
            setTheme(R.style.iu);
        }
        super.onCreate(savedInstanceState);
        if (this.hostFragment == null) {
            this.hostFragment = ActivityNavigator.Companion.createFragment();
        }
        Fragment fragment = this.hostFragment;
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.sj, fragment, StringDecoder.decode("")).commit();
        }
    }

    /** An event of the page it hosts, logged with its parameters. */
    public void onEvent(String event, Map<String, String> params) {
        Bundle bundle = Analytics.toBundle(event);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        Analytics.send(bundle);
    }
}
