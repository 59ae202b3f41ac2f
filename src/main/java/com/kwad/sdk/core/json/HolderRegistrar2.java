package com.kwad.sdk.core.json;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.components.core.counter.AdCounters;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener;
import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;

/**
 * Registers the JSON converter of each model class.
 */
public final class HolderRegistrar2 {
    @InvokeBy(
            invokerClass = HolderRegistry.class,
            methodId = "registerHolder"
    )
    public static void registerHolders() {
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveStatusInfo.class, new LiveStatusInfoParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.JsEventHandler.JsEventData.class, new JsEventDataParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.WebViewFlag.class, new WebViewFlagJsonHelper());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.ShowType.class, new ShowTypeJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.data.app.WebViewStatus.class, new WebViewStatusParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.WebViewStatusHandler.WebViewStatusInfo.class, new WebViewStatusConverter());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.PlayableHandler.PlayableExtraData.class, new PlayableExtraDataJsonHelper());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.BridgeData.class, new BridgeDataJson());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.JsDataParams.class, new JsDataParamsJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.RewardTime.class, new RewardTimeParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.EventData.class, new EventDataJson());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.PageFlags.class, new PageFlagsParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.BoolFlag.class, new BoolFlagJsonConverter());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.JsKeyValueHandler.JsKeyValue.class, new JsKeyValueParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.WebViewInfoHandler.WebViewInfo.class, new WebViewInfoJson());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.info.SdkReport.ReportInfo.class, new SdkReportInfoParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.JsInfoHandler.JsCountInfo.class, new JsCountInfoParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.CreativeStyleHandler.CreativeStyle.class, new CreativeStyleJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.handler.ViewCountHandler.ViewCount.class, new ViewCountJsonHelper());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.AppInfoHandler.AppInfo.class, new AppInfoJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.data.WebViewParams.class, new WebViewParamsJson());
        HolderRegistry.getHolderMap().put(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo.class, new AdLiveMessageItemInfoJson());
        HolderRegistry.getHolderMap().put(WebCardVideoPositionHandler.VideoPosition.class, new VideoPositionParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.JsInfoHandler.JsTzInfo.class, new JsTzInfoParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.info.SdkData.SdkInfo.class, new SdkInfoConverter());
        HolderRegistry.getHolderMap().put(AdCounters.class, new AdCounterJson());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.JsStatusHandler.StatusParams.class, new StatusParamsJson());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.WebViewConfig.class, new WebViewConfigParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.IntValue.class, new IntValueJsonConverter());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.info.SdkReport.VersionInfo.class, new SdkVersionInfoParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.UrlTitle.class, new UrlTitleJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.JsRatioHandler.RatioAppInfo.class, new AppInfoJsonConverter());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.JsAppInfoHandler.JsAppInfo.class, new JsAppInfoParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.data.WebViewConfigData.class, new WebViewConfigJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.WebViewParamsHandler.WebViewParamsData.class, new WebViewParamsJsonParser());
        HolderRegistry.getHolderMap().put(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.class, new AdLiveMessageInfoListJson());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.JsDataHandler.JsData.class, new JsDataParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.LiveStatusListenerHandler.LiveStatusData.class, new LiveStatusInfoParser2());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.JsCallHandler.JsCallResult.class, new JsCallResultJsonConverter());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.ErrorInfo.class, new ErrorJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.JsCallbackHandler.JsCallbackData.class, new JsCallbackDataParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.WebViewInfoData.class, new WebViewInfoHolder());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.data.ComponentData.class, new ComponentDataJson());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.data.app.WebAppInfo.class, new WebAppInfoJson());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.Message.class, new MessageJsonConverter());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.WebViewPayload.class, new WebViewPayloadHolder());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.WebViewState.class, new WebViewStateJsonConverter());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.JsStatusHandler.StatusResult.class, new StatusResultJson());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.WxValue.class, new WxValueJsonConverter());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.ShowConfig.class, new ShowConfigJsonConverter());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.WebViewSettings.class, new WebViewSettingsJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.WebViewStateInfo.class, new WebViewStateJson());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.VisibilityHandler.Visibility.class, new VisibilityJson());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.ViewSize.class, new ViewSizeParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.JsIntParamsHandler.JsIntParams.class, new JsIntParamsJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.ActionHandler.ActionParams.class, new ActionParamsParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.JsPackageHandler.JsPackageParams.class, new JsPackageParamsParser());
        HolderRegistry.getHolderMap().put(WebCardRegisterLiveShopListener.AdLiveItemShopInfo.class, new AdLiveItemShopInfoJson());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.TemplateData.class, new TemplateJsonConverter());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.WebViewBaseInfo.class, new WebViewInfoJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.bridge.model.ResultCode.class, new ResultCodeJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.DownloadHandler.DownloadStatus.class, new DownloadStatusJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.JsRatioHandler.RatioStatus.class, new JsRatioStatusJsonConverter());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.JsParamsHandler.JsHandlerParams.class, new JsHandlerParamsJsonHelper());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.JsResultHandler.JsHandlerResult.class, new JsHandlerResultJsonParser());
        HolderRegistry.getHolderMap().put(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel.class, new CornerModelJson());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.ad.model.AdModel.AdItem.class, new AdItemJson());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.DownloadHandler.StringParams.class, new JsHandlerStringParamsJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.ActionResultHandler.ActionResult.class, new ActionResultParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.CreativeIdHandler.CreativeId.class, new CreativeIdParser());
    }
}
