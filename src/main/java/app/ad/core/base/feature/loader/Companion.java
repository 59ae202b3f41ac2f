package app.ad.core.base.feature.loader;

import android.annotation.SuppressLint;
import android.content.Context;

import app.sdk.registry.PrefsBase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class Companion extends PrefsBase {
    public static final DefaultImpls defaultImpls;
    @SuppressLint("StaticFieldLeak")
    public static volatile Companion sInstance;

    public static final String PREF_KEY;

    static {
        defaultImpls = new DefaultImpls(null);
        PREF_KEY = StringDecoder.decode("");
    }

    public Companion(Context context) {
        super(context, StringDecoder.decode(""));
    }

    public Companion(Context context, DefaultConstructorMarker marker) {
        this(context);
    }

    public static final class DefaultImpls {
        public DefaultImpls() {
        }

        public DefaultImpls(DefaultConstructorMarker marker) {
            this();
        }

        public final Companion getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context,  StringDecoder.decode(""));
            Companion instance = Companion.getInstance();
            if (instance == null) {
                synchronized (this) {
                    instance = Companion.getInstance();
                    if (instance == null) {
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext,  StringDecoder.decode(""));
                        instance = new Companion(applicationContext, null);
                        Companion.setInstance(instance);
                    }
                }
            }
            return instance;
        }
    }


    public static final Companion getInstance() {
        return sInstance;
    }

    public static final void setInstance(Companion instance) {
        sInstance = instance;
    }

    public final boolean isEnabled() {
        return getInt(PREF_KEY, 1) == 1;
    }
}
