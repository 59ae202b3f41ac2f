package app.promo.common.core.model.ads;

import com.google.common.base.Strings;

import app.device.CoreSdk;

import kotlin.text.StringsKt;

public final class NewcomerAdConfig {
    public static final NewcomerAdConfig INSTANCE = new NewcomerAdConfig();

    public final String getStringValue(String key) {
        // An empty configured value is returned as null, so callers see one absent case.
        return Strings.emptyToNull(CoreSdk.getString("newcomer_guide_ads_config.prop", key, null));
    }

    public final Long getLongValue(String key) {
        String value = CoreSdk.getString("newcomer_guide_ads_config.prop", key, null);
        if (value != null) {
            // Only a present value is parsed; a missing key returns null without calling the
            // parser.
            return StringsKt.toLongOrNull(value);
        }
        return null;
    }
}
