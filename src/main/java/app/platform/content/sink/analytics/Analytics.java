package app.platform.content.sink.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import kotlin.text.StringsKt;

import app.base.common.ConfigRegistry;
import app.base.common.StringDecoder;

public final class Analytics {

    public static final void logExtendedEight(String screenName, String contentType, String attribution, String metadata, String toggleState, String itemId, String deliveryId, String platform) {
        logExtendedDefaults(screenName, contentType, attribution, metadata, toggleState, itemId, deliveryId, platform, null, null, null, null, null, null, null, null, 65280, null);
    }

    public static void logItemDefaults(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String subCategory, String productName, int check, Object defaultMarker) {
        logItem(str, (check & 2) != 0 ? null : str2, (check & 4) != 0 ? null : str3, (check & 8) != 0 ? null : str4, (check & 16) != 0 ? null : str5, (check & 32) != 0 ? null : str6, (check & 64) != 0 ? null : str7, (check & 128) != 0 ? null : str8, (check & 256) != 0 ? null : subCategory, (check & 512) != 0 ? null : productName);
    }

    public static final void logItem(String screenName, String itemId, String productName, String platform, String region, String productId, String referrer, String location, String subCategory, String cashOnDelivery) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), screenName);
        if (itemId != null) {
            bundle.putString(StringDecoder.decode(""), itemId);
        }
        if (productName != null) {
            bundle.putString(StringDecoder.decode(""), productName);
        }
        if (platform != null) {
            bundle.putString(StringDecoder.decode(""), platform);
        }
        if (region != null) {
            bundle.putString(StringDecoder.decode(""), region);
        }
        if (productId != null) {
            bundle.putString(StringDecoder.decode(""), productId);
        }
        if (referrer != null) {
            bundle.putString(StringDecoder.decode(""), referrer);
        }
        if (location != null) {
            bundle.putString(StringDecoder.decode(""), location);
        }
        if (subCategory != null) {
            bundle.putString(StringDecoder.decode(""), subCategory);
        }
        if (cashOnDelivery != null) {
            bundle.putString(StringDecoder.decode(""), cashOnDelivery);
        }
        logToLookup(67287925, bundle);
    }

    public static void logSearchDefaults(String str, String str2, Long l, Long l2, String str3, String str4, String str5, String str6, String str7, String str8, Integer num, String str9, String str10, int i, Object obj) {
        logSearch(str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : l, (i & 8) != 0 ? null : l2, (i & 16) != 0 ? null : str3, (i & 32) != 0 ? null : str4, (i & 64) != 0 ? null : str5, (i & 128) != 0 ? null : str6, (i & 256) != 0 ? null : str7, (i & 512) != 0 ? null : str8, (i & 1024) != 0 ? null : num, (i & 2048) != 0 ? null : str9, (i & 4096) != 0 ? null : str10);
    }

    public static final void logSearch(String screenName, String queryString, Long startIndex, Long pageSize, String bidRange, String catalogRef, String category, String location, String product, String sortOrder, Integer tier, String profileId, String serviceType) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), screenName);
        if (queryString != null) {
            bundle.putString(StringDecoder.decode(""), queryString);
        }
        if (startIndex != null) {
            long longValue = startIndex.longValue();
            bundle.putLong(StringDecoder.decode(""), longValue);
        }
        if (pageSize != null) {
            long longValue2 = pageSize.longValue();
            bundle.putLong(StringDecoder.decode(""), longValue2);
        }
        if (bidRange != null) {
            bundle.putString(StringDecoder.decode(""), bidRange);
        }
        if (catalogRef != null) {
            bundle.putString(StringDecoder.decode(""), catalogRef);
        }
        if (category != null) {
            bundle.putString(StringDecoder.decode(""), category);
        }
        if (location != null) {
            bundle.putString(StringDecoder.decode(""), location);
        }
        if (product != null) {
            bundle.putString(StringDecoder.decode(""), product);
        }
        if (sortOrder != null) {
            bundle.putString(StringDecoder.decode(""), sortOrder);
        }
        if (tier != null) {
            int intValue = tier.intValue();
            bundle.putInt(StringDecoder.decode(""), intValue);
        }
        if (profileId != null) {
            bundle.putString(StringDecoder.decode(""), profileId);
        }
        if (serviceType != null) {
            bundle.putString(StringDecoder.decode(""), serviceType);
        }
        logToLookup(67240821, bundle);
    }

    public static void logMediaDefaults$default(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, int i, Object obj) {
        logMedia(str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : str6, (i & 64) != 0 ? null : str7, (i & 128) != 0 ? null : str8, (i & 256) != 0 ? null : str9, (i & 512) != 0 ? null : str10, (i & 1024) != 0 ? null : str11, (i & 2048) != 0 ? null : str12);
    }

    public static final void logMedia(String screenName, String itemId, String productName, String platform, String region, String productId, String referrer, String location, String subCategory, String cashOnDelivery, String impressionId, String deliveryId) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), screenName);
        if (itemId != null) {
            bundle.putString(StringDecoder.decode(""), itemId);
        }
        if (productName != null) {
            bundle.putString(StringDecoder.decode(""), productName);
        }
        if (platform != null) {
            bundle.putString(StringDecoder.decode(""), platform);
        }
        if (region != null) {
            bundle.putString(StringDecoder.decode(""), region);
        }
        if (productId != null) {
            bundle.putString(StringDecoder.decode(""), productId);
        }
        if (referrer != null) {
            bundle.putString(StringDecoder.decode(""), referrer);
        }
        if (location != null) {
            bundle.putString(StringDecoder.decode(""), location);
        }
        if (subCategory != null) {
            bundle.putString(StringDecoder.decode(""), subCategory);
        }
        if (cashOnDelivery != null) {
            bundle.putString(StringDecoder.decode(""), cashOnDelivery);
        }
        if (impressionId != null) {
            bundle.putString(StringDecoder.decode(""), impressionId);
        }
        if (deliveryId != null) {
            bundle.putString(StringDecoder.decode(""), deliveryId);
        }
        logToLookup(84037237, bundle);
    }

    public static final void logToLookup(int eventId, Bundle bundle) {
        ConfigRegistry.Lookup telemetryClient = ConfigRegistry.getLookup();
        if (telemetryClient != null) {
            telemetryClient.logEvent(eventId, bundle);
        }
    }

    public static void logContentDefaults$default(String str, String str2, String str3, String str4, int i, Object obj) {
        logContent(str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4);
    }

    public static final void logContent(String statusCode, String platform, String location, String planType) {
        if (TextUtils.isEmpty(statusCode)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), statusCode);
        if (platform != null) {
            bundle.putString(StringDecoder.decode(""), platform);
        }
        if (location != null) {
            bundle.putString(StringDecoder.decode(""), location);
        }
        if (planType != null) {
            bundle.putString(StringDecoder.decode(""), planType);
        }
        logToLookup(84017525, bundle);
    }

    public static void logDetailsDefaults(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, int i, Object obj) {
        logDetails(str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : str6, (i & 64) != 0 ? null : str7, (i & 128) != 0 ? null : str8, (i & 256) != 0 ? null : str9, (i & 512) != 0 ? null : str10, (i & 1024) != 0 ? null : str11, (i & 2048) != 0 ? null : str12, (i & 4096) != 0 ? null : str13);
    }

    public static final void logDetails(String screenName, String itemId, String deliveryId, String productName, String platform, String region, String productId, String referrer, String location, String subCategory, String cashOnDelivery, String impressionId, String serviceType) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), screenName);
        if (itemId != null) {
            bundle.putString(StringDecoder.decode(""), itemId);
        }
        if (deliveryId != null) {
            bundle.putString(StringDecoder.decode(""), deliveryId);
        }
        if (productName != null) {
            bundle.putString(StringDecoder.decode(""), productName);
        }
        if (platform != null) {
            bundle.putString(StringDecoder.decode(""), platform);
        }
        if (region != null) {
            bundle.putString(StringDecoder.decode(""), region);
        }
        if (productId != null) {
            bundle.putString(StringDecoder.decode(""), productId);
        }
        if (referrer != null) {
            bundle.putString(StringDecoder.decode(""), referrer);
        }
        if (location != null) {
            bundle.putString(StringDecoder.decode(""), location);
        }
        if (subCategory != null) {
            bundle.putString(StringDecoder.decode(""), subCategory);
        }
        if (cashOnDelivery != null) {
            bundle.putString(StringDecoder.decode(""), cashOnDelivery);
        }
        if (impressionId != null) {
            bundle.putString(StringDecoder.decode(""), impressionId);
        }
        if (serviceType != null) {
            bundle.putString(StringDecoder.decode(""), serviceType);
        }
        logToLookup(84036981, bundle);
    }

    public static void logPurchaseDefaults$default(String str, String str2, String str3, String str4, String str5, String str6, Long l, String str7, String str8, Long l2, String str9, String str10, int i, Object obj) {
        logPurchase(str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : str6, (i & 64) != 0 ? null : l, (i & 128) != 0 ? null : str7, (i & 256) != 0 ? null : str8, (i & 512) != 0 ? null : l2, (i & 1024) != 0 ? null : str9, (i & 2048) != 0 ? null : str10);
    }

    public static final void logPurchase(String screenName, String itemId, String webListingPrice, String region, String productId, String platform, Long bidAmount, String productName, String subCategory, Long paymentAmount, String referrer, String toggleState) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), screenName);
        if (itemId != null) {
            bundle.putString(StringDecoder.decode(""), itemId);
        }
        if (webListingPrice != null) {
            bundle.putString(StringDecoder.decode(""), webListingPrice);
        }
        if (region != null) {
            bundle.putString(StringDecoder.decode(""), region);
        }
        if (productId != null) {
            bundle.putString(StringDecoder.decode(""), productId);
        }
        if (platform != null) {
            bundle.putString(StringDecoder.decode(""), platform);
        }
        if (bidAmount != null) {
            long longValue = bidAmount.longValue();
            bundle.putLong(StringDecoder.decode(""), longValue);
        }
        if (productName != null) {
            bundle.putString(StringDecoder.decode(""), productName);
        }
        if (subCategory != null) {
            bundle.putString(StringDecoder.decode(""), subCategory);
        }
        if (paymentAmount != null) {
            long longValue2 = paymentAmount.longValue();
            bundle.putLong(StringDecoder.decode(""), longValue2);
        }
        if (referrer != null) {
            bundle.putString(StringDecoder.decode(""), referrer);
        }
        if (toggleState != null) {
            bundle.putString(StringDecoder.decode(""), toggleState);
        }
        logToLookup(67240565, bundle);
    }

    public static void logDetailedDefaults(String str, String str2, String serviceType, String discountTag, String tagLabel, String cashOnDelivery, String impressionId, String deliveryId, String metadata, String discountAmount, String referrer, String toggleState, Integer bundleCount, String originalPrice, String discountPct, String finalPrice, String location, int i, Object obj) {
        logDetailedFull(str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : serviceType, (i & 8) != 0 ? null : discountTag, (i & 16) != 0 ? null : tagLabel, (i & 32) != 0 ? null : cashOnDelivery, (i & 64) != 0 ? null : impressionId, (i & 128) != 0 ? null : deliveryId, (i & 256) != 0 ? null : metadata, (i & 512) != 0 ? null : discountAmount, (i & 1024) != 0 ? null : referrer, (i & 2048) != 0 ? null : toggleState, (i & 4096) != 0 ? null : bundleCount, (i & 8192) != 0 ? null : originalPrice, (i & 16384) != 0 ? null : discountPct, (i & 32768) != 0 ? null : finalPrice, (i & 65536) != 0 ? null : location);
    }

    public static final void logDetailedFull(String screenName, String itemId, String serviceType, String discountTag, String tagLabel, String cashOnDelivery, String impressionId, String deliveryId, String metadata, String discountAmount, String referrer, String toggleState, Integer bundleCount, String originalPrice, String discountPct, String finalPrice, String location) {
        if ((screenName == null || StringsKt.isBlank(screenName) ? true : false) || screenName.length() == 0) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), screenName);
        if (itemId != null) {
            bundle.putString(StringDecoder.decode(""), itemId);
        }
        if (serviceType != null) {
            bundle.putString(StringDecoder.decode(""), serviceType);
        }
        if (discountTag != null) {
            bundle.putString(StringDecoder.decode(""), discountTag);
        }
        if (tagLabel != null) {
            bundle.putString(StringDecoder.decode(""), tagLabel);
        }
        if (cashOnDelivery != null) {
            bundle.putString(StringDecoder.decode(""), cashOnDelivery);
        }
        if (impressionId != null) {
            bundle.putString(StringDecoder.decode(""), impressionId);
        }
        if (deliveryId != null) {
            bundle.putString(StringDecoder.decode(""), deliveryId);
        }
        if (metadata != null) {
            bundle.putString(StringDecoder.decode(""), metadata);
        }
        if (discountAmount != null) {
            bundle.putString(StringDecoder.decode(""), discountAmount);
        }
        if (referrer != null) {
            bundle.putString(StringDecoder.decode(""), referrer);
        }
        if (toggleState != null) {
            bundle.putString(StringDecoder.decode(""), toggleState);
        }
        if (bundleCount != null) {
            int intValue = bundleCount.intValue();
            bundle.putInt(StringDecoder.decode(""), intValue);
        }
        if (originalPrice != null) {
            bundle.putString(StringDecoder.decode(""), originalPrice);
        }
        if (discountPct != null) {
            bundle.putString(StringDecoder.decode(""), discountPct);
        }
        if (finalPrice != null) {
            bundle.putString(StringDecoder.decode(""), finalPrice);
        }
        if (location != null) {
            bundle.putString(StringDecoder.decode(""), location);
        }
        logToLookup(67262581, bundle);
    }

    public static final void logPurchaseTen(String screenName, String itemId, String webListingPrice, String region, String productId, String platform, Long bidAmount, String productName, String subCategory, Long paymentAmount) {
        logPurchaseDefaults$default(screenName, itemId, webListingPrice, region, productId, platform, bidAmount, productName, subCategory, paymentAmount, null, null, 3072, null);
    }

    public static void logExtendedDefaults(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, Long l, String str15, int i, Object obj) {
        logExtendedFull(str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : str6, (i & 64) != 0 ? null : str7, (i & 128) != 0 ? null : str8, (i & 256) != 0 ? null : str9, (i & 512) != 0 ? null : str10, (i & 1024) != 0 ? null : str11, (i & 2048) != 0 ? null : str12, (i & 4096) != 0 ? null : str13, (i & 8192) != 0 ? null : str14, (i & 16384) != 0 ? null : l, (i & 32768) != 0 ? null : str15);
    }

    public static final void logExtendedFull(String screenName, String contentType, String attribution, String metadata, String toggleState, String itemId, String deliveryId, String platform, String windowTag, String productName, String contextTag, String cashOnDelivery, String positionTag, String serviceType, Long durationSeconds, String referrer) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), screenName);
        if (contentType != null) {
            bundle.putString(StringDecoder.decode(""), contentType);
        }
        if (attribution != null) {
            bundle.putString(StringDecoder.decode(""), attribution);
        }
        if (metadata != null) {
            bundle.putString(StringDecoder.decode(""), metadata);
        }
        if (toggleState != null) {
            bundle.putString(StringDecoder.decode(""), toggleState);
        }
        if (itemId != null) {
            bundle.putString(StringDecoder.decode(""), itemId);
        }
        if (platform != null) {
            bundle.putString(StringDecoder.decode(""), platform);
        }
        if (deliveryId != null) {
            bundle.putString(StringDecoder.decode(""), deliveryId);
        }
        if (windowTag != null) {
            bundle.putString(StringDecoder.decode(""), windowTag);
        }
        if (productName != null) {
            bundle.putString(StringDecoder.decode(""), productName);
        }
        if (contextTag != null) {
            bundle.putString(StringDecoder.decode(""), contextTag);
        }
        if (cashOnDelivery != null) {
            bundle.putString(StringDecoder.decode(""), cashOnDelivery);
        }
        if (positionTag != null) {
            bundle.putString(StringDecoder.decode(""), positionTag);
        }
        if (serviceType != null) {
            bundle.putString(StringDecoder.decode(""), serviceType);
        }
        if (durationSeconds != null) {
            long longValue = durationSeconds.longValue();
            bundle.putLong(StringDecoder.decode(""), longValue);
        }
        if (referrer != null) {
            bundle.putString(StringDecoder.decode(""), referrer);
        }
        logToLookup(67244405, bundle);
    }

    public static final void logToLookupNow(int eventId, Bundle bundle) {
        ConfigRegistry.Lookup telemetryClient = ConfigRegistry.getLookup();
        if (telemetryClient != null) {
            telemetryClient.logEventNow(eventId, bundle);
        }
    }

    public static final void logPurchaseNine(String screenName, String itemId, String webListingPrice, String region, String productId, String platform, Long bidAmount, String productName, String subCategory) {
        logPurchaseDefaults$default(screenName, itemId, webListingPrice, region, productId, platform, bidAmount, productName, subCategory, null, null, null, 3584, null);
    }

    public static void logContentStatusDefaults(String str, String str2, String str3, String str4, String str5, int i, Object obj) {
        logContentStatus(str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5);
    }

    // Same shape as logContent, but sent through logToLookupNow.
    public static final void logContentStatus(String statusCode, String platform, String location, String detail, String planType) {
        if (TextUtils.isEmpty(statusCode)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), statusCode);
        if (platform != null) {
            bundle.putString(StringDecoder.decode(""), platform);
        }
        if (location != null) {
            bundle.putString(StringDecoder.decode(""), location);
        }
        if (detail != null) {
            bundle.putString(StringDecoder.decode(""), detail);
        }
        if (planType != null) {
            bundle.putString(StringDecoder.decode(""), planType);
        }
        logToLookupNow(84024949, bundle);
    }

    public static final void logAcknowledgement(String itemId, String referrer, String region, String subCategory) {
        Bundle bundle = new Bundle();
        if (itemId != null) {
            bundle.putString(StringDecoder.decode(""), itemId);
        }
        if (referrer != null) {
            bundle.putString(StringDecoder.decode(""), referrer);
        }
        if (region != null) {
            bundle.putString(StringDecoder.decode(""), region);
        }
        if (subCategory != null) {
            bundle.putString(StringDecoder.decode(""), subCategory);
        }
        logToLookup(67241845, bundle);
    }

    public static final void logContentTwo(String statusCode, String platform) {
        logContentDefaults$default(statusCode, platform, null, null, 12, null);
    }

    public static final void logContentThree(String statusCode, String platform, String location) {
        logContentDefaults$default(statusCode, platform, location, null, 8, null);
    }

    public static final void logContentStatusFour(String statusCode, String platform, String location, String detail) {
        logContentStatusDefaults(statusCode, platform, location, detail, null, 16, null);
    }

    public static final void logMediaEleven(String screenName, String itemId, String productName, String platform, String region, String productId, String referrer, String location, String subCategory, String cashOnDelivery, String impressionId) {
        logMediaDefaults$default(screenName, itemId, productName, platform, region, productId, referrer, location, subCategory, cashOnDelivery, impressionId, null, 2048, null);
    }

    public static final void logItemEight(String screenName, String itemId, String productName, String platform, String region, String productId, String referrer, String location) {
        logItemDefaults(screenName, itemId, productName, platform, region, productId, referrer, location, null, null, 768, null);
    }

    public static final void logItemNine(String screenName, String itemId, String productName, String platform, String region, String productId, String referrer, String location, String subCategory) {
        logItemDefaults(screenName, itemId, productName, platform, region, productId, referrer, location, subCategory, null, 512, null);
    }

    public static final void logExtendedOne(String screenName) {
        logExtendedDefaults(screenName, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65534, null);
    }

    public static final void logExtendedThree(String screenName, String contentType, String attribution) {
        logExtendedDefaults(screenName, contentType, attribution, null, null, null, null, null, null, null, null, null, null, null, null, null, 65528, null);
    }

    public static final void logExtendedSeven(String screenName, String contentType, String attribution, String metadata, String toggleState, String itemId, String deliveryId) {
        logExtendedDefaults(screenName, contentType, attribution, metadata, toggleState, itemId, deliveryId, null, null, null, null, null, null, null, null, null, 65408, null);
    }

    public static final void logExtendedNine(String screenName, String contentType, String attribution, String metadata, String toggleState, String itemId, String deliveryId, String platform, String windowTag) {
        logExtendedDefaults(screenName, contentType, attribution, metadata, toggleState, itemId, deliveryId, platform, windowTag, null, null, null, null, null, null, null, 65024, null);
    }

    public static final void logExtendedTen(String screenName, String contentType, String attribution, String metadata, String toggleState, String itemId, String deliveryId, String platform, String windowTag, String productName) {
        logExtendedDefaults(screenName, contentType, attribution, metadata, toggleState, itemId, deliveryId, platform, windowTag, productName, null, null, null, null, null, null, 64512, null);
    }

    public static final void logExtendedEleven(String screenName, String contentType, String attribution, String metadata, String toggleState, String itemId, String deliveryId, String platform, String windowTag, String productName, String contextTag) {
        logExtendedDefaults(screenName, contentType, attribution, metadata, toggleState, itemId, deliveryId, platform, windowTag, productName, contextTag, null, null, null, null, null, 63488, null);
    }

    public static final void logExtendedFourteen(String screenName, String contentType, String attribution, String metadata, String toggleState, String itemId, String deliveryId, String platform, String windowTag, String productName, String contextTag, String cashOnDelivery, String positionTag, String serviceType) {
        logExtendedDefaults(screenName, contentType, attribution, metadata, toggleState, itemId, deliveryId, platform, windowTag, productName, contextTag, cashOnDelivery, positionTag, serviceType, null, null, 49152, null);
    }

    public static final void logExtendedFifteen(String screenName, String contentType, String attribution, String metadata, String toggleState, String itemId, String deliveryId, String platform, String windowTag, String productName, String contextTag, String cashOnDelivery, String positionTag, String serviceType, Long durationSeconds) {
        logExtendedDefaults(screenName, contentType, attribution, metadata, toggleState, itemId, deliveryId, platform, windowTag, productName, contextTag, cashOnDelivery, positionTag, serviceType, durationSeconds, null, 32768, null);
    }

    public static final void logPurchaseOne(String screenName) {
        logPurchaseDefaults$default(screenName, null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    public static final void logPurchaseTwo(String screenName, String itemId) {
        logPurchaseDefaults$default(screenName, itemId, null, null, null, null, null, null, null, null, null, null, 4092, null);
    }

    public static final void logPurchaseThree(String screenName, String itemId, String webListingPrice) {
        logPurchaseDefaults$default(screenName, itemId, webListingPrice, null, null, null, null, null, null, null, null, null, 4088, null);
    }

    public static final void logPurchaseFour(String screenName, String itemId, String webListingPrice, String region) {
        logPurchaseDefaults$default(screenName, itemId, webListingPrice, region, null, null, null, null, null, null, null, null, 4080, null);
    }

    public static final void logPurchaseFive(String screenName, String itemId, String webListingPrice, String region, String productId) {
        logPurchaseDefaults$default(screenName, itemId, webListingPrice, region, productId, null, null, null, null, null, null, null, 4064, null);
    }

    public static final void logPurchaseSix(String screenName, String itemId, String webListingPrice, String region, String productId, String platform) {
        logPurchaseDefaults$default(screenName, itemId, webListingPrice, region, productId, platform, null, null, null, null, null, null, 4032, null);
    }

    public static final void logPurchaseEight(String screenName, String itemId, String webListingPrice, String region, String productId, String platform, Long bidAmount, String productName) {
        logPurchaseDefaults$default(screenName, itemId, webListingPrice, region, productId, platform, bidAmount, productName, null, null, null, null, 3840, null);
    }

    public static final void logPurchaseEleven(String screenName, String itemId, String webListingPrice, String region, String productId, String platform, Long bidAmount, String productName, String subCategory, Long paymentAmount, String referrer) {
        logPurchaseDefaults$default(screenName, itemId, webListingPrice, region, productId, platform, bidAmount, productName, subCategory, paymentAmount, referrer, null, 2048, null);
    }

    public static final void logDetailedTwo(String screenName, String itemId) {
        logDetailedDefaults(screenName, itemId, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131068, null);
    }

    public static final void logDetailedThree(String screenName, String itemId, String serviceType) {
        logDetailedDefaults(screenName, itemId, serviceType, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131064, null);
    }

    public static final void logDetailedFive(String screenName, String itemId, String serviceType, String discountTag, String tagLabel) {
        logDetailedDefaults(screenName, itemId, serviceType, discountTag, tagLabel, null, null, null, null, null, null, null, null, null, null, null, null, 131040, null);
    }

    public static final void logDetailedSeven(String screenName, String itemId, String serviceType, String discountTag, String tagLabel, String cashOnDelivery, String impressionId) {
        logDetailedDefaults(screenName, itemId, serviceType, discountTag, tagLabel, cashOnDelivery, impressionId, null, null, null, null, null, null, null, null, null, null, 130944, null);
    }

    public static final void logDetailedEight(String screenName, String itemId, String serviceType, String discountTag, String tagLabel, String cashOnDelivery, String impressionId, String deliveryId) {
        logDetailedDefaults(screenName, itemId, serviceType, discountTag, tagLabel, cashOnDelivery, impressionId, deliveryId, null, null, null, null, null, null, null, null, null, 130816, null);
    }

    public static final void logDetailedTen(String screenName, String itemId, String serviceType, String discountTag, String tagLabel, String cashOnDelivery, String impressionId, String deliveryId, String metadata, String discountAmount) {
        logDetailedDefaults(screenName, itemId, serviceType, discountTag, tagLabel, cashOnDelivery, impressionId, deliveryId, metadata, discountAmount, null, null, null, null, null, null, null, 130048, null);
    }

    public static final void logDetailedEleven(String screenName, String itemId, String serviceType, String discountTag, String tagLabel, String cashOnDelivery, String impressionId, String deliveryId, String metadata, String discountAmount, String referrer) {
        logDetailedDefaults(screenName, itemId, serviceType, discountTag, tagLabel, cashOnDelivery, impressionId, deliveryId, metadata, discountAmount, referrer, null, null, null, null, null, null, 129024, null);
    }

    public static final void logDetailedFifteen(String screenName, String itemId, String serviceType, String discountTag, String tagLabel, String cashOnDelivery, String impressionId, String deliveryId, String metadata, String discountAmount, String referrer, String toggleState, Integer bundleCount, String originalPrice, String discountPct) {
        logDetailedDefaults(screenName, itemId, serviceType, discountTag, tagLabel, cashOnDelivery, impressionId, deliveryId, metadata, discountAmount, referrer, toggleState, bundleCount, originalPrice, discountPct, null, null, 98304, null);
    }
}
