package app.base.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the full-screen pages: sets the page's layout, then lets it style the status bar.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutResId();

    /** Styles the status and navigation bars; pages override it. */
    public void setupStatusBar() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getLayoutResId();
        if (layout != 0) {
            setContentView(layout);
        }
        setupStatusBar();
    }
}
