package app.net.request.loader.body;

import android.os.Bundle;

import app.loader.cache.FetchRequest;
import app.support.util.LegacyBundleHelper;

import app.base.common.StringDecoder;

public class BaseActivity {

    static {
        // The decoded value is discarded.
        StringDecoder.decode("");
    }

    public void reportLoad(FetchRequest request, long cost, int flowDataType, int idx) {

        if (!isEnabled()) {
            return;
        }

        final Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        String s = request.getDeviceId();
        bundle.putString(StringDecoder.decode(""), s);
        s = request.getAppVersion();
        bundle.putString(StringDecoder.decode(""), s);
        s = request.getNetType();
        bundle.putString(StringDecoder.decode(""), s);
        bundle.putLong(StringDecoder.decode(""), cost);
        bundle.putInt(StringDecoder.decode(""), flowDataType);
        bundle.putInt(StringDecoder.decode(""), idx);

        LegacyBundleHelper.forwardBundle(bundle);
    }

    public void reportShow(FetchRequest request) {

        if (!isEnabled()) {
            return;
        }

        final Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        String s = request.getDeviceId();
        bundle.putString(StringDecoder.decode(""), s);
        s = request.getAppVersion();
        bundle.putString(StringDecoder.decode(""), s);
        s = request.getNetType();
        bundle.putString(StringDecoder.decode(""), s);

        LegacyBundleHelper.forwardBundle(bundle);
    }

    public boolean isEnabled() {
        return true;
    }
}
