package app.base.sdk.common.cloud.prop;

import app.ads.base.common.interstitial.config.PrefixedFieldConfig;

/**
 * A configuration read from the cloud properties that a prop class names (the tree's
 * PrefixedFieldConfig): a key's value is the int stored under the prop it names.
 */
public class CloudPropConfig extends PrefixedFieldConfig {

    public CloudPropConfig(Class<?> clazz, String prefix) {
        super(clazz, prefix);
    }

    public final int getConfigValue(String key, int defValue) {
        return getInt(key, defValue);
    }
}
