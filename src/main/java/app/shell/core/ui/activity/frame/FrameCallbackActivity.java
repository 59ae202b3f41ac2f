package app.shell.core.ui.activity.frame;

import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Choreographer;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedList;

import app.toast2.ImeLeakFixer;
import app.shell.base.activity.BaseCallback.LoadingOverlay;
import app.shell.base.activity.BaseCallback.LifecycleHost;
import app.shell.base.activity.BaseCallback.LifecycleReleasable;

public abstract class FrameCallbackActivity extends AppCompatActivity implements 
    LifecycleHost, 
    Choreographer.FrameCallback {

    // 帧回调
    public long lastFrameTime = 0;
    public final LinkedList<LifecycleReleasable> releasables = new LinkedList<>();

    @Override
    public void doFrame(long frameTimeNanos) {
        // A zero lastFrameTime marks the first frame, so it only records a baseline and measures
        // nothing.
        if (lastFrameTime == 0) {
            lastFrameTime = frameTimeNanos;
        } else {
            // Elapsed nanoseconds go to milliseconds and then are divided by 16, so a 33 ms gap
            // gives 2, not a millisecond count.
            long frameTime = (frameTimeNanos - lastFrameTime) / 1000000 / 16;
            if (frameTime< 16){
    
            }else if (frameTime == 16) {
    
            }else {
    
            }
            lastFrameTime = frameTimeNanos;
        }

        // Choreographer callbacks fire once, so re-posting every frame keeps the loop running
        // until something removes this callback.
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The IME leak fix runs after super.onDestroy(), so the activity's own teardown has
        // already happened.
        ImeLeakFixer.fixLeak(this);
    }

    @Override
    public void onStop() {
        // Releasables are torn down only when the activity is finishing. A stop for backgrounding
        // or a configuration change keeps them attached.
        if (isFinishing()) {
            // Each releasable is detached before release, so the host reference is dropped before
            // its work is cancelled.
            for (LifecycleReleasable r : releasables) {
                r.detach(this);
                r.release();
            }
            releasables.clear();
            dismissDialogs();
        }
        super.onStop();
    }

    // LifecycleHost 实现

    @Override
    public Context getHostContext() {
        asHost();
        return this;
    }

    @Override
    public void showToast(String msg) {
    }

    @Override
    public void onDetachHost() {
        LoadingOverlay.INSTANCE.getInstance(this).hide(this);
    }

    @Override
    public void dismissDialogs() {
        LoadingOverlay.INSTANCE.getInstance(this).hide(this);
    }
    
    @Override
    public void onViewDestroyed() {
        
    }
    
    @Override
    public void onHostPause() {
        
    }

    public FrameCallbackActivity asHost() {
        return this;
    }
    /**
     * Duplicates are skipped by equals(), so a releasable is attached at most once and later torn
     * down once per registration.
     */
    public final void addReleasable(LifecycleReleasable r) {
        if (!releasables.contains(r)) {
            r.attach(this);
            releasables.add(r);
        }
    }
}
