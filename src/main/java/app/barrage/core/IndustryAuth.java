package app.barrage.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.sdk.core.config.ServerSettings;

/**
 * The industry authorisation the user holds (until it expires) and the equity read state; while it
 * holds in its region, purchases go to the contact page on the app's server instead.
 */
public final class IndustryAuth implements BusinessContract {
    public static final IndustryAuth INSTANCE = new IndustryAuth();
    public static final IndustryAuth Companion = INSTANCE;

    public final Settings settings = new Settings();
    public long expireTime;

    public final IndustryAuth getInstance() {
        return INSTANCE;
    }

    public final Settings getSettings() {
        return settings;
    }

    public final boolean isExpired() {
        return System.currentTimeMillis() >= expireTime;
    }

    @Override
    public void contactExpert(Context context, String source, String extra) {
        Uri uri = Uri.parse(ServerSettings.url("contact")).buildUpon()
                .appendQueryParameter("source", source == null ? "" : source).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    public static final class Settings {
        public final Equity equity = new Equity();

        public final Equity getEquity() {
            return equity;
        }
    }

    public static final class Equity {
        public final ReadState readState = new ReadState();

        public final ReadState getReadState() {
            return readState;
        }
    }
}
