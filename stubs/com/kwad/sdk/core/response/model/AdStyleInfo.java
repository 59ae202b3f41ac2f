// Stand-in for the com.kwad ad SDK: its JSON model AdStyleInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.response.model;

public class AdStyleInfo implements com.kwad.sdk.core.JsonModel {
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

    public static class AdBrowseInfo implements com.kwad.sdk.core.JsonModel {
        public int enableAdBrowse;
        public int adBrowseDuration;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.AdBrowseInfoJsonParser.fromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.AdBrowseInfoJsonParser.toJson(this, null);
        }
    }

    public static class ExposeTagInfo implements com.kwad.sdk.core.JsonModel {
        public String text;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.ExposeTagInfoConverter.parseExposeTagInfo(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.ExposeTagInfoConverter.buildExposeTagInfoJson(this, null);
        }
    }

    public static class ExtraDisplayInfo implements com.kwad.sdk.core.JsonModel {
        public java.util.List<Object> exposeTagInfoList;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.ExtraDisplayInfoConverter.parseExtraDisplayInfo(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.ExtraDisplayInfoConverter.buildExtraDisplayInfoJson(this, null);
        }
    }

    public static class FeedAdInfo implements com.kwad.sdk.core.JsonModel {
        public String templateConfig;
        public double heightRatio;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.FeedAdInfoParser.readJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.FeedAdInfoParser.writeJson(this, null);
        }
    }

    public static class PlayDetailInfo implements com.kwad.sdk.core.JsonModel {
        public int type;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.PlayDetailInfoJsonHelper.readFromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.PlayDetailInfoJsonHelper.writeToJson(this, null);
        }

        public static class ActionBarInfo implements com.kwad.sdk.core.JsonModel {
            public long translateBtnShowTime;
            public long lightBtnShowTime;
            public long cardShowTime;

            @Override
            public void parseJson(org.json.JSONObject json) {
                com.kwad.sdk.core.json.ActionBarInfoJson.parseActionBarInfo(this, json);
            }

            @Override
            public org.json.JSONObject toJson() {
                return com.kwad.sdk.core.json.ActionBarInfoJson.toJsonActionBarInfo(this, null);
            }
        }

        public static class DetailCommonInfo implements com.kwad.sdk.core.JsonModel {
            public int middleEndcardShowTime;
            public int rewardFullClickSwitch;
            public int rewardInteractionType;

            @Override
            public void parseJson(org.json.JSONObject json) {
                com.kwad.sdk.core.json.DetailCommonInfoParser.readDetailCommonInfo(this, json);
            }

            @Override
            public org.json.JSONObject toJson() {
                return com.kwad.sdk.core.json.DetailCommonInfoParser.writeDetailCommonInfo(this, null);
            }
        }

        public static class DetailTopToolBarInfo implements com.kwad.sdk.core.JsonModel {
            public long callButtonShowTime;
            public String callButtonDescription;
            public String rewardIconUrl;
            public String rewardCallDescription;
            public int style;
            public long maxTimeOut;

            @Override
            public void parseJson(org.json.JSONObject json) {
                com.kwad.sdk.core.json.DetailTopToolBarInfoParser.readDetailTopToolBarInfo(this, json);
            }

            @Override
            public org.json.JSONObject toJson() {
                return com.kwad.sdk.core.json.DetailTopToolBarInfoParser.writeDetailTopToolBarInfo(this, null);
            }
        }

        public static class DetailWebCardInfo implements com.kwad.sdk.core.b_2 {
            public int style;
            public long maxTimeOut;
            public long typeLandscape;
            public long typePortrait;
            public String cardUrl;
            public String cardData;
            public long cardShowTime;
            public int cardType;

            @Override
            public void parseJson(org.json.JSONObject json) {
                com.kwad.sdk.core.b.a.ck.a(this, json);
            }

            @Override
            public org.json.JSONObject toJson() {
                return com.kwad.sdk.core.b.a.ck.b(this, null);
            }
        }

        public static class DrawAdInfo implements com.kwad.sdk.core.JsonModel {
            public boolean forcedWatch;

            @Override
            public void parseJson(org.json.JSONObject json) {
                com.kwad.sdk.core.json.DrawAdInfoParser.parseJson(this, json);
            }

            @Override
            public org.json.JSONObject toJson() {
                return com.kwad.sdk.core.json.DrawAdInfoParser.toJson(this, null);
            }
        }

        public static class PatchAdInfo implements com.kwad.sdk.core.JsonModel {
            public String weakStyleIcon;
            public String weakStyleTitle;
            public String weakStyleDownloadingTitle;
            public String weakStyleAdMark;
            public long weakStyleAppearTime;
            public boolean weakStyleEnableClose;
            public int typePortrait;
            public String strongStyleCardUrl;
            public long strongStyleAppearTime;
            public String strongStyleTitle;
            public String strongStyleSubTitle;
            public String strongStyleAdMark;
            public boolean strongStyleEnableClose;
            public long weakStyleShowTime;
            public long strongStyleShowTime;

            @Override
            public void parseJson(org.json.JSONObject json) {
                com.kwad.sdk.core.json.PatchAdInfoConverter.fromJson(this, json);
            }

            @Override
            public org.json.JSONObject toJson() {
                return com.kwad.sdk.core.json.PatchAdInfoConverter.toJson(this, null);
            }
        }

        public static class PatchEcInfo implements com.kwad.sdk.core.JsonModel {
            public String strongStyleItemId;
            public String strongStylePicUrl;
            public String strongStyleItemUrl;
            public String strongStyleItemPrice;
            public String strongStylePriceAfterComm;
            public String strongStyleUserCommAmountBuying;
            public String strongStyleUserCommAmountSharing;
            public String nebulaKwaiLink;
            public String linkCode;
            public int platformTypeCode;

            @Override
            public void parseJson(org.json.JSONObject json) {
                com.kwad.sdk.core.json.PatchEcInfoConverter.fromJson(this, json);
            }

            @Override
            public org.json.JSONObject toJson() {
                return com.kwad.sdk.core.json.PatchEcInfoConverter.toJson(this, null);
            }
        }

        public static class WidgetAdInfo implements com.kwad.sdk.core.JsonModel {
            public String widgetAdIcon;
            public String downloadStartLabel;
            public String downloadOngoingLabel;
            public String downloadResumeLabel;
            public String installAppLabel;
            public String openAppLabel;
            public int type;

            @Override
            public void parseJson(org.json.JSONObject json) {
                com.kwad.sdk.core.json.WidgetAdInfoParser.readJson(this, json);
            }

            @Override
            public org.json.JSONObject toJson() {
                return com.kwad.sdk.core.json.WidgetAdInfoParser.writeJson(this, null);
            }
        }
    }

    public static class PlayEndInfo implements com.kwad.sdk.core.JsonModel {
        public int type;
        public int showLandingPage3;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.PlayEndInfoJsonHelper.readFromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.PlayEndInfoJsonHelper.writeToJson(this, null);
        }

        public static class AdWebCardInfo implements com.kwad.sdk.core.JsonModel {
            public long typeLandscape;
            public long typePortrait;
            public String cardUrl;
            public String cardData;
            public int cardShowPlayCount;
            public long cardShowTime;
            public long cardDelayTime;

            @Override
            public void parseJson(org.json.JSONObject json) {
                com.kwad.sdk.core.json.AdWebCardInfoParser.fillFromJson(this, json);
            }

            @Override
            public org.json.JSONObject toJson() {
                return com.kwad.sdk.core.json.AdWebCardInfoParser.toJson(this, null);
            }
        }

        public static class EndTopToolBarInfo implements com.kwad.sdk.core.JsonModel {
            public String callButtonDescription;
            public String rewardIconUrl;

            @Override
            public void parseJson(org.json.JSONObject json) {
                com.kwad.sdk.core.json.EndTopToolBarInfoConverter.parseEndTopToolBarInfo(this, json);
            }

            @Override
            public org.json.JSONObject toJson() {
                return com.kwad.sdk.core.json.EndTopToolBarInfoConverter.buildEndTopToolBarInfoJson(this, null);
            }
        }
    }
}
