// Stand-in for the com.kwad ad SDK: its JSON model AdMatrixInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.response.model;

public class AdMatrixInfo implements com.kwad.sdk.core.JsonModel {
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

    public static class ActionBarInfoNew implements com.kwad.sdk.core.JsonModel {
        public long maxTimeOut;
        public int cardType;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.ActionBarInfoNewConverter.parseActionBarInfoNew(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.ActionBarInfoNewConverter.buildActionBarInfoNewJson(this, null);
        }
    }

    public static class ActivityMiddlePageInfo implements com.kwad.sdk.core.JsonModel {
        public boolean showHeaderBar;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.ActivityMiddlePageInfoJsonParser.parseFromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.ActivityMiddlePageInfoJsonParser.toJson(this, null);
        }
    }

    public static class AdInteractionInfo implements com.kwad.sdk.core.JsonModel {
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

    public static class AggregationCardInfo implements com.kwad.sdk.core.JsonModel {
        public int changeTime;
        public int maxTimesPerDay;
        public long intervalTime;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.AggregationCardInfoParser.fillFromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.AggregationCardInfoParser.toJson(this, null);
        }
    }

    public static class BaseMatrixTemplate implements com.kwad.sdk.core.b_2 {
        public String templateId;
        public int renderType;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.b.a.bb.a(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.b.a.bb.b(this, null);
        }
    }

    public static class BottomBannerInfo implements com.kwad.sdk.core.b_2 {
        public int bannerSizeType;
        public int bannerAdType;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.b.a.bf.a(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.b.a.bf.b(this, null);
        }
    }

    public static class CycleAggregateInfo implements com.kwad.sdk.core.JsonModel {
        public String cutIconUrl;
        public String refreshIconUrl;
        public String convertIconUrl;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.CycleAggregateInfoParser.readCycleAggregateInfo(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.CycleAggregateInfoParser.writeCycleAggregateInfo(this, null);
        }
    }

    public static class DownloadTexts implements com.kwad.sdk.core.JsonModel {
        public String adActionDescription;
        public String installAppLabel;
        public String openAppLabel;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.DownloadTextsParser.parseJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.DownloadTextsParser.toJson(this, null);
        }
    }

    public static class EndCardInfo implements com.kwad.sdk.core.JsonModel {
        public int cardShowPlayCount;
        public int cardType;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.EndCardInfoConverter.parseEndCardInfo(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.EndCardInfoConverter.buildEndCardInfoJson(this, null);
        }
    }

    public static class FeedInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.FeedInfoParser.readJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.FeedInfoParser.writeJson(this, null);
        }
    }

    public static class FullScreenInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.MatrixFullScreenInfoParser.fromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.MatrixFullScreenInfoParser.toJson(this, null);
        }
    }

    public static class InterstitialCardInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.InterstitialCardInfoJsonParser.fromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.InterstitialCardInfoJsonParser.toJson(this, null);
        }
    }

    public static class MatrixTag implements com.kwad.sdk.core.JsonModel {
        public int styleId;
        public String type;
        public boolean isHide;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.AdMatrixTagJsonParser.parseJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.AdMatrixTagJsonParser.toJson(this, null);
        }
    }

    public static class MatrixTemplate implements com.kwad.sdk.core.JsonModel {
        public String templateUrl;
        public String templateVersion;
        public long templateVersionCode;
        public String templateMd5;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.AdMatrixTemplateJsonParser.parseJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.AdMatrixTemplateJsonParser.toJson(this, null);
        }
    }

    public static class MerchantLiveReservationInfo implements com.kwad.sdk.core.JsonModel {
        public String title;
        public String userHeadUrl;
        public int bookUserCount;
        public String liveStartTime;
        public boolean displayWeakCard;
        public java.util.List<String> bookUserUrlList;
        public boolean displayBookCount;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo playEndCard;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.MerchantLiveReservationInfoJsonParser.parseJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.MerchantLiveReservationInfoJsonParser.toJson(this, null);
        }

        public static class LiveReservationPlayEndInfo implements com.kwad.sdk.core.JsonModel {
            public String detailBtnTitle;
            public String reservationBtnTitle;

            @Override
            public void parseJson(org.json.JSONObject json) {
                com.kwad.sdk.core.json.LiveReservationPlayEndInfoParser.fillFromJson(this, json);
            }

            @Override
            public org.json.JSONObject toJson() {
                return com.kwad.sdk.core.json.LiveReservationPlayEndInfoParser.toJson(this, null);
            }
        }
    }

    public static class NeoVideoInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.NeoVideoInfoParser.parseInteractionInfo(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.NeoVideoInfoParser.putInteractionInfo(this, null);
        }
    }

    public static class PreLandingPageTKInfo implements com.kwad.sdk.core.JsonModel {
        public int preLandingPageShowType;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.PreLandingPageTkInfoParser.parsePreLandingPageTkInfo(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.PreLandingPageTkInfoParser.toJson(this, null);
        }
    }

    public static class RewardWebTaskCloseInfo implements com.kwad.sdk.core.JsonModel {
        public String templateId;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.RewardWebTaskCloseInfoParser.parseJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.RewardWebTaskCloseInfoParser.toJson(this, null);
        }
    }

    public static class RotateDegreeInfo implements com.kwad.sdk.core.JsonModel {
        public int rotateDegree;
        public int direction;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.RotateDegreeInfoParser.parseJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.RotateDegreeInfoParser.toJson(this, null);
        }
    }

    public static class RotateInfo implements com.kwad.sdk.core.JsonModel {
        public String title;
        public String subTitle;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts downloadTexts;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateDegreeInfo x;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateDegreeInfo y;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateDegreeInfo z;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.RotateInfoParser.parseJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.RotateInfoParser.toJson(this, null);
        }
    }

    public static class ShakeInfo implements com.kwad.sdk.core.b_2 {
        public String title;
        public String subtitle;
        public int acceleration;
        public boolean clickDisabled;
        public int componentIndex;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.b.a.hn.a(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.b.a.hn.b(this, null);
        }
    }

    public static class SplashSlideInfo implements com.kwad.sdk.core.JsonModel {
        public String title;
        public String subtitle;
        public int style;
        public int convertDistance;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts downloadTexts;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.SplashSlideInfoParser.parseSplashSlideInfo(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.SplashSlideInfoParser.buildSplashSlideJson(this, null);
        }
    }

    public static class StyleInfo implements com.kwad.sdk.core.JsonModel {
        public String title;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.StyleInfoParser.parseStyleInfo(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.StyleInfoParser.buildStyleInfoJson(this, null);
        }
    }

    public static class Styles implements com.kwad.sdk.core.JsonModel {
        public java.util.List<com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTemplate> templateList;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.AdMatrixStylesJsonParser.parseStyles(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.AdMatrixStylesJsonParser.writeStyles(this, null);
        }
    }

    public static class TemplateData implements com.kwad.sdk.core.JsonModel {
        public long templateShowTime;
        public long templateDelayTime;
        public String data;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.TemplateDataJsonParser.parseTemplateData(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.TemplateDataJsonParser.writeTemplateData(this, null);
        }
    }
}
