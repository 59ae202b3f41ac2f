package app.ads.base.common.interstitial.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache.update.CloudStorage;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class PrefixedFieldConfig{
    public final String prefix;

    @NonNull
    public final Map<String, String> values;

    public PrefixedFieldConfig(Class<?> clazz, @NonNull String prefix) {
        this.values = new HashMap<>();
        this.prefix = prefix;
        try {
            loadFields(clazz);
        } catch (IllegalAccessException | InstantiationException ignored) {
        }
    }

    public final void loadFields(Class<?> clazz) throws IllegalAccessException, InstantiationException {
        if (clazz == null) {
            return;
        }
        values.clear();
        Field[] declaredFields = clazz.getDeclaredFields();
        Object newInstance = clazz.newInstance();
        for (Field field : declaredFields) {
            String name = field.getName();
            if (!TextUtils.isEmpty(name) && name.contains(prefix)) {
                String value = (String) field.get(newInstance);
                values.put(name, value);
            }
        }

    }

    public int getInt(String key, int defValue) {
        String value = lookup(key);
        if (TextUtils.isEmpty(value)) {
            return defValue;
        }
        return CloudStorage.getInt(value, defValue);
    }

    @Nullable
    public final String lookup(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return values.get(prefix + key);
    }
}
