package app.camera.player.base.media.videopreview;

import android.os.Bundle;
import android.view.View;

import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.base.common.StringDecoder;
import app.ad.splash.BaseBottomDialog;
import app.platform.content.sink.AppEventLogger;

public final class VideoSavingSheet extends BaseBottomDialog{
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public static final String EVENT_NAME;

    public  static final VideoSavingSheet.Companion companion;

    static{
        StringDecoder.decode("");
        EVENT_NAME = StringDecoder.decode("");
        companion = new VideoSavingSheet.Companion((DefaultConstructorMarker)null);
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.oh;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppEventLogger.logEvent$default(EVENT_NAME, null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    @Override
    public float getDimAmount() {
        return 0.0F;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViews();
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }


    public static final class Companion {

        public final VideoSavingSheet newInstance() {
            return new VideoSavingSheet();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructs) {
            this();
        }
    }
}
