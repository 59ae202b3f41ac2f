package app.ad.core.base.feature.loader;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.lorvaria.mediation.openapi.NativeMediaView;

import sdk.nativead.core.panel.BasePanel;

import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;
import app.ad.splash2.PickCloudAdConfig;

public class AppContextHolder2 {


    public static volatile AppContextHolder2 sInstance;

    public int mode;


    public static void setEnabled(boolean enabled) {
        if (!enabled) {
            AppEventLogger.logEvent( StringDecoder.decode(""));
        }
        BasePanel.setEnabled(enabled);
    }

    public static AppContextHolder2 getInstance() {
        if (sInstance == null) {
            synchronized (AppContextHolder2.class) {
                if (sInstance == null) {
                    sInstance = new AppContextHolder2();
                }
            }
        }
        return sInstance;
    }

    public int loadMode() {
        int value = PickCloudAdConfig.getInstance().getInt(mode, 0);
        if (value < 0 || value > 4) {
            value = 0;
        }
        return value;
    }


    public final void addIfNotNull(ArrayList<View> list, View view) {
        if (view != null) {
            list.add(view);
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public List<View> collectViews(NativeMediaView mediaView, View view2,
                                   View view3, View view4, View view5) {
        int mode = loadMode();
        ArrayList<View> arrayList = new ArrayList<>();
        addIfNotNull(arrayList, mediaView);

        switch (mode) {
            case 1:
                addIfNotNull(arrayList, view5);
                break;
            case 2:
                addIfNotNull(arrayList, view3);
                addIfNotNull(arrayList, view4);
                break;
            case 3:
                addIfNotNull(arrayList, view2);
                break;
            case 4:
                addIfNotNull(arrayList, view2);
                addIfNotNull(arrayList, view5);
                break;
            default:
                addIfNotNull(arrayList, view2);
                addIfNotNull(arrayList, view3);
                addIfNotNull(arrayList, view4);
                addIfNotNull(arrayList, view5);
                break;
        }

        return arrayList;
    }
}
