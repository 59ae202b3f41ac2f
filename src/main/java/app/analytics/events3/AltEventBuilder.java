package app.analytics.events3;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.common.StringDecoder;

public class AltEventBuilder extends BaseEvent {
    @Nullable
    public String sourceName;
    @Nullable
    public String displayName;
    @Nullable
    public Integer count;
    @Nullable
    public String title;
    @Nullable
    public String itemId;
    @Nullable
    public String price;
    @Nullable
    public String color;
    @Nullable
    public Integer size;
    @Nullable
    public String screen;
    @Nullable
    public String name;

    @Override
    public int getEventId() {
        return 67240565;
    }

    @NonNull
    @Override
    public String getEventName() {
        return StringDecoder.decode("");
    }

    @Override
    @NonNull
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        if (itemId != null && ! itemId.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), itemId);
        }
        if (name != null && !name.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), name);
        }
        if (screen != null && !screen.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), screen);
        }
        if (sourceName != null && !sourceName.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), sourceName);
        }
        if (price != null && !price.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), price);
        }
        if (color != null && !color.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), color);
        }
        if (displayName != null && !displayName.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), displayName);
        }
        if (title != null && !title.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), title);
        }
        if (count != null) {
            bundle.putInt(StringDecoder.decode(""), count);
        }
        if (size != null) {
            bundle.putInt(StringDecoder.decode(""), size);
        }
        return bundle;
    }

    public AltEventBuilder setCount(@Nullable Integer count) {
        this.count = count;
        return this;
    }

    public AltEventBuilder setPrice(@Nullable String price) {
        this.price = price;
        return this;
    }
}
