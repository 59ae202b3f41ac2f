/*
 * Shows a looping Lottie animation while the URL of one PrevLinkItem downloads, and the dialog
 * does not close on an outside tap. startDownload shows the dialog, enqueues the request and plays
 * the animation. DownloadCallback later posts message 2 or 3 to the handler, which turns it into a
 * Listener2 callback and dismisses the dialog. dismiss stops the loop, drops pending messages and
 * clears the listener.
 */
package app.editor.wallpaper.ui.playback.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bramerel.edit.free.wallpaper.R;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.camera.LoopingLottieView;
import app.base.common.StringDecoder;
import app.editor.wallpaper.ui.playback.DownloadAnimationProvider;
import app.editor.wallpaper.ui.playback.PlaybackStateHolder;
import app.report.item.PrevLinkItem;

public class DownloadDialog extends Dialog implements Handler.Callback {

    public LoopingLottieView animationView;
    public Listener2 listener;
    public boolean animLoaded = false;
    public PrevLinkItem item;

    /**
     * No Looper is given, so the creating thread's Looper handles messages posted from the OkHttp
     * callback thread.
     */
    public final Handler handler = new Handler(this);

    public DownloadDialog(@NonNull Context context) {
        super(context, R.style.WallpaperDownloadDialog);
        setCanceledOnTouchOutside(false);
    }

    public static Handler getHandler(DownloadDialog dialog) {
        return dialog.handler;
    }

    /**
     * The call is enqueued asynchronously, so this returns at once and the result arrives in
     * DownloadCallback.
     */
    public void download(PrevLinkItem item) {
        new Thread(() -> {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(item.getUrl()).build();
            Call call = client.newCall(request);
            call.enqueue(new DownloadCallback(this, item));
        }).start();
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Once the dialog is dismissed, any result that arrives triggers no listener call.
        if(!isShowing()){
            return false;
        }
        // 2: file saved, 3: download failed
        switch (msg.what) {
            case 2:
                if(listener != null){
                    listener.onSuccess();
                }
                dismiss();
                break;
            case 3:
                if(listener != null){
                    listener.onFailure();
                }
                dismiss();
                break;
            default:
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wp_download);
        animationView = findViewById(R.id.downloading);
    }

    public boolean startDownload(PrevLinkItem item, Listener2 listener) {
        // Rejects a null item, a null or empty URL, or a null listener before any field changes.
        if (item == null || TextUtils.isEmpty(item.getUrl()) || listener == null) {
            return false;
        }
        this.listener = listener;
        this.item = item;
        // show() comes before playAnimation because the first show runs onCreate, which looks up
        // animationView.
        show();
        download(item);
        playAnimation();
        return true;
    }

    public final void playAnimation() {
        // The animation resource is set only once per dialog, and later calls just restart the
        // loop.
        if(animLoaded){
            animationView.playLoop();
        }else {
             DownloadAnimationProvider  state = PlaybackStateHolder.INSTANCE.getState();
            // The state must already be set through PlaybackStateHolder.setState, or this dereference
            // fails.
            int animPath = state.getAnimationRes();
            animationView.setImageAssetsFolder(StringDecoder.decode("AARQOA=="));
            animationView.setAnimation(animPath);
            animLoaded = true;
        }
    }

    @Override
    public void dismiss() {
        animationView.stopLoop();
        handler.removeCallbacksAndMessages(null);
        listener = null;
        super.dismiss();
    }

    public interface Listener2 {
        void onSuccess();
        void onFailure();

    }
}
