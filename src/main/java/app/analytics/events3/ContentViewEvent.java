package app.analytics.events3;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.common.StringDecoder;

public class ContentViewEvent extends BundleEventBuilder {
    @Nullable
    public String category;

    @Nullable
    public String pageId;

    @Nullable
    public String extraData;

    @Nullable
    public String title;
    @Nullable
    public String userId;

    @Nullable
    public String contentType;

    @Nullable
    public String referrer;

    @Nullable
    public Double ratio;

    @Nullable
    public String label;

    @NonNull
    @Override
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        if (ratio != null) {
            bundle.putDouble(StringDecoder.decode(""), ratio);
        }
        if (title != null && !title.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), title);
        }
        if (contentType != null && !contentType.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), contentType);
        }
        if (category != null && !category.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), category);
        }
        if (referrer != null && !referrer.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), referrer);
        }
        if (extraData != null && !extraData.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), extraData);
        }
        if (pageId != null && !pageId.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), pageId);
        }
        if (userId != null && !userId.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), userId);
        }
        if (label != null && !label.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), label);
        }
        return bundle;
    }


    @Override
    public int getTypeId() {
        return 84024437;
    }

    public ContentViewEvent setPageId(@Nullable String pageId) {
        this.pageId = pageId;
        return this;
    }

    public ContentViewEvent setExtraData(@Nullable String extraData) {
        this.extraData = extraData;
        return this;
    }

    @NonNull
    @Override
    public String getEventName() {
        return StringDecoder.decode("");
    }

}
