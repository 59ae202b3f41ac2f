/*
 * Holds one promotional banner read from a JSON object and decides whether and how it can be shown
 * and opened. The JSON constructor fills the fields through opt lookups, or leaves them null when
 * no JSON is given. isValid checks the operation type range, a non-empty link, the publish window
 * and the UGC flag. handleClick and getTypeName branch on the same operation codes, and
 * getTargetUrl picks which banner image address to use.
 */
package app.promo.common.core.model.cache;

import android.content.Context;
import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import app.promo.common.core.model.ApiException;
import app.camera.util.TrackerBridge;
import app.shell.core.router.util.Router;
import app.web.url.UrlHelpers;

public final class AppContextHolder2 implements Serializable {
    public String bannerDynamicUrl;
    public String bannerUrl;
    public String description;
    public String extraInfo;
    public Integer operationType;
    public Long publishEnd;
    public Long publishStart;
    /**
     * Both constructors overwrite this value: the no-argument path leaves it null, and the JSON
     * path stores the parsed ratio.
     */
    public Float ratio = Float.valueOf(1.0f);
    public boolean supportUgc;
    public String title;
    public Integer activityId;
    public String icon;
    public String link;

    public AppContextHolder2() {
        this(null);
    }

    public AppContextHolder2(JSONObject json) {
        // With JSON present, missing keys come back as 0 or an empty string rather than null, so
        // only the no-argument instance has null fields; a missing operationType becomes 0 and is
        // handled as the url type.
        this.activityId = json != null ? Integer.valueOf(json.optInt("bannerActivityId")) : null;
        this.title = json != null ? json.optString("title") : null;
        this.bannerUrl = json != null ? json.optString("bannerUrl") : null;
        this.bannerDynamicUrl = json != null ? json.optString("bannerDynamicUrl") : null;
        this.icon = json != null ? json.optString("icon") : null;
        if (json != null) {
            json.optString("language");
        }
        this.description = json != null ? json.optString("des") : null;
        this.operationType = json != null ? Integer.valueOf(json.optInt("operationType")) : null;
        this.link = json != null ? json.optString("link") : null;
        if (json != null) {
            json.optString("buttonText");
        }
        this.publishStart = json != null ? Long.valueOf(json.optLong("publishStart")) : null;
        this.publishEnd = json != null ? Long.valueOf(json.optLong("publishEnd")) : null;
        // Only the exact value 2 enables UGC support; a missing key reads as 0 and gives false,
        // and so does 1.
        Integer supportValue = json != null ? Integer.valueOf(json.optInt("supportUGC")) : null;
        boolean ugc = true;
        if (supportValue == null || supportValue.intValue() != 2) {
            ugc = false;
        }
        this.supportUgc = ugc;
        // org.json returns NaN from optDouble when the key is missing or not numeric, so ratio can
        // be NaN here.
        this.ratio = json != null ? Float.valueOf((float) json.optDouble("ratio")) : null;
        // The colours are checked against the hex format but not kept.
        String color = json != null ? json.optString("color") : null;
        if (color != null && new Regex("^#[0-9a-fA-F]{6}$").matches(color)) {
        }
        String buttonColor = json != null ? json.optString("buttonColor") : null;
        if (buttonColor != null && new Regex("^#[0-9a-fA-F]{6}$").matches(buttonColor)) {
        }
    }

    // Operation types: 0 url page, 1 deeplink, 2 Google Play, 5 ins link.
    public final void handleClick(Context context, String adsType) {
        // A null type, or 3, 4 or any other code, matches no branch and the click does nothing.
        Integer type = this.operationType;
        if (type != null && type.intValue() == 0) {
            // Types 0 and 1 replace a null link with an empty string, while type 2 passes the link
            // through unchanged.
            Router.INSTANCE.openUrl(context, this.description, this.link != null ? this.link : "");
        } else if (type != null && type.intValue() == 1) {
            UrlHelpers.defaultHelper.launchUrl(this.link != null ? this.link : "", context, adsType);
        } else if (type != null && type.intValue() == 2) {
            TrackerBridge.openGooglePlay(context, this.link);
        } else if (type != null && type.intValue() == 5) {
            // For type 5 the link is opened only if extraction yields a non-empty string.
            String extractLink = ApiException.extractLink(this.link);
            if (!TextUtils.isEmpty(extractLink)) {
                ApiException.openLink(context, extractLink);
            }
        }
    }

    public final String getBannerUrl() {
        return this.bannerUrl;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getExtraInfo() {
        return this.extraInfo;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isDeeplink() {
        Integer type = this.operationType;
        return type != null && type.intValue() == 1;
    }

    public final boolean isUrlType() {
        Integer type = this.operationType;
        return type != null && type.intValue() == 0;
    }

    public final void setBannerUrl(String value) {
        this.bannerUrl = value;
    }

    public final void setExtraInfo(String value) {
        this.extraInfo = value;
    }

    public final Float getRatio() {
        return this.ratio;
    }

    /**
     * Valid means type 0 to 5 inclusive, a non-empty link, being inside the publish window and not
     * supporting UGC.
     */
    public final boolean isValid() {
        if (this.operationType == null) {
            return false;
        }
        Integer type = this.operationType;
        Intrinsics.checkNotNull(type);
        if (type.intValue() >= 0) {
            Integer upperType = this.operationType;
            Intrinsics.checkNotNull(upperType);
            if (upperType.intValue() <= 5) {
                return !TextUtils.isEmpty(this.link) && isInPublishWindow() && !this.supportUgc;
            }
        }
        return false;
    }

    // Publish times are in seconds.
    public final boolean isInPublishWindow() {
        // A missing bound never blocks display, but JSON without publish keys gives 0 and 0 rather
        // than null, and start 0 >= end 0 makes the banner out of window.
        if (this.publishStart == null || this.publishEnd == null) {
            return true;
        }
        Long start = this.publishStart;
        Intrinsics.checkNotNull(start);
        long startSeconds = start;
        Long end = this.publishEnd;
        Intrinsics.checkNotNull(end);
        // An empty or reversed window, where start is not before end, is always rejected.
        if (startSeconds >= end) {
            return false;
        }
        Long startCheck = this.publishStart;
        Intrinsics.checkNotNull(startCheck);
        // Both bounds are inclusive and compared with the current epoch seconds: for start 1000
        // and end 2000, a time of 1500 or 2000 passes and a time of 2001 fails.
        if (startCheck > System.currentTimeMillis() / 1000) {
            return false;
        }
        Long endCheck = this.publishEnd;
        Intrinsics.checkNotNull(endCheck);
        return endCheck >= System.currentTimeMillis() / 1000;
    }

    public final Integer getActivityId() {
        return this.activityId;
    }

    public final String getTargetUrl() {
        String dynamicUrl = this.bannerDynamicUrl;
        // A null or empty dynamic address falls back to the static bannerUrl, which may itself be
        // null.
        if (dynamicUrl == null || dynamicUrl.length() == 0) {
            return this.bannerUrl;
        }
        return this.bannerDynamicUrl;
    }

    public final String getTypeName() {
        Integer type = this.operationType;
        // Codes 1, 2 and 5 get their own labels; null, 0, 3, 4 and every other code are reported
        // as "url".
        return (type != null && type.intValue() == 1) ? "deeplink" : (type != null && type.intValue() == 2) ? "gp" : (type != null && type.intValue() == 5) ? "ins" : "url";
    }

    public final boolean isSupportUgc() {
        return this.supportUgc;
    }
}
