/*
 * Launches a WeChat Pay request from the values held in a WxPayOrderParams. pay registers the app
 * id, stores the API key in WxPayConfig and, when WeChat is installed, builds a signed PayReq
 * through createPayRequest and sends it through the SDK. The payCallback is kept in the static
 * callback field so that getCallback can still read it after pay returns. A separate request
 * callback is told about any exception thrown while the request is built or sent.
 */
package app.pay.wx;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;
import app.sign.SignUtils;
import app.cache.model4.WxPayOrderParams;
import app.analytics.events3.LogUtil;

public final class WxPay {

    public static final WxPay INSTANCE = new WxPay();

    /**
     * Shared by all callers of the singleton; each pay call overwrites it, so only the latest
     * payment's callback is kept.
     */
    public static WxPayCallback callback = null;

    public final PayReq createPayRequest(WxPayOrderParams requestParams) {
        // Seconds since the epoch: 1700000123456 ms becomes 1700000123, because integer division
        // drops the remainder.
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000L);
        String nonceStr = SignUtils.generateNonce();
        String prepayId = requestParams.getLabel();
        // Sorted by key so the signature is built over ordered parameters
        TreeMap<String, String> signParams = new TreeMap<>();
        String appId = requestParams.getName();
        signParams.put(StringDecoder.decode(""), appId);
        signParams.put(StringDecoder.decode(""), prepayId);
        String partnerId = requestParams.getOwner();
        signParams.put(StringDecoder.decode(""), partnerId);
        signParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
        signParams.put(StringDecoder.decode(""), timeStamp);
        Intrinsics.checkNotNullExpressionValue(nonceStr, StringDecoder.decode(""));
        signParams.put(StringDecoder.decode(""), nonceStr);
        WxPayConfig.INSTANCE.validatePrepayId(prepayId);
        // The signed map above and these PayReq fields carry the same values, so a change to one
        // must be made in the other too.
        PayReq payReq = new PayReq();
        payReq.appId = requestParams.getName();
        payReq.nonceStr = nonceStr;
        payReq.packageValue = StringDecoder.decode("");
        payReq.partnerId = requestParams.getOwner();
        payReq.prepayId = prepayId;
        // The signature is computed over the key-sorted map, not over the PayReq object itself.
        payReq.sign = SignUtils.buildSignature(signParams);
        payReq.timeStamp = timeStamp;
        return payReq;
    }

    public final void pay(Context context, WxPayOrderParams requestParams, WxPayRequestCallback callback,WxPayCallback payCallback) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        Intrinsics.checkNotNull(requestParams, StringDecoder.decode(""));
        LogUtil.log(StringDecoder.decode("") + requestParams,
                StringDecoder.decode(""));
        // Assigned through this even though the field is static, because the parameter named
        // callback shadows the field for the rest of the method.
        this.callback = payCallback;
        WxPayConfig.INSTANCE.validateAppId(requestParams.getName());
        String apiKey = requestParams.getSummary();
        // The key is stored before createPayRequest runs inside the try block below.
        WxPayConfig.INSTANCE.setApiKey(apiKey);
        // false turns off the SDK's app signature check for this API instance.
        IWXAPI iWxAPI = WXAPIFactory.createWXAPI(context, requestParams.getName(), false);
        String appId = requestParams.getName();
        iWxAPI.registerApp(appId);
        try {
            // The try covers the install check, building the request and sendReq, so an exception
            // from any of them reaches the catch below.
            if (iWxAPI.isWXAppInstalled()) {
                PayReq payInfo = createPayRequest(requestParams);
                LogUtil.log(
                        StringDecoder.decode("") +
                                (payInfo.appId) +
                                (StringDecoder.decode("")) +
                                (payInfo.partnerId) +
                                (StringDecoder.decode("")) +
                                (payInfo.prepayId) +
                                (StringDecoder.decode("")) +
                                (payInfo.sign) +
                                (StringDecoder.decode("")) +
                                (payInfo.packageValue) +
                                (StringDecoder.decode("")) +
                                (payInfo.timeStamp) +
                                (StringDecoder.decode("")) +
                                (payInfo.nonceStr),
                        StringDecoder.decode("")
                );
                iWxAPI.sendReq(payInfo);
            }else{
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        } catch (Exception e) {
            // Here callback is the request parameter, not the static field, so only the request
            // callback hears of the exception.
            if (callback != null) {
                callback.onFailure();
            }
        }
    }
    public final WxPayCallback getCallback(){
        return callback;
    }
}
