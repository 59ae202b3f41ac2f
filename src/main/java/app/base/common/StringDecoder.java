package app.base.common;

import ads.adapter.AdDisplayPolicy;
import app.DefaultSource.common.core.crypto.Companion;
import app.device.CoreSdk;

public final class StringDecoder {
    public static final Companion decoder = new Companion();
    public static final StringDecoder INSTANCE = new StringDecoder();

    // The mode the splash has led to, the full app before a choice (PromoManager asks it whether a promotion may show).
    public final AdDisplayPolicy.Event getMode() {
        AdDisplayPolicy.Event mode = AdDisplayPolicy.INSTANCE.getState(CoreSdk.getContext());
        return mode == null ? AdDisplayPolicy.Event.MAIN : mode;
    }

    public static String decode(String s) {
        return decoder.decrypt(s, "aj9Um");
    }

    // The same pass-through as decode: the stand-in decoder decodes nothing.
    public static String decrypt(String s) {
        return decode(s);
    }
}
