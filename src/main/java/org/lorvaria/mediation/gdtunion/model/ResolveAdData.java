package org.lorvaria.mediation.gdtunion.model;

/**
 * What a crawler reads out of a delivered ad (its advertiser, texts, links, app), for the reports and
 * the download notices.
 */
public class ResolveAdData {
    /** The advertiser's name, which is also the ad's title in the reports. */
    public String showIndicatorView;
    public String title;
    /** The ad's label as the network shows it ("ad", the network's name). */
    public String label;
    public String desc;
    public String appName;
    public String packageName;
    public String versionName;
    public String iconUrl;
    public String imageUrl;
    public String videoUrl;
    public String sourceUrl;
    public String clickUrl;
    public String downloadUrl;
    public String deepLinkUrl;
    public String sourceType;
    public String sourceTag;
    /** The GDT answer's app and account fields, and its nested message. */
    public String appId;
    public String appSource;
    public String appKey;
    public String channel;
    public String secondaryKey;
    public String secretKey;
    public String clientId;
    public String extra;
    public String nestedTitle;
    public String nestedDesc;
    public String nestedImage;
    public String nestedUrl;
    public String nestedExtra;
    public String rootExtra;

    @Override
    public String toString() {
        return "ResolveAdData{" + showIndicatorView + ", " + title + ", " + appName + ", " + packageName + ", " + sourceType + "}";
    }
}
