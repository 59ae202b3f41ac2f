/*
 * Shows a guide dialog with a looping Lottie animation and reports its lifecycle through
 * SinkAdapter. Showing starts the animation and sends a timed event, and dismissing cancels it.
 * The close button and the back key each send a labeled event, and the two differ in one label
 * argument. Call setPageSource before show, because pageSource is attached to every event.
 */
package app.ad.splash;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import app.camera.LoopingLottieView;

import app.camera.ui.base.BaseDialog;
import app.base.common.StringDecoder;
import app.platform.content.sink.SinkAdapter;

public final class CutGuideDialog extends BaseDialog {

    /**
     * This stays null unless setPageSource runs first, and it is passed as is into each
     * SinkAdapter call.
     */
    public String pageSource;

    public CutGuideDialog(final Context context) {
        super(context);
        setContentView(R.layout.w0);
        ((LoopingLottieView) findViewById(com.filter.camera.lite.R.id.lottie_cut_guide)).setImageAssetsFolder(StringDecoder.decode("AARQOA=="));
        ((LoopingLottieView) findViewById(com.filter.camera.lite.R.id.lottie_cut_guide)).setAnimation(R.raw.c);
        ((LoopingLottieView) findViewById(com.filter.camera.lite.R.id.lottie_cut_guide)).setInterruptWaitTime(1500);
        ((TextView) findViewById(com.filter.camera.lite.R.id.iv_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onCloseClick(CutGuideDialog.this, view);
            }
        });
    }

    public final void setPageSource(final String str) {
        this.pageSource = str;
    }

    /**
     * The dialog is dismissed before the event is sent, so the dismiss override cancels the
     * animation first.
     */
    public static final void onCloseClick(CutGuideDialog cutGuideDialog, View view) {
        cutGuideDialog.dismiss();
        SinkAdapter.sendLabeled(StringDecoder.decode("Ah9NOhgVNV4gBAUP"), cutGuideDialog.pageSource, null, StringDecoder.decode("AgZWJgg="), StringDecoder.decode("Ah9NOhgVNVogGT4aWDII"), null, null, null);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stop the guide animation only if it is still running
        boolean z = false;
        // The null check covers a failed view lookup, and cancelAnimation runs only while the
        // animation is playing.
        if (((LoopingLottieView) findViewById(com.filter.camera.lite.R.id.lottie_cut_guide)) != null && ((LoopingLottieView) findViewById(com.filter.camera.lite.R.id.lottie_cut_guide)).isAnimating()) {
            z = true;
        }
        if (z) {
            LoopingLottieView loopingLottieView = (LoopingLottieView) findViewById(com.filter.camera.lite.R.id.lottie_cut_guide);
            if (loopingLottieView != null) {
                loopingLottieView.cancelAnimation();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // This sends the same event names as onCloseClick, with only the fourth argument changed.
        super.onBackPressed();
        SinkAdapter.sendLabeled(StringDecoder.decode("Ah9NOhgVNV4gBAUP"), this.pageSource, null, StringDecoder.decode("AwtaPg=="), StringDecoder.decode("Ah9NOhgVNVogGT4aWDII"), null, null, null);
    }

    @Override
    public void show() {
        super.show();
        // A repeated show does not restart an animation that is already running.
        if (((LoopingLottieView) findViewById(com.filter.camera.lite.R.id.lottie_cut_guide)) != null && !((LoopingLottieView) findViewById(com.filter.camera.lite.R.id.lottie_cut_guide)).isAnimating()) {
            LoopingLottieView loopingLottieView = (LoopingLottieView) findViewById(com.filter.camera.lite.R.id.lottie_cut_guide);
            if (loopingLottieView != null) {
                loopingLottieView.playAnimation();
            }
        }
        // This is the only timed event here, and both of its long arguments are 0.
        SinkAdapter.sendTimed(StringDecoder.decode("Ah9NOhgVNV4gBAUP"), this.pageSource, null, StringDecoder.decode("Ah9NOhgVNVogGT4aWDII"), null, null, null, null, 0L, 0L);
    }
}
