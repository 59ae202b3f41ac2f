/*
 * Loading dialog that ignores the back button and plays a Lottie animation while it is visible,
 * telling an optional listener when it starts and stops. onStart notifies the listener, loads the
 * animation and plays it unless it is already running; onStop notifies the listener and cancels
 * the animation. dismissWith runs an optional action, then dismisses through DialogUtils.
 */
package app.core.main.feature.image;

import android.content.Context;
import android.widget.TextView;

import com.filter.camera.lite.tricks.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.camera.LoopingLottieView;

import app.camera.ui.base.BaseDialog;
import app.base.core.common.list.LoadingDialogShowListener;
import app.base.common.StringDecoder;
import app.graphics.bitmap.DialogUtils;

public final class PhotoTransitionLoadingDialog extends BaseDialog {

    /**
     * May be null; every use checks it, so the dialog works without a listener.
     */
    public final LoadingDialogShowListener callback;
    public LoopingLottieView loadingView;
    public TextView descView;

    public PhotoTransitionLoadingDialog(Context context, LoadingDialogShowListener callback) {
        super(context);
        this.callback = callback;
        setContentView(R.layout.dialog_photo_transition);
        loadingView = findViewById(R.id.full_screen_loading);
        descView = findViewById(R.id.desc);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (callback != null) {
            callback.onAttach(getContext());
        }

        if (loadingView != null) {
            // The asset folder is set before the animation is loaded because the animation's
            // images are looked up there.
            loadingView.setImageAssetsFolder(StringDecoder.decode("AARQOA=="));
            loadingView.setAnimation(R.raw.face_recognition);

            // Skips restarting playback if the animation is still running when onStart is called
            // again.
            if (!loadingView.isAnimating()) {
                loadingView.playAnimation();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (callback != null) {
            callback.onDetach(getContext());
        }

        if (loadingView != null) {
            loadingView.cancelAnimation();
        }
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored.
    }

    /**
     * The action runs before dismissal, while the dialog is still showing.
     */
    public final void dismissWith(Function0<Unit> action) {
        if (action != null) {
            action.invoke();
        }
        DialogUtils.dismissSafely(this);
    }

    public final void setDesc(String description) {
        if (descView != null) {
            descView.setText(description);
        }
    }
}
