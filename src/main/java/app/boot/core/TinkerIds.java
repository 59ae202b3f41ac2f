package app.boot.core;

import android.content.Context;

import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import app.device.CoreSdk;

/**
 * The patch ids: the TINKER_ID the app was built with (from the manifest) and the base id a patch
 * was made for.
 */
public final class TinkerIds {

    private TinkerIds() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The TINKER_ID of the running build, or "" without one. */
        public static String getTinkerId() {
            Context context = CoreSdk.getContext();
            String id = context == null ? null : ShareTinkerInternals.getManifestTinkerID(context);
            return id == null ? "" : id;
        }

        /**
         * The id a patch's NEW_TINKER_ID names: the part after the last '_' (patch ids are built as
         * base_patch), or the whole id when it has none.
         */
        public static String parseTinkerId(String newTinkerId) {
            if (newTinkerId == null) {
                return "";
            }
            int i = newTinkerId.lastIndexOf('_');
            return i < 0 ? newTinkerId : newTinkerId.substring(i + 1);
        }
    }
}
