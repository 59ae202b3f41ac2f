package app.camera.core.shell;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the album picker screen: sets the layout the screen names, then lets it style the status
 * bar; the screen says whether its album waits to be reloaded.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public boolean isPendingReload;

    public abstract int getLayoutId();

    /** The screen's layout mode; 0 unless a screen names one. */
    public int getLayoutMode() {
        return 0;
    }

    /** Does nothing unless a screen styles its status bar. */
    public void applyStatusBarStyle() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        applyStatusBarStyle();
    }
}
