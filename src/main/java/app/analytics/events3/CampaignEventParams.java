package app.analytics.events3;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.common.StringDecoder;

public class CampaignEventParams extends BundleEventBuilder {
    @Nullable public Double ratio;
    @Nullable public String title;
    @Nullable public String channel;
    @Nullable public String subtitle;
    @Nullable public String campaign;
    @Nullable public String token;
    @Nullable public String userId;
    @Nullable public String extraText;
    @Nullable public Long   duration;
    @Nullable public String note;


    @NonNull
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (ratio != null) {
            bundle.putDouble(StringDecoder.decode(""), ratio);
        }
        if (campaign != null && !campaign.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), campaign);
        }
        if (channel != null && !channel.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), channel);
        }
        if (token != null && !token.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), token);
        }
        if (title != null && !title.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), title);
        }
        if (userId != null && !userId.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), userId);
        }
        if (extraText != null && !extraText.isEmpty()) {
            bundle.putString(StringDecoder.decode(""), extraText);
        }
        if (duration != null) {
            bundle.putLong(StringDecoder.decode(""), duration);
        }
        if (subtitle != null) {
            bundle.putString(StringDecoder.decode(""), subtitle);
        }
        if (note != null) {
            bundle.putString(StringDecoder.decode(""), note);
        }
        return bundle;
    }


    @Override
    public int getTypeId() {
        return 84025205;
    }

    public CampaignEventParams setChannel(@Nullable String channel) {
        this.channel = channel;
        return this;
    }

    public CampaignEventParams setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public CampaignEventParams setTitle(@Nullable String title) {
        this.title = title;
        return this;
    }

    public CampaignEventParams setUserId(@Nullable String userId) {
        this.userId = userId;
        return this;
    }

    public CampaignEventParams setCampaign(@Nullable String campaign) {
        this.campaign = campaign;
        return this;
    }

    public CampaignEventParams setDuration(Long duration) {
        this.duration = duration;
        return this;
    }

    @NonNull
    @Override
    public String getEventName() {
        return StringDecoder.decode("");
    }

    public CampaignEventParams setToken(@Nullable String token) {
        this.token = token;
        return this;
    }

    public CampaignEventParams setNote(@Nullable String note) {
        this.note = note;
        return this;
    }
}
