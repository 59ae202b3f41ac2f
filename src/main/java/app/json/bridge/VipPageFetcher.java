package app.json.bridge;

import com.brilaria.norvavio.bean.ReturnPageData;
import com.brilaria.norvavio.bean.VipOrder;

import java.util.SortedMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.base.common.StringDecoder2;
import app.analytics.events2.AccountSession;
import app.download.core.network.HttpApiClient;
import app.json.bridge.result.OrderPostResult;
import app.sign.RequestUtils;

public final class VipPageFetcher {

    public String appKey;
    public String appSecret;

    public VipPageFetcher(String appKey, String appSecret) {
        if (appKey == null) {
            appKey = "";
        }
        this.appKey = appKey;
        if (appSecret == null) {
            appSecret = "";
        }
        this.appSecret = appSecret;
    }

    // Default-argument constructor: each bit set in mask replaces that argument with null.
    public VipPageFetcher(String appKey, String appSecret, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : appKey, (mask & 2) != 0 ? null : appSecret);
    }

    // Requests one page of VIP orders, signed with the current user's id and token.
    public Object fetchPageData(int page, int pageSize, String cookie,
            Continuation<? super ReturnPageData<VipOrder>> $completion) {
        long timestamp = System.currentTimeMillis();
        String userId = AccountSession.INSTANCE.getUserInfo().getUserId();
        String token = AccountSession.INSTANCE.getUserInfo().getToken();
        if (token == null) {
            token = "";
        }
        SortedMap map = MapsKt.toSortedMap(MapsKt.mapOf(TuplesKt.to(StringDecoder2.decode(""), ""), TuplesKt.to(StringDecoder2.decode(""), String.valueOf(timestamp)), TuplesKt.to(StringDecoder2.decode(""), userId), TuplesKt.to(StringDecoder2.decode(""), token), TuplesKt.to(StringDecoder2.decode(""), String.valueOf(page)), TuplesKt.to(StringDecoder2.decode(""), String.valueOf(pageSize))));
        String signedParams = RequestUtils.INSTANCE.buildSignedParams(map);
        return HttpApiClient.post(this.appSecret, new PageParamsCallback(timestamp, signedParams, userId, token, page, pageSize, cookie), ResponseParseLambda.INSTANCE);
    }

    // Sends an order request; the URL is appKey followed by the user's token.
    public OrderPostResult postOrder(VipOrder order, String tradePwd, String virtualBalance, String visitor, int sensitive, String cookie) {
        long timestamp = System.currentTimeMillis();
        String userId = AccountSession.INSTANCE.getUserInfo().getUserId();
        String token = AccountSession.INSTANCE.getUserInfo().getToken();
        if (token == null) {
            token = "";
        }
        SortedMap map = MapsKt.toSortedMap(MapsKt.mapOf(TuplesKt.to(StringDecoder2.decode(""), String.valueOf(timestamp)), TuplesKt.to(StringDecoder2.decode(""), userId), TuplesKt.to(StringDecoder2.decode(""), token)));
        String signedParams = RequestUtils.INSTANCE.buildSignedParams(map);
        return HttpApiClient.post(this.appKey + token, new OrderParamsCallback(timestamp, signedParams, userId, order, tradePwd, virtualBalance, visitor, sensitive, cookie), OrderCallbackLambda.INSTANCE);
    }
}
