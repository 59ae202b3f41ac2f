package app.report2;

import android.content.Context;
import android.text.TextUtils;

import java.util.Random;

import sdk.analytics.core.config.AnalyticsConfig;
import app.device.id.DeviceIdManager;
import app.device.id.QueryListener;

import app.base.common.StringDecoder;

public class SampledReporter {
    public static int sampleRate;
    public static Random random = new Random(System.currentTimeMillis());

    public static void maybeReport(Context context, AnalyticsConfig config, String label) {
        if (config == null) {
            return;
        }

        String url = config.getReportUrl();

        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Only a sampled share of calls is reported.
        int roll = random.nextInt(100);

        if (roll >= sampleRate) {
            return;
        }

        String key = StringDecoder.decode("CA4=");
        DeviceIdManager.recordEvent(key, url);
        DeviceIdManager.doInit(context, label, String.valueOf(config.getVersionCode()), url, new QueryListener() {

            @Override
            public void handler(String result) {
            }
        });
    }

}
