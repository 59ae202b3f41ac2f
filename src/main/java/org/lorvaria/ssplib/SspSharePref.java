package org.lorvaria.ssplib;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class SspSharePref {

    public static final Companion Companion = new Companion(null);

    public static final String SSP_SP_FILE_NAME = StringDecoder.decode("");
    public static final String SSP_LOCATION_LONGITUDE = StringDecoder.decode("");
    public static final String SSP_LOCATION_LATITUDE = StringDecoder.decode("");
    public static final String SSP_LOCATION_INTERVAL = StringDecoder.decode("");

    public static final class Companion {

        public final float getFloat(Context context, String key, float def) {

            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            return this.getSp(context).getFloat(key, def);
        }

        public final void putFloat(Context context, String key, float value) {

            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            SharedPreferences.Editor editor = this.getSpEditor(context);
            editor.putFloat(key, value);
            editor.commit();
        }

        public final void putString(Context context, String key, String value) {

            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
            SharedPreferences.Editor editor = this.getSpEditor(context);
            editor.putString(key, value);
            editor.commit();
        }

        public final String getString(Context context, String key, String def) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(def, StringDecoder.decode(""));
            return this.getSp(context).getString(key, def);
        }

        public final void putLong(Context context, String key, long value) {

            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            SharedPreferences.Editor editor = this.getSpEditor(context);
            editor.putLong(key, value);
            editor.commit();
        }

        public final long getLong(Context context, String key, long def) {

            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            return getSp(context).getLong(key, def);
        }


        private SharedPreferences getSp(Context c) {

            SharedPreferences preferences = c.getSharedPreferences(SSP_SP_FILE_NAME, Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(preferences, StringDecoder.decode(""));
            return preferences;
        }

        private SharedPreferences.Editor getSpEditor(Context c) {

            SharedPreferences.Editor editor = c.getSharedPreferences(SSP_SP_FILE_NAME, Context.MODE_PRIVATE).edit();
            Intrinsics.checkNotNullExpressionValue(editor, StringDecoder.decode(""));
            return editor;
        }


        public Companion() {
        }

        public Companion(DefaultConstructorMarker c) {
            this();
        }

    }

}
