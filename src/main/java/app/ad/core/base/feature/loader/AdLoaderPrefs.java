package app.ad.core.base.feature.loader;

import android.annotation.SuppressLint;
import android.content.Context;

import app.sdk.registry.PrefsBase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class AdLoaderPrefs extends PrefsBase {
    public static final DefaultImpls defaultImpls;
    @SuppressLint("StaticFieldLeak")
    public static volatile AdLoaderPrefs sInstance;

    public static final String PREF_KEY;

    static {
        defaultImpls = new DefaultImpls(null);
        PREF_KEY = StringDecoder.decode("");
    }

    public AdLoaderPrefs(Context context) {
        super(context, StringDecoder.decode(""));
    }

    public AdLoaderPrefs(Context context, DefaultConstructorMarker marker) {
        this(context);
    }

    public static final class DefaultImpls {
        public DefaultImpls() {
        }

        public DefaultImpls(DefaultConstructorMarker marker) {
            this();
        }

        public final AdLoaderPrefs getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context,  StringDecoder.decode(""));
            AdLoaderPrefs instance = AdLoaderPrefs.getInstance();
            if (instance == null) {
                synchronized (this) {
                    instance = AdLoaderPrefs.getInstance();
                    if (instance == null) {
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext,  StringDecoder.decode(""));
                        instance = new AdLoaderPrefs(applicationContext, null);
                        AdLoaderPrefs.setInstance(instance);
                    }
                }
            }
            return instance;
        }
    }


    public static final AdLoaderPrefs getInstance() {
        return sInstance;
    }

    public static final void setInstance(AdLoaderPrefs instance) {
        sInstance = instance;
    }

    public final boolean isEnabled() {
        return getInt(PREF_KEY, 1) == 1;
    }
}
