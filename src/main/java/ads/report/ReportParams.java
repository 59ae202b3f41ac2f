package ads.report;

import android.os.Build;
import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.base.common.StringDecoder;

public final class ReportParams extends BaseAdReportEvent {
    public String channelName;
    public String adSpaceId;
    public String appKey;
    public String sourceName;
    public String requestId;
    public Long timestamp;
    public String orderId;
    public String productId;
    public String currency;
    public String deviceBrand;
    public String deviceModel;
    public String osVersion;
    public String networkType;
    public String extra;

    public String countryCode;
    public String languageCode;

    public Double amount;
    public Long durationMs;

    @Override
    public void fillBundle(Bundle out) {
        String channelNameValue = this.channelName;
        if (channelNameValue != null) {
            boolean notEmpty = false;
            if (channelNameValue.length() > 0) {
                notEmpty = true;
            }
            if (!notEmpty) {
                channelNameValue = null;
            }
            if (channelNameValue != null) {
                out.putString(StringDecoder.decode(""), channelNameValue);
            }
        }
        String channelNameCopy = this.channelName;
        if (channelNameCopy != null) {
            boolean notEmpty = false;
            if (channelNameCopy.length() > 0) {
                notEmpty = true;
            }
            if (!notEmpty) {
                channelNameCopy = null;
            }
            if (channelNameCopy != null) {
                out.putString(StringDecoder.decode(""), channelNameCopy);
            }
        }
        String adSpaceIdValue = this.adSpaceId;
        if (adSpaceIdValue != null) {
            boolean notEmpty = false;
            if (adSpaceIdValue.length() > 0) {
                notEmpty = true;
            }
            if (!notEmpty) {
                adSpaceIdValue = null;
            }
            if (adSpaceIdValue != null) {
                out.putString(StringDecoder.decode(""), adSpaceIdValue);
            }
        }
        String appKeyValue = this.appKey;
        if (appKeyValue != null) {
            boolean notEmpty = false;
            if (appKeyValue.length() > 0) {
                notEmpty = true;
            }
            if (!notEmpty) {
                appKeyValue = null;
            }
            if (appKeyValue != null) {
                out.putString(StringDecoder.decode(""), appKeyValue);
            }
        }
        String sourceNameValue = this.sourceName;
        if (sourceNameValue != null) {
            boolean notEmpty = false;
            if (sourceNameValue.length() > 0) {
                notEmpty = true;
            }
            if (!notEmpty) {
                sourceNameValue = null;
            }
            if (sourceNameValue != null) {
                out.putString(StringDecoder.decode(""), sourceNameValue);
            }
        }
        String requestIdValue = this.requestId;
        if (requestIdValue != null) {
            boolean notEmpty = false;
            if (requestIdValue.length() > 0) {
                notEmpty = true;
            }
            if (!notEmpty) {
                requestIdValue = null;
            }
            if (requestIdValue != null) {
                out.putString(StringDecoder.decode(""), requestIdValue);
            }
        }
        Long timestampValue = this.timestamp;
        if (timestampValue != null) {
            out.putLong(StringDecoder.decode(""), timestampValue.longValue());
        }
        String orderIdValue = this.orderId;
        if (orderIdValue != null) {
            boolean notEmpty = false;
            if (orderIdValue.length() > 0) {
                notEmpty = true;
            }
            if (!notEmpty) {
                orderIdValue = null;
            }
            if (orderIdValue != null) {
                out.putString(StringDecoder.decode(""), orderIdValue);
            }
        }
        String productIdValue = this.productId;
        if (productIdValue != null) {
            boolean notEmpty = false;
            if (productIdValue.length() > 0) {
                notEmpty = true;
            }
            if (!notEmpty) {
                productIdValue = null;
            }
            if (productIdValue != null) {
                out.putString(StringDecoder.decode(""), productIdValue);
            }
        }
        String currencyValue = this.currency;
        if (currencyValue != null) {
            boolean notEmpty = false;
            if (currencyValue.length() > 0) {
                notEmpty = true;
            }
            if (!notEmpty) {
                currencyValue = null;
            }
            if (currencyValue != null) {
                out.putString(StringDecoder.decode(""), currencyValue);
            }
        }
        String deviceBrandValue = this.deviceBrand;
        if (deviceBrandValue != null) {
            boolean notEmpty = false;
            if (deviceBrandValue.length() > 0) {
                notEmpty = true;
            }
            if (!notEmpty) {
                deviceBrandValue = null;
            }
            if (deviceBrandValue != null) {
                out.putString(StringDecoder.decode(""), deviceBrandValue);
            }
        }
        out.putString(StringDecoder.decode(""), Build.BRAND);
        String osVersionValue = this.osVersion;
        if (osVersionValue != null) {
            boolean notEmpty = false;
            if (osVersionValue.length() > 0) {
                notEmpty = true;
            }
            if (!notEmpty) {
                osVersionValue = null;
            }
            if (osVersionValue != null) {
                out.putString(StringDecoder.decode(""), osVersionValue);
            }
        }
        String networkTypeValue = this.networkType;
        if (networkTypeValue != null) {
            boolean notEmpty = false;
            if (networkTypeValue.length() > 0) {
                notEmpty = true;
            }
            if (!notEmpty) {
                networkTypeValue = null;
            }
            if (networkTypeValue != null) {
                out.putString(StringDecoder.decode(""), networkTypeValue);
            }
        }
        String deviceModelValue = this.deviceModel;
        if (deviceModelValue != null) {
            boolean notEmpty = false;
            if (deviceModelValue.length() > 0) {
                notEmpty = true;
            }
            if (!notEmpty) {
                deviceModelValue = null;
            }
            if (deviceModelValue != null) {
                out.putString(StringDecoder.decode(""), deviceModelValue);
            }
        }
        String countryCodeValue = this.countryCode;
        if (countryCodeValue != null) {
            boolean notEmpty = false;
            if (countryCodeValue.length() > 0) {
                notEmpty = true;
            }
            if (!notEmpty) {
                countryCodeValue = null;
            }
            if (countryCodeValue != null) {
                out.putString(StringDecoder.decode(""), countryCodeValue);
            }
        }
        String languageCodeValue = this.languageCode;
        if (languageCodeValue != null) {
            boolean notEmpty = false;
            if (languageCodeValue.length() > 0) {
                notEmpty = true;
            }
            if (!notEmpty) {
                languageCodeValue = null;
            }
            if (languageCodeValue != null) {
                out.putString(StringDecoder.decode(""), languageCodeValue);
            }
        }
        Double amountValue = this.amount;
        if (amountValue != null) {
            out.putDouble(StringDecoder.decode(""), amountValue.doubleValue());
        }
        Long durationMsValue = this.durationMs;
        if (durationMsValue != null) {
            out.putLong(StringDecoder.decode(""), durationMsValue.longValue());
        }
        String extraValue = this.extra;
        if (extraValue != null) {
            boolean notEmpty = false;
            if (extraValue.length() > 0) {
                notEmpty = true;
            }
            if (!notEmpty) {
                extraValue = null;
            }
            if (extraValue != null) {
                out.putString(StringDecoder.decode(""), extraValue);
            }
        }
    }

    public ReportParams(String channelName, String adSpaceId, String requestId, String sourceName, String appKey, Long timestamp, String orderId, String deviceModel, String deviceBrand, String productId, String currency, String osVersion, String networkType, String extra, String countryCode, String languageCode, Double amount, Long durationMs) {
        super(84024181);
        this.channelName = channelName;
        this.adSpaceId = adSpaceId;
        this.requestId = requestId;
        this.sourceName = sourceName;
        this.appKey = appKey;
        this.timestamp = timestamp;
        this.orderId = orderId;
        this.deviceModel = deviceModel;
        this.deviceBrand = deviceBrand;
        this.productId = productId;
        this.currency = currency;
        this.osVersion = osVersion;
        this.networkType = networkType;
        this.extra = extra;
        this.countryCode = countryCode;
        this.languageCode = languageCode;
        this.amount = amount;
        this.durationMs = durationMs;
    }

    // Each set bit of mask replaces the matching argument with null.
    public ReportParams(String channelName, String adSpaceId, String requestId, String sourceName, String appKey, Long timestamp, String orderId, String deviceModel, String deviceBrand, String productId, String currency, String osVersion, String networkType, String extra, String countryCode, String languageCode, Double amount, Long durationMs, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : channelName, (mask & 2) != 0 ? null : adSpaceId, (mask & 4) != 0 ? null : requestId, (mask & 8) != 0 ? null : sourceName, (mask & 16) != 0 ? null : appKey, (mask & 32) != 0 ? null : timestamp, (mask & 64) != 0 ? null : orderId, (mask & 128) != 0 ? null : deviceModel, (mask & 256) != 0 ? null : deviceBrand, (mask & 512) != 0 ? null : productId, (mask & 1024) != 0 ? null : currency, (mask & 2048) != 0 ? null : osVersion, (mask & 4096) != 0 ? null : networkType, (mask & 8192) != 0 ? null : extra, (mask & 16384) != 0 ? null : countryCode, (mask & 32768) != 0 ? null : languageCode, (mask & 65536) != 0 ? null : amount, (mask & 131072) != 0 ? null : durationMs);
    }
}
