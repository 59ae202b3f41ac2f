package app.util.display;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Gives a page's status bar placeholder the height of the status bar (ImmersionBar does it).
 */
public final class StatusBarHelper {

    public static void apply(Fragment fragment, View statusBarView) {
        if (statusBarView != null) {
            ImmersionBar.setStatusBarView(fragment, statusBarView);
        }
    }
}
