package app.player.media.internal.sync.task;

import app.player.media.base.contract.WifiP2pListener;
import app.base.common.StringDecoder;

public interface SyncTaskView extends WifiP2pListener {
    String getState(boolean z);

    void showInfo(String str, String str2);

    // Static helpers that fill in the default arguments of the methods above.
    final class DefaultImpls {
        /**
         * Bit 0 of mask means the caller omitted z, so false is passed instead; a non-null
         * trailing argument is rejected with an exception.
         */
        public static String getState$default(SyncTaskView companion, boolean z, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(StringDecoder.decode("Mh9JMB9BCVg5ARJKTjwZCUpdMAsAH1UhTQAYXiAABARNJk0PBU11HhQaSTofFQ9ddQQPSk09BBJKTTQfBg9NeU0HH1c2GQgFV29NBg9NHAAADVwFDBUC"));
            }
            return companion.getState((mask & 1) != 0 ? false : z);
        }

        /**
         * Bit 1 of mask means str2 was omitted and null is used; str is always passed as given.
         */
        public static void showInfo$default(SyncTaskView companion, String str, String str2, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(StringDecoder.decode("Mh9JMB9BCVg5ARJKTjwZCUpdMAsAH1UhTQAYXiAABARNJk0PBU11HhQaSTofFQ9ddQQPSk09BBJKTTQfBg9NeU0HH1c2GQgFV29NEg9XMSEODXo5BAIB"));
            }
            companion.showInfo(str, (mask & 2) != 0 ? null : str2);
        }
    }
}
