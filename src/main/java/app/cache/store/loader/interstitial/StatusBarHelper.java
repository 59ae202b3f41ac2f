package app.cache.store.loader.interstitial;

import android.content.Context;

import app.cache.store.activity.ContextProvider;
import app.base.common.StringDecoder;
import app.platform.content.sink.EventLogger;

public class StatusBarHelper {
    public static Companion showIndicatorView;

    public static void init() throws Exception {
        if (showIndicatorView == null ||
                showIndicatorView.analytics == null ||
                showIndicatorView.showIndicatorView == null ||
                showIndicatorView.stringDecoder == null) {
            throw new Exception(StringDecoder.decode(""));
        }
    }

    public static EventLogger showIndicatorView() {
        return getInstance().showIndicatorView;
    }

    public static Analytics2 getAnalytics() {
        return getInstance().analytics;
    }


    public static Companion getInstance(Context context) {
        if (showIndicatorView == null) {
            synchronized(StatusBarHelper.class) {
                if (showIndicatorView == null) {
                    showIndicatorView = new Companion();
                }
            }

        }
        ContextProvider.showIndicatorView(context);
        return showIndicatorView;
    }

    public synchronized static Companion getInstance() {
        if (showIndicatorView == null) {
            showIndicatorView = new Companion();
        }
        return showIndicatorView;
    }

    public static class Companion {
        public Analytics2 analytics;

        public EventLogger showIndicatorView;

        public LoaderStringDecoder stringDecoder;

        public Companion setAnalytics(Analytics2 analytics) {
            this.analytics = analytics;
            return this;
        }

        public void showIndicatorView() throws Exception {
            init();
        }

        public Companion setEventLogger(EventLogger eventLogger) {
            this.showIndicatorView = eventLogger;
            return this;
        }

        public Companion setStringDecoder(LoaderStringDecoder stringDecoder) {
            this.stringDecoder = stringDecoder;
            return this;
        }

    }
}
