// Stand-in for the com.kwad ad SDK: its JSON model AdInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.response.model;

public class AdInfo implements com.kwad.sdk.core.JsonModel {
    public com.kwad.sdk.core.response.model.AdInfo.AdBaseInfo adBaseInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo advertiserInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo adConversionInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo adMaterialInfo;
    public java.util.List<com.kwad.sdk.core.response.model.AdInfo.AdTrackInfo> adTrackInfoList;
    public com.kwad.sdk.core.response.model.AdInfo.DownloadSafeInfo downloadSafeInfo;
    public com.kwad.sdk.core.response.model.AdInfo.UnDownloadConf unDownloadConf;
    public int status;
    public int progress;
    public long soFarBytes;
    public long totalBytes;
    public String downloadFilePath;
    public String downloadId;
    public com.kwad.sdk.core.response.model.AdInfo.AdPreloadInfo adPreloadInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdSplashInfo adSplashInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo adStyleInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo adStyleInfo2;
    public com.kwad.sdk.core.response.model.AdInfo.AdAggregateInfo adAggregateInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdRewardInfo adRewardInfo;
    public String serverExt;
    public com.kwad.sdk.core.response.model.AdInfo.AdStyleConfInfo adStyleConfInfo;
    public com.kwad.sdk.core.response.model.AdInfo.FullScreenVideoInfo fullScreenVideoInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdFeedInfo adFeedInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdInsertScreenInfo adInsertScreenInfo;
    public com.kwad.sdk.core.response.model.AdProductInfo adProductInfo;
    public int ocpcActionType;
    public com.kwad.sdk.core.response.model.AdMatrixInfo adMatrixInfo;
    public String trace;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.AdInfoJsonParser.parseJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.AdInfoJsonParser.toJson(this, null);
    }

    public static class AdAggregateInfo implements com.kwad.sdk.core.JsonModel {
        public int aggregateAdType;
        public String upperTab;
        public String hotTagUrl;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.AdAggregateInfoParser.parseAdAggregateInfo(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.AdAggregateInfoParser.toJson(this, null);
        }
    }

    public static class AdBaseInfo implements com.kwad.sdk.core.JsonModel {
        public long creativeId;
        public int adSourceType;
        public String liveStreamId;
        public int universeLiveType;
        public long viewCount;
        public String sdkExtraData;
        public String adDescription;
        public String installAppLabel;
        public String openAppLabel;
        public String adMarkIcon;
        public String adGrayMarkIcon;
        public String adSourceDescription;
        public int adOperationType;
        public String adActionDescription;
        public String adActionBarColor;
        public int adShowDuration;
        public String appName;
        public String appIconUrl;
        public String appPackageName;
        public int appScore;
        public String appDownloadCountDesc;
        public String appCategory;
        public String appVersion;
        public String corporationName;
        public long packageSize;
        public java.util.List<String> appImageUrl;
        public com.kwad.sdk.core.response.model.AdInfo.MaterialSize appImageSize;
        public String appDescription;
        public int enableSkipAd;
        public int adCacheSwitch;
        public long adCacheSecond;
        public int adCacheStrategy;
        public int adCacheSize;
        public int skipSecond;
        public int ecpm;
        public String videoPlayedNS;
        public String productName;
        public com.kwad.sdk.core.response.model.ABParams mABParams;
        public String showUrl;
        public String clickUrl;
        public String convUrl;
        public int adAttributeType;
        public com.kwad.sdk.core.response.model.AdInfo.H5Config apiExpParam;
        public int taskType;
        public int campaignType;
        public int itemType;
        public int industryFirstLevelId;
        public boolean extraClickReward;
        public boolean enableClientProofreadTime;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.AdBaseInfoConverter.parseJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.AdBaseInfoConverter.toJson(this, null);
        }
    }

    public static class AdConversionInfo implements com.kwad.sdk.core.JsonModel {
        public String h5Url;
        public int h5Type;
        public String deeplinkUrl;
        public java.util.List<com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo.DeeplinkItemInfo> deeplinkConf;
        public String deeplinkExtra;
        public String appDownloadUrl;
        public String marketUrl;
        public int supportThirdDownload;
        public int retryH5TimeStep;
        public String playableUrl;
        public com.kwad.sdk.core.response.model.AdInfo.PlayableStyleInfo playableStyleInfo;
        public com.kwad.sdk.core.response.model.AdInfo.SmallAppJumpInfo smallAppJumpInfo;
        public int webUriSourceType;
        public String callbackUrl;
        public String callbackUrlInfo;
        public boolean blockCallbackIfSpam;
        public boolean needDeeplinkReplaceAdapta;
        public int h5DeeplinkLimitedTimeMs;
        public int playableDeeplinkLimitedTimeMs;
        public boolean isSupportKeepPlaying;
        public long keepPlayingBackOffTime;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.AdConversionInfoJsonParser.fromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.AdConversionInfoJsonParser.toJson(this, null);
        }

        public static class DeeplinkItemInfo implements com.kwad.sdk.core.JsonModel {
            public java.util.List<Integer> sceneConf;
            public java.util.List<Integer> areaConf;
            public String url;

            @Override
            public void parseJson(org.json.JSONObject json) {
                com.kwad.sdk.core.json.DeeplinkItemInfoParser.readDeeplinkItemInfo(this, json);
            }

            @Override
            public org.json.JSONObject toJson() {
                return com.kwad.sdk.core.json.DeeplinkItemInfoParser.writeDeeplinkItemInfo(this, null);
            }
        }
    }

    public static class AdFeedInfo implements com.kwad.sdk.core.JsonModel {
        /** The JSON as read: no converter for this model stands in the tree, so it is kept whole. */
        public org.json.JSONObject json;

        @Override
        public void parseJson(org.json.JSONObject json) {
            this.json = json;
        }

        @Override
        public org.json.JSONObject toJson() {
            return json;
        }
    }

    public static class AdInsertScreenInfo implements com.kwad.sdk.core.JsonModel {
        public boolean cycleAggregateSwitch;
        public int cycleAggregateDailyShowCount;
        public int cycleAggregateStyle;
        public int cycleAggregateInterval;
        public int autoCloseTime;
        public int retainWindowStyle;
        public String retainWindowText;
        public int retainWindowBasedAdShowCount;
        public int retainWindowDailyShowCount;
        public int guideShowStyle;
        public int guideShowTime;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.AdInsertScreenInfoJsonParser.parseJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.AdInsertScreenInfoJsonParser.toJson(this, null);
        }
    }

    public static class AdMaterialInfo implements com.kwad.sdk.core.JsonModel {
        /** The JSON as read: no converter for this model stands in the tree, so it is kept whole. */
        public org.json.JSONObject json;

        @Override
        public void parseJson(org.json.JSONObject json) {
            this.json = json;
        }

        @Override
        public org.json.JSONObject toJson() {
            return json;
        }

        public static class MaterialFeature implements com.kwad.sdk.core.JsonModel {
            public int featureType;
            public String materialUrl;
            public long photoId;
            public String coverUrl;
            public int videoDuration;
            public String firstFrame;
            public String blurBackgroundUrl;
            public String webpCoverUrl;
            public int videoWidth;
            public int videoHeight;
            public long likeCount;
            public long commentCount;
            public int source;
            public String ruleId;

            @Override
            public void parseJson(org.json.JSONObject json) {
                com.kwad.sdk.core.json.MaterialFeatureParser.fillFromJson(this, json);
            }

            @Override
            public org.json.JSONObject toJson() {
                return com.kwad.sdk.core.json.MaterialFeatureParser.toJson(this, null);
            }
        }
    }

    public static class AdPreloadInfo implements com.kwad.sdk.core.JsonModel {
        public String preloadId;
        public int preloadType;
        public String preloadTips;
        public int validityPeriod;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.AdPreloadInfoJsonParser.parseJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.AdPreloadInfoJsonParser.toJson(this, null);
        }
    }

    public static class AdRewardInfo implements com.kwad.sdk.core.JsonModel {
        public int skipShowTime;
        public int rewardTime;
        public int showLandingPage;
        public boolean rewardVideoEndCardSwitch;
        public boolean recommendAggregateSwitch;
        public com.kwad.sdk.core.response.model.AdInfo.CallBackStrategyInfo callBackStrategyInfo;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.AdRewardInfoJsonParser.parseJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.AdRewardInfoJsonParser.toJson(this, null);
        }
    }

    public static class AdShowVideoH5Info implements com.kwad.sdk.core.JsonModel {
        public int showPageType;
        public boolean videoAutoLoopAtH5;
        public boolean videoMutedAtH5;
        public boolean videoClickAtH5;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.AdShowVideoH5InfoJsonParser.parseJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.AdShowVideoH5InfoJsonParser.toJson(this, null);
        }
    }

    public static class AdSplashInfo implements com.kwad.sdk.core.JsonModel {
        /** The JSON as read: no converter for this model stands in the tree, so it is kept whole. */
        public org.json.JSONObject json;

        @Override
        public void parseJson(org.json.JSONObject json) {
            this.json = json;
        }

        @Override
        public org.json.JSONObject toJson() {
            return json;
        }
    }

    public static class AdStyleConfInfo implements com.kwad.sdk.core.JsonModel {
        /** The JSON as read: no converter for this model stands in the tree, so it is kept whole. */
        public org.json.JSONObject json;

        @Override
        public void parseJson(org.json.JSONObject json) {
            this.json = json;
        }

        @Override
        public org.json.JSONObject toJson() {
            return json;
        }
    }

    public static class AdTrackInfo implements com.kwad.sdk.core.JsonModel {
        /** The JSON as read: no converter for this model stands in the tree, so it is kept whole. */
        public org.json.JSONObject json;

        @Override
        public void parseJson(org.json.JSONObject json) {
            this.json = json;
        }

        @Override
        public org.json.JSONObject toJson() {
            return json;
        }
    }

    public static class AdvertiserInfo implements com.kwad.sdk.core.JsonModel {
        public long userId;
        public String userName;
        public String rawUserName;
        public String userGender;
        public String portraitUrl;
        public String adAuthorText;
        public String authorIconGuide;
        public boolean followed;
        public int fansCount;
        public String brief;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.AdvertiserInfoParser.fillFromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.AdvertiserInfoParser.toJson(this, null);
        }
    }

    public static class CallBackStrategyInfo implements com.kwad.sdk.core.b_2 {
        public int impressionCheckMs;
        public int callBackAdvanceMs;
        public boolean serverCheckSwitch;
        public boolean rewardAdvanceSwitch;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.b.a.bh.a(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.b.a.bh.b(this, null);
        }
    }

    public static class ComplianceInfo implements com.kwad.sdk.core.JsonModel {
        public int materialJumpType;
        public int actionBarType;
        public int describeBarType;
        public int titleBarTextSwitch;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.ComplianceInfoHolder.parseFromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.ComplianceInfoHolder.toJson(this, null);
        }
    }

    public static class CutRuleInfo implements com.kwad.sdk.core.JsonModel {
        public int picHeight;
        public int viewTopMargin;
        public int safeAreaHeight;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.CutRuleInfoParser.readCutRuleInfo(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.CutRuleInfoParser.writeCutRuleInfo(this, null);
        }
    }

    public static class DownloadSafeInfo implements com.kwad.sdk.core.JsonModel {
        public String permissionInfo;
        public String appName;
        public String corporationName;
        public long packageSize;
        public String appVersion;
        public String appPrivacyUrl;
        public String appPermissionInfoUrl;
        public boolean secWindowPopNoWifiSwitch;
        public boolean secWindowPopSwitch;
        public boolean downloadPauseEnable;
        public String windowPopUrl;
        public boolean webPageTipbarSwitch;
        public String webPageTipbarText;
        public String autoDownloadUrl;
        public com.kwad.sdk.core.response.model.AdInfo.ComplianceInfo complianceInfo;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.DownloadSafeInfoParser.parseJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.DownloadSafeInfoParser.toJson(this, null);
        }
    }

    public static class FullScreenVideoInfo implements com.kwad.sdk.core.JsonModel {
        public boolean fullScreenEndCardSwitch;
        public int showLandingPage;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.FullScreenVideoInfoParser.fromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.FullScreenVideoInfoParser.toJson(this, null);
        }
    }

    public static class H5Config implements com.kwad.sdk.core.JsonModel {
        public int apiMisTouch;
        public int apiAdTag;
        public int apiBreathLamp;
        public String tagTip;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.H5ConfigParser.fromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.H5ConfigParser.toJson(this, null);
        }
    }

    public static class MaterialSize implements com.kwad.sdk.core.JsonModel {
        public int width;
        public int height;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.MaterialSizeParser.fillFromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.MaterialSizeParser.toJson(this, null);
        }
    }

    public static class NativeAdInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdInfo.NativeAdShakeInfo shakeInfo;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.NativeAdInfoJsonParser.parseJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.NativeAdInfoJsonParser.toJson(this, null);
        }
    }

    public static class NativeAdShakeInfo implements com.kwad.sdk.core.JsonModel {
        public int acceleration;
        public boolean enableShake;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.NativeAdShakeInfoJsonParser.parseJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.NativeAdShakeInfoJsonParser.toJson(this, null);
        }
    }

    public static class PlayableStyleInfo implements com.kwad.sdk.core.JsonModel {
        public int playableOrientation;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.PlayableStyleInfoJsonHelper.readFromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.PlayableStyleInfoJsonHelper.writeToJson(this, null);
        }
    }

    public static class SmallAppJumpInfo implements com.kwad.sdk.core.JsonModel {
        /** The JSON as read: no converter for this model stands in the tree, so it is kept whole. */
        public org.json.JSONObject json;

        @Override
        public void parseJson(org.json.JSONObject json) {
            this.json = json;
        }

        @Override
        public org.json.JSONObject toJson() {
            return json;
        }
    }

    public static class UnDownloadConf implements com.kwad.sdk.core.JsonModel {
        /** The JSON as read: no converter for this model stands in the tree, so it is kept whole. */
        public org.json.JSONObject json;

        @Override
        public void parseJson(org.json.JSONObject json) {
            this.json = json;
        }

        @Override
        public org.json.JSONObject toJson() {
            return json;
        }
    }
}
