package app.core.common.tinker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import app.device.CoreSdk;

import app.base.common.StringDecoder;

public class TinkerIdUtil {

    @NonNull
    public static String stripPrefix(@Nullable String rawId) {
        if (rawId == null) return "";
        if (rawId.startsWith(StringDecoder.decode("")) && rawId.length() > 10) {
            return rawId.substring(10);
        }
        return rawId;
    }
    public static String getTinkerId() {
        String rawId = ShareTinkerInternals.getManifestTinkerID(CoreSdk.getContext());
        return stripPrefix(rawId);
    }
}
