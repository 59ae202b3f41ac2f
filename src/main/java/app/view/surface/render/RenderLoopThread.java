package app.view.surface.render;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

/**
 * Render loop on its own looper thread, driven by messages 101 (frame), 102 (release and quit) and
 * 103 (toggle active).
 */
public final class RenderLoopThread extends HandlerThread {
    public final FrameRenderer callback;
    public boolean ready, active;
    public final Lazy<Handler> handlerLazy = LazyKt.lazy(new Function0<Handler>() {
        @Override
        public final Handler invoke() {
            // The handler is built lazily on first use, so getLooper must be callable by then; it
            // blocks until the thread's looper exists.
            return new Handler(RenderLoopThread.this.getLooper(), createMessageCallback());
        }

        private Handler.Callback createMessageCallback() {
            return (message) -> {
                switch (message.what) {
                    // render a frame, then schedule the next one while active
                    case 101: {
                        // Readiness is re-queried each frame until it reports true, then kept.
                        if (!ready) {
                            ready = callback.queryReady();
                        }

                        callback.renderFrame();

                        if (!active) return true;

                        // Next frame is posted about 16 ms later, roughly 60 frames per second,
                        // and only while active stays true.
                        getHandler().postDelayed(() -> {
                            getHandler().sendEmptyMessage(101);
                        }, 16);

                        return true;
                    }
                    // release the callback and stop the thread
                    case 102: {
                        active = false;
                        callback.recycle();
                        quit();
                        return true;
                    }
                    // switch between running and a delayed shutdown
                    case 103: {
                        Object obj = message.obj;
                        Intrinsics.checkNotNull(obj, StringDecoder.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlI6GQ0DV3svDgVVMAwP"));
                        boolean active = (boolean) obj;
                        // Repeated requests for the current state do nothing, so a pending
                        // shutdown is not reset.
                        if (active != RenderLoopThread.this.active) {
                            RenderLoopThread.this.active = active;
                            // Drops queued frames and any pending 102 before switching state.
                            getHandler().removeCallbacksAndMessages(null);
                            if (RenderLoopThread.this.active) {
                                getHandler().sendEmptyMessage(101);
                            } else {
                                // Going inactive waits the callback's frame delay before
                                // releasing, so a quick reactivation can cancel it.
                                Message sm = getHandler().obtainMessage();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) sm.setAsynchronous(true);
                                sm.what = 102;
                                getHandler().sendMessageDelayed(sm, callback.getFrameDelay());
                            }
                        }
                        return false;
                    }
                    default:
                        return false;
                }
            };
        }
    });

    public RenderLoopThread(final FrameRenderer callback) {
        super(StringDecoder.decode("BRhYIjkJGFw0CQ=="), 10);
        this.callback = callback;
        this.active = true;
    }

    public final Handler getHandler() {
        return handlerLazy.getValue();
    }

    @Override
    public void onLooperPrepared() {
        super.onLooperPrepared();
        ready = callback.queryReady();
        getHandler().sendEmptyMessage(101);
    }

    public final synchronized boolean postActive(boolean active) {
        // Returns false once the thread has ended, so callers can tell the request was not queued.
        if (!isAlive()) return false;
        // Only the newest pending state request is kept; older ones are dropped.
        if (getHandler().hasMessages(103)) {
            getHandler().removeMessages(103);
        }

        Message m = getHandler().obtainMessage();
        m.what = 103;
        m.obj = active;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            m.setAsynchronous(true);
        }

        getHandler().sendMessage(m);
        return true;
    }
}
