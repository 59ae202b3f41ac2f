package org.lorvaria.ssplib;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class TrackView extends FrameLayout implements SspHandler.IHandler {
    public final ViewGroup mAdContainer;
    public final Context mContext;
    public final SspHandler mHandler;
    public ImpressMonitor impressMonitor;
    public final int MSG_CHECK_IMPRESS_STATUS = 1;
    public final SspAdOffer mSspAdOffer;

    public interface ImpressMonitor {
        int getVideoDisplayProgressMills();

        void reportImpress();
    }

    public TrackView(Context context, ViewGroup viewGroup, SspAdOffer sspAdOffer) {
        super(context);
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        Intrinsics.checkNotNull(viewGroup, StringDecoder.decode(""));
        Intrinsics.checkNotNull(sspAdOffer, StringDecoder.decode(""));
        this.mContext = context;
        this.mAdContainer = viewGroup;
        this.mSspAdOffer = sspAdOffer;
        setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        this.mHandler = new SspHandler(new WeakReference(this));
    }

    private final void performImpressCheck() {
        Integer num;
        if (this.mSspAdOffer.getMImpressioned$ssplib_1_5_7_beta01_glide4xRelease()) {
            if (SspSdkKt.DEBUG) {
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }
            return;
        }
        ViewImpressChecker viewImpressChecker = ViewImpressChecker.INSTANCE;
        Context context = this.mContext;
        ViewGroup viewGroup = this.mAdContainer;
        SspAdOffer sspAdOffer = this.mSspAdOffer;
        ImpressMonitor impressMonitor = this.impressMonitor;
        if (impressMonitor != null) {
            num = Integer.valueOf(impressMonitor.getVideoDisplayProgressMills());
        } else {
            num = null;
        }
        if (num != null) {
            if (viewImpressChecker.isViewImpressed(context, viewGroup, sspAdOffer, num.intValue())) {
                ImpressMonitor impressMonitor2 = this.impressMonitor;
                if (impressMonitor2 != null) {
                    impressMonitor2.reportImpress();
                }
                if (SspSdkKt.DEBUG) {
                    Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
                    return;
                }
                return;
            }
            if (SspSdkKt.DEBUG) {
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            // Not impressed yet: check again in one second
            if (this.mHandler.hasMessages(this.MSG_CHECK_IMPRESS_STATUS)) {
                this.mHandler.removeMessages(this.MSG_CHECK_IMPRESS_STATUS);
            }
            this.mHandler.sendEmptyMessageDelayed(this.MSG_CHECK_IMPRESS_STATUS, TimeUnit.SECONDS.toMillis(1L));
            return;
        }
        Intrinsics.throwJavaNpe();
        throw null;
    }

    @Override // org.lorvaria.ssplib.SspHandler.IHandler
    public void handleMessage(Message message) {
        Intrinsics.checkNotNull(message, StringDecoder.decode(""));
        if (message.what == this.MSG_CHECK_IMPRESS_STATUS) {
            if (SspSdkKt.DEBUG) {
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            performImpressCheck();
        }
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (SspSdkKt.DEBUG) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        performImpressCheck();
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (SspSdkKt.DEBUG) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        this.mHandler.removeMessages(this.MSG_CHECK_IMPRESS_STATUS);
    }

    public final void setImpressMonitor(ImpressMonitor impressMonitor) {
        this.impressMonitor = impressMonitor;
    }

    public final SspHandler getMHandler$ssplib_1_5_7_beta01_glide4xRelease() {
        return this.mHandler;
    }
}
