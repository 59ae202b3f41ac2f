package app.editor.core.util;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the editor screens: sets the status bar up as the screen wants it, then the screen's
 * layout when it names one (0: the screen sets its own content view).
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** Whether the screen checks its entry again when it comes back; screens clear it when they handle that themselves. */
    public boolean autoCheckEnabled = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureStatusBar();
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
    }

    public void configureStatusBar() {
    }

    public abstract int getLayoutId();
}
