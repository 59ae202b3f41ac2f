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
    /** The Pangle answer's texts, ad logo, images, icon and video. */
    public String mainText;
    public String detailText;
    public String adLogoText;
    public String adLogoLabel;
    public String adLogoTag;
    public String adLogoDetail;
    public String adLogoLink;
    public String adLogoSize;
    public String extraText;
    public String firstImageSource;
    public String firstImageSize;
    public String imageSource;
    public String imageSize;
    public String tagText;
    public String iconText;
    public String iconLabel;
    public String iconTag;
    public String iconDetail;
    public String iconLink;
    public String iconExtra;
    public String originText;
    public String actionText;
    public String videoSource;
    /** The Pangle resolver's (PangolinResolveUtil) image, logo, video, button, action, title bar, images and app fields. */
    public String imageUrl;
    public String logoUrl;
    public String videoUrl;
    public String appPackage;
    public String videoSize;
    public String buttonText;
    public String actionTitle;
    public String actionUrl;
    public String titleImage;
    public String titleRange;
    public String adSource;
    public String imageList;
    public String width;
    public String height;
    public String rating;
    public String downloads;
    public String fileSize;
    public String developer;

    @Override
    public String toString() {
        return "ResolveAdData{" + showIndicatorView + ", " + title + ", " + appName + ", " + packageName + ", " + sourceType + "}";
    }
}
