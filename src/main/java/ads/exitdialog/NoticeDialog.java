package ads.exitdialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.base.common.StringDecoder;
import app.ad.splash.BaseBottomDialog;
import app.platform.content.sink.AppEventLogger;

public final class NoticeDialog extends BaseBottomDialog {

    public static final Factory Companion = new Factory(null);

    public static final class Factory {
        public Factory() {
        }

        public final NoticeDialog create() {
            return new NoticeDialog();
        }

        public /* synthetic */ Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    static {
        StringDecoder.decode("");
    }
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) findCachedView(com.filter.camera.lite.R.id.tvKnow)).setOnClickListener(it -> onKnowClicked$lambda$1(this, it));
        ((ImageView) findCachedView(com.filter.camera.lite.R.id.ivClose)).setOnClickListener(it -> onCloseClicked$lambda$2(this, it));

        AppEventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    public static final void onKnowClicked$lambda$1(NoticeDialog this$0, View it) {
        AppEventLogger.logClickEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, StringDecoder.decode(""), null, null, null, 122878, null);
        this$0.dismissAllowingStateLoss();
    }

    public static final void onCloseClicked$lambda$2(NoticeDialog this$0, View it) {
        AppEventLogger.logClickEvent(StringDecoder.decode(""),
                null, null,
                null,
                null,
                null,
                null,
                null,
                null,
                null, null,
                null, null,
                StringDecoder.decode(""), null, null, null, 122878, null);
        this$0.dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    public View findCachedView(int i) {
        View findViewById;
        Map<Integer, View> hashMap = this.viewCache;
        View view = hashMap.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            findViewById = view2.findViewById(i);
            if (findViewById != null) {
                hashMap.put(Integer.valueOf(i), findViewById);
            }
        } else {
            findViewById = view;
        }
        return findViewById
                ;
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.n2;
    }
}
