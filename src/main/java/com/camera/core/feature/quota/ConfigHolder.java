package com.camera.core.feature.quota;

import java.util.ArrayList;
import java.util.List;

import com.camera.core.feature.StringDecoder2;

/**
 * The gift types of the gift page, in the order it lists them, and the decoding of a type's key
 * into the text its events carry.
 */
public final class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();

    public final List<String> types = new ArrayList<>();

    public final String decode(String key) {
        return key == null ? "" : StringDecoder2.decode(key);
    }

    public final int indexOf(String name) {
        return types.indexOf(name);
    }
}
