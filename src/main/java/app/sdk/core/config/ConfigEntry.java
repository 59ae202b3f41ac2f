package app.sdk.core.config;

import android.text.TextUtils;

import app.base.common.StringDecoder;

public class ConfigEntry {

    public String key;
    public String value;

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isValid() {
        return TextUtils.equals(value, StringDecoder.decode("h/KW"));
    }
}
