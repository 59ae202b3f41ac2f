package app.storage;

import android.content.Context;

import com.filter.camera.common.pref.CommonSharedPrefs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class ShowRecordPrefs {
    public static final DefaultImpls INSTANCE;
    public static final String keyTime;
    public static final String keyName;

    public ShowRecordPrefs() {
    }

    public static final String getKeyName() {
        return keyName;
    }

    public static final String getKeyTime() {
        return keyTime;
    }

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        INSTANCE = new DefaultImpls(null);
        keyTime = StringDecoder.decode("");
        StringDecoder.decode("");
        keyName = StringDecoder.decode("");
    }

    public static final class DefaultImpls {
        public DefaultImpls() {
        }

        public final String getTimeKey() {
            return ShowRecordPrefs.getKeyTime();
        }

        public final void markShown(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            CommonSharedPrefs.putBoolean(StringDecoder.decode(""), context, this.getNameKey(), true);
        }

        public final long getLastTime(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            return CommonSharedPrefs.getLong(StringDecoder.decode(""), context, this.getTimeKey(), 0L);
        }

        public final void setLastTime(Context context, long value) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            CommonSharedPrefs.putLong(StringDecoder.decode(""), context, this.getTimeKey(), value);
        }

        public final void setCount(Context context, int value) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            CommonSharedPrefs.putInt(StringDecoder.decode(""), context, StringDecoder.decode(""), value);
        }

        public final String getNameKey() {
            return ShowRecordPrefs.getKeyName();
        }

        public final int getCount(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            return CommonSharedPrefs.getInt(StringDecoder.decode(""), context, StringDecoder.decode(""), 0);
        }

        public DefaultImpls(DefaultConstructorMarker marker) {
            this();
        }
    }
}
