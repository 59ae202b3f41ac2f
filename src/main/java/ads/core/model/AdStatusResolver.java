package ads.core.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.MoreObjects;

import ads.core.tracking.report.AdReport;
import app.cache.update.CloudStorage;
import app.device.CoreSdk;
import app.base.common.StringDecoder;

public final class AdStatusResolver {
    @Nullable
    public static volatile StatusProvider statusProvider = null;
    public static final String REPORT_APP_ID = StringDecoder.decode("");
    public static final String REPORTING_NAMESPACE = StringDecoder.decode("");
    public static final String STATUS_CONFIG_NAMESPACE = StringDecoder.decode(
            ""
    );
    public static final String STATUS_CONFIG_KEY = StringDecoder.decode("");

    @NonNull
    public static AdStatus resolveStatus() {
        int timeout = CloudStorage.getIntFor(STATUS_CONFIG_NAMESPACE, STATUS_CONFIG_KEY, 1);
        boolean basic = timeout == 1;
        boolean enabled = CoreSdk.isEnabled();
        StatusProvider statusProvider = AdStatusResolver.statusProvider;
        String label;
        String name;
        AdStatus status;
        if (statusProvider == null) {
            label = StringDecoder.decode("");
            name = StringDecoder.decode("");
            status = (basic && enabled) ? AdStatus.ENABLED : AdStatus.DISABLED;
        } else {
            ResolvedStatus resolvedStatus = statusProvider.getStatus();
            boolean target = resolvedStatus.status == AdStatus.ENABLED;
            label = target ? StringDecoder.decode("") : StringDecoder.decode("");
            name = resolvedStatus.label;
            status = (basic && enabled && target) ? AdStatus.ENABLED : AdStatus.DISABLED;
        }
        if (isEnabled()) {
            AdReport report = new AdReport();
            report.setAppId(REPORT_APP_ID);
            report.setSdkVersion(StringDecoder.decode(""));
            report.setStatus(status.getLabel());
            report.setTimeout(timeout);
            report.setExpiry(Boolean.toString(enabled));
            report.setLabel(label);
            report.setName(name);
            report.build().report();
        }
        return status;
    }

    public static boolean isEnabled() {
        String fallback = Boolean.TRUE.toString();
        String value = CoreSdk.getString(REPORTING_NAMESPACE, StringDecoder.decode(""), fallback);
        return Boolean.parseBoolean(value);
    }

    public static final class AdStatus {
        public static final AdStatus ENABLED = new AdStatus(StringDecoder.decode(""));
        public static final AdStatus DISABLED = new AdStatus(StringDecoder.decode(""));

        @NonNull
        public final String label;

        public AdStatus(@NonNull String label) {
            this.label = label;
        }

        @NonNull
        public String getLabel() {
            return label;
        }

        @NonNull
        @Override
        public String toString() {
            MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(StringDecoder.decode(""));
            String label = getLabel();
            helper.add(StringDecoder.decode(""), label);
            return helper.toString();
        }
    }

    public static class ResolvedStatus {
        @NonNull
        public AdStatus status;
        @Nullable
        public String label;
    }

    public interface StatusProvider {
        @NonNull
        ResolvedStatus getStatus();
    }
}
