package app.shell.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's plain screens: the layout a subclass names is set as the content, then the
 * subclass styles the status bar.
 */
public abstract class BackPressHandler extends AppCompatActivity {

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setupStatusBar();
    }

    /** Does nothing unless a screen styles its status bar. */
    public void setupStatusBar() {
    }

    /** Colours the status bar (a colour value). */
    public void setStatusColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    /** Called by the dialogs of a screen once they are closed; does nothing unless a screen needs it. */
    public void onDialogDismissed() {
    }
}
