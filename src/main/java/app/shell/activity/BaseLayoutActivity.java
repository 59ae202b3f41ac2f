package app.shell.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.base.core.ui.frame.BaseView;
import app.camera.MainActivity;
import app.ui.frame.CoroutineOwner;

/**
 * Base of the app's plain screens: the layout a subclass names is set as the content, then the
 * subclass styles the status bar.
 */
public abstract class BaseLayoutActivity extends AppCompatActivity implements BaseView {

    /** A screen turns this off when it sets itself up (the permission page); the base reads it nowhere yet. */
    public boolean autoSetup = true;

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setupStatusBar();
    }

    /** The request code a screen answers with (LaunchHelper's); none by default. */
    public int getRequestCode() {
        return 0;
    }

    /** Does nothing unless a screen styles its status bar. */
    public void setupStatusBar() {
    }

    /** Colours the status bar (a colour value). */
    public void setStatusColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    /** Hands the screen to the presenter that loads its content; the presenter reports back to it. */
    public final void bindHost(CoroutineOwner<BaseView> host) {
        host.attachView(this);
    }

    /** Opens the home page (the video preview's "home"), telling it whether it comes from the first-use guide. */
    public static void decode(Activity activity, boolean fromGuide) {
        MainActivity.Companion2.setFromGuide(fromGuide);
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    /** Called by the dialogs of a screen once they are closed; does nothing unless a screen needs it. */
    public void onDialogDismissed() {
    }
}
