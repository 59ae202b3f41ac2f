package app.analytics.events2;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.base.common.StringDecoder;

public interface TrackerConfig {
    String getAddress();

    String getAppKey();

    Integer getCount();

    boolean getPanel();

    String getDomain();

    String getSecret();

    boolean isReady();

    String getSession();

    String getChannel();

    String getPublicKey();

    boolean isTracking();

    boolean isDebug();

    boolean isValid();

    String getRegion();

    String getToken();

    Integer getRetryCount();

    VipPageStyle getLimit();

    void fetch(Context context, String name, final Function0<Unit> callback);

    String getHost();

    String getVersion();

    String getDeviceId();

    String getUserId();

    final class TrackerConfigKt {
        public static boolean getPanel(TrackerConfig config) {
            return true;
        }

        public static Integer getRetryCount(TrackerConfig config) {
            return null;
        }

        public static VipPageStyle getLimit(TrackerConfig config) {
            return null;
        }

        public static boolean isReady(TrackerConfig config) {
            return true;
        }

        // Applies the default callback selected by the bit mask, then delegates.
        public static void fetch(TrackerConfig config, Context context, String channel, Function0 callback, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(StringDecoder.decode("Mh9JMB9BCVg5ARJKTjwZCUpdMAsAH1UhTQAYXiAABARNJk0PBU11HhQaSTofFQ9ddQQPSk09BBJKTTQfBg9NeU0HH1c2GQgFV29NEh5YJxk1AlAnCS0FXjwDIAlNPBsIHkA="));
            }
            config.fetch(context, channel, (i & 4) != 0 ? null : callback);
        }
    }

    String getName();

    String getLabel();
}
