package app.base.core.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the home pages: sets the page's layout, then lets it style the status bar.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    /** Styles the status and navigation bars; pages override it. */
    public void initStatusBar() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getLayoutId();
        if (layout != 0) {
            setContentView(layout);
        }
        initStatusBar();
    }
}
