package app.analytics.events3;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.common.StringDecoder;

public class ContentEventBuilder extends BundleEventBuilder {
    @Nullable
    public String campaign;
    @Nullable
    public String token;
    @Nullable
    public String channel;
    @Nullable
    public Integer width;
    @Nullable
    public Integer height;
    @Nullable
    public String contentType;
    @Nullable
    public Integer count;
    @Nullable
    public String subtitle;
    @Nullable
    public String category;
    @Nullable
    public String note;
    @Nullable
    public String origin;
    @Nullable
    public String label;
    @Nullable
    public String section;
    @Nullable
    public String extra;
    @Nullable
    public String summary;
    @Nullable
    public String details;
    @Nullable
    public String footer;
    @Nullable
    public Integer position;
    @Nullable
    public String host;
    @Nullable
    public Integer rank;
    @Nullable
    public Long    timestamp;

    @NonNull
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (campaign != null && !campaign.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), campaign);
        }
        if (label != null && !label.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), label);
        }
        if (token != null && !token.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), token);
        }
        if (channel != null && !channel.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), channel);
        }
        if (width != null) {
            bundle.putInt(StringDecoder.decode(""), width);
        }
        if (height != null) {
            bundle.putInt(StringDecoder.decode(""), height);
        }
        if (contentType != null && !contentType.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), contentType);
        }
        if (count != null) {
            bundle.putInt(StringDecoder.decode(""), count);
        }
        if (subtitle != null && !subtitle.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), subtitle);
        }
        if (note != null && !note.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), note);
        }
        if (summary != null && !summary.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), summary);
        }
        if (extra != null && !extra.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), extra);
        }
        if (host != null && !host.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), host);
        }
        if (category != null && !category.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), category);
        }
        if (rank != null) {
            bundle.putInt(StringDecoder.decode(""), rank);
        }
        if (position != null) {
            bundle.putInt(StringDecoder.decode(""), position);
        }
        if (footer != null && !footer.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), footer);
        }
        if (section != null && !section.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), section);
        }
        if (origin != null && !origin.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), origin);
        }
        if (details != null && !details.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), details);
        }
        if (timestamp != null) {
            bundle.putLong(StringDecoder.decode(""), timestamp);
        }
        return bundle;
    }

    @NonNull
    public ContentEventBuilder setContentType(@Nullable String contentType) {
        this.contentType = contentType;
        return this;
    }

    @NonNull
    public ContentEventBuilder setNote(@Nullable String note) {
        this.note = note;
        return this;
    }

    @NonNull
    public ContentEventBuilder setTimestamp(@Nullable Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @NonNull
    public ContentEventBuilder setCampaign(@Nullable String campaign) {
        this.campaign = campaign;
        return this;
    }

    @NonNull
    public ContentEventBuilder setLabel(@Nullable String label) {
        this.label = label;
        return this;
    }

    @NonNull
    public ContentEventBuilder setExtra(@Nullable String extra) {
        this.extra = extra;
        return this;
    }

    @Override
    public int getTypeId() {
        return 67244405;
    }

    @NonNull
    @Override
    public String getEventName() {
        return StringDecoder.decode("");
    }

    @NonNull
    public ContentEventBuilder setSection(@Nullable String section) {
        this.section = section;
        return this;
    }

    @NonNull
    public ContentEventBuilder setDetails(@Nullable String details) {
        this.details = details;
        return this;
    }
}
