package com.kwad.sdk.core.json;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.webview.model.WebViewClientModel;
import com.kwad.sdk.core.webview.model.WebViewRequestModel;
import com.kwad.sdk.core.webview.model.page.PageInfo2;
import com.kwad.sdk.core.webview.model.page.PageInfoExtra;
import com.kwad.sdk.core.webview.model.page.ViewRectInfo;
import com.kwad.sdk.core.webview.resource.response.ResourceResponse;
import com.kwad.sdk.core.webview.resource.response.ResourceResponseExtra;

public final class WebViewHolderRegistrar {
  @InvokeBy(invokerClass = HolderRegistry.class, methodId = "registerHolder")
  public static void registerHolder() {
    HolderRegistry.getHolderMap().put(PageInfo2.class, new PageInfoParser());
    HolderRegistry.getHolderMap().put(PageInfoExtra.class, new AdInfoJson());

    HolderRegistry.getHolderMap().put(ResourceResponseExtra.class, new WebPageInfoParser());
    HolderRegistry.getHolderMap().put(ResourceResponse.class, new ResourceResponseParser());

    HolderRegistry.getHolderMap().put(WebViewClientModel.ClientInfo.class, new ClientInfoJson());
    HolderRegistry.getHolderMap().put(WebViewRequestModel.RequestInfo.class, new RequestInfoParser());

    HolderRegistry.getHolderMap().put(ViewRectInfo.class, new ViewRectParser());
  }
}
