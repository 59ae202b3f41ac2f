package app.analytics.events3;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.params.BundleReporter;
import app.base.common.StringDecoder;

public class AnalyticsEventBuilder extends BaseEvent {
    @Nullable
    public String sourceName;
    @Nullable
    public Double amount;
    @Nullable
    public String category;
    @Nullable
    public String title;
    @Nullable
    public String itemId;
    @Nullable
    public String brand;
    @Nullable
    public String price;
    @Nullable
    public String color;
    @Nullable
    public String size;
    @Nullable
    public String screen;
    @Nullable
    public String name;
    @Nullable
    public String variant;
    @Nullable
    public Long timestamp;
    // The reward unlock's report also names its event key and the goods' SKU.
    @Nullable
    public String eventKey;
    @Nullable
    public String skuCode;

    @Override
    public int getEventId() {
        return 84024693;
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
        if (amount != null) {
            bundle.putDouble(StringDecoder.decode(""), amount);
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
        if (title != null) {
            bundle.putString(StringDecoder.decode(""), title);
        }
        if (category != null) {
            bundle.putString(StringDecoder.decode(""), category);
        }
        if (timestamp != null) {
            bundle.putLong(StringDecoder.decode(""), timestamp);
        }
        if (size != null) {
            bundle.putString(StringDecoder.decode(""), size);
        }
        if (variant != null) {
            bundle.putString(StringDecoder.decode(""), variant);
        }
        if (brand != null) {
            bundle.putString(StringDecoder.decode(""), brand);
        }
        if (eventKey != null) {
            bundle.putString(StringDecoder.decode(""), eventKey);
        }
        if (skuCode != null) {
            bundle.putString(StringDecoder.decode(""), skuCode);
        }
        if (token != null) {
            bundle.putString(StringDecoder.decode(""), token);
        }
        if (value != null) {
            bundle.putString(StringDecoder.decode(""), value);
        }
        if (result != null) {
            bundle.putString(StringDecoder.decode(""), result);
        }
        return bundle;
    }

    @NonNull
    public AnalyticsEventBuilder setItemId(@Nullable String itemId) {
        this.itemId = itemId;
        return this;
    }

    @NonNull
    public AnalyticsEventBuilder setSourceName(@Nullable String sourceName) {
        this.sourceName = sourceName;
        return this;
    }

    @NonNull
    public AnalyticsEventBuilder setPrice(@Nullable String price) {
        this.price = price;
        return this;
    }

    public AnalyticsEventBuilder setTitle(@Nullable String title) {
        this.title = title;
        return this;
    }

    public AnalyticsEventBuilder setAmount(@Nullable Double amount) {
        this.amount = amount;
        return this;
    }

    public AnalyticsEventBuilder setSize(@Nullable String size) {
        this.size = size;
        return this;
    }

    @NonNull
    public AnalyticsEventBuilder setName(@Nullable String name) {
        this.name = name;
        return this;
    }

    public AnalyticsEventBuilder setVariant(@Nullable String variant) {
        this.variant = variant;
        return this;
    }

    public AnalyticsEventBuilder setTimestamp(@Nullable Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public AnalyticsEventBuilder setBrand(@Nullable String brand) {
        this.brand = brand;
        return this;
    }

    public AnalyticsEventBuilder setCategory(@Nullable String category) {
        this.category = category;
        return this;
    }

    public AnalyticsEventBuilder setEventId(@Nullable String eventKey) {
        this.eventKey = eventKey;
        return this;
    }

    public AnalyticsEventBuilder setScreen(@Nullable String screen) {
        this.screen = screen;
        return this;
    }

    public AnalyticsEventBuilder setSkuCode(@Nullable String skuCode) {
        this.skuCode = skuCode;
        return this;
    }

    public AnalyticsEventBuilder setPrice(double amount) {
        this.amount = amount;
        return this;
    }

    public AnalyticsEventBuilder setPriceText(@Nullable String price) {
        this.price = price;
        return this;
    }

    public AnalyticsEventBuilder setSource(@Nullable String sourceName) {
        this.sourceName = sourceName;
        return this;
    }

    // The pay bridge's report also names the page's token, the amount as text and the result.
    @Nullable
    public String token;
    @Nullable
    public String value;
    @Nullable
    public String result;

    public AnalyticsEventBuilder setToken(@Nullable String token) {
        this.token = token;
        return this;
    }

    public AnalyticsEventBuilder setValue(@Nullable String value) {
        this.value = value;
        return this;
    }

    public AnalyticsEventBuilder setResult(@Nullable String result) {
        this.result = result;
        return this;
    }

    /** The event as it is sent: its bundle under its id, through the analytics sender. */
    public Reporter build() {
        BundleReporter reporter = new BundleReporter(toBundle()) {
            @NonNull
            @Override
            public String getEventName() {
                return AnalyticsEventBuilder.this.getEventName();
            }

            @Override
            public int getEventCode() {
                return getEventId();
            }
        };
        return reporter::report;
    }
}
