package app.analytics.events3;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.common.StringDecoder;

public class ExtendedEventBuilder extends BaseEvent {
    @Nullable
    public String sourceName;
    @Nullable
    public String label;
    @Nullable
    public String category;
    @Nullable
    public String brand;
    @Nullable
    public String title;
    @Nullable
    public String code;
    @Nullable
    public String itemId;
    @Nullable
    public String description;
    @Nullable
    public Integer count;
    @Nullable
    public String price;
    @Nullable
    public String color;
    @Nullable
    public String size;
    @Nullable
    public String level;
    @Nullable
    public String type;
    @Nullable
    public String screen;
    @Nullable
    public Integer rank;
    @Nullable
    public String name;
    @Nullable
    public Integer quantity;
    @Nullable
    public String note;
    @Nullable
    public String group;
    @Nullable
    public String region;

    @Override
    public int getEventId() {
        return 67262581;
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
        if (description != null && ! description.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), description);
        }
        if (code != null && !code.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), code);
        }
        if (rank != null) {
            bundle.putInt(StringDecoder.decode(""), rank);
        }
        if (brand != null && !brand.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), brand);
        }
        if (level != null && !level.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), level);
        }
        if (group != null && !group.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), group);
        }
        if (type != null && !type.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), type);
        }
        if (note != null && !note.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), note);
        }
        if (count != null) {
            bundle.putInt(StringDecoder.decode(""), count);
        }
        if (quantity != null) {
            bundle.putInt(StringDecoder.decode(""), quantity);
        }
        if (size != null && !size.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), size);
        }
        if (region != null && !region.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), region);
        }
        if (category != null && !category.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), category);
        }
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
        if (label != null && !label.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), label);
        }
        if (title != null && !title.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), title);
        }
        return bundle;
    }

    public ExtendedEventBuilder setPrice(@Nullable String price) {
        this.price = price;
        return this;
    }

    public ExtendedEventBuilder setSourceName(@Nullable String sourceName) {
        this.sourceName = sourceName;
        return this;
    }
}
