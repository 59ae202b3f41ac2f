package app.core.main.dialog;

import android.app.Activity;

import com.chaos.plugin.iap.IAPPlugin;
import com.chaos.plugin.iap.api.GoodsApi;
import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.model.IAPResult;
import com.brilaria.norvavio.R;
import com.brilaria.norvavio.activity.WebActivity;
import com.brilaria.norvavio.bean.BarrageAndComment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.analytics.events2.AccountSession;
import app.core.main.PayUserStateHolder;
import app.core.main.account.LoginPromptHelper;
import app.barrage.loader.BarrageCommentLoader;
import app.cache.model4.GoodsSkuItem;
import app.goods.bind.BindingGoodsResolver;
import app.core.main.loading.PayLoadingHelper;
import app.page.lifecycle.PageListener;
import app.analytics.events3.AnalyticsEventBuilder;
import app.analytics.events3.LogUtil;
import app.barrage.cache.BarrageRepository;
import app.sign.ToastUtils;
import app.base.common.StringDecoder;
import app.dialog.IapDeferredTask;
import app.dialog.IapFailureHandler;
import app.dialog.IapPurchaseHandler;
import app.dialog.IapReportAction;
import app.dialog.IapStartHandler;

public final class WebPayBridge {
    public final Lazy companionLazy;
    public final Activity activity;
    public final BarrageCommentLoader loader;
    public String token;
    public final Lazy goodsResolverLazy;

    // Decodes the action keys once when the class is loaded.
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public WebPayBridge(Activity activity, BarrageCommentLoader loader) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        this.companionLazy = LazyKt.lazy(new CompanionInit());
        this.goodsResolverLazy = LazyKt.lazy(PayBridgeInitializers.goodsResolverInit);
        this.token = "";
        this.activity = activity;
        this.loader = loader;
    }

    public static final BindingGoodsResolver goodsResolverOf(WebPayBridge helper) {
        return helper.goodsResolver();
    }

    public static final void startPayFor(WebPayBridge helper, int type, String goodsId, String callbackKey, Function0 onSuccess, Function0 onFail) {
        helper.startPay(type, goodsId, callbackKey, onSuccess, onFail);
    }

    // Hands the equity that matches the bought goods to the page listener.
    public static final void showEquityPage(WebPayBridge helper, Ref.ObjectRef itemRef) {
        Intrinsics.checkNotNullParameter(helper, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(itemRef, StringDecoder.decode(""));
        PageListener listener = AccountSession.instance.config().plugins().pageListener();
        if (listener != null) {
            listener.onPageCreate(helper.activity, (GoodsSkuItem) itemRef.element);
        }
    }

    public static final void queryStatusFor(WebPayBridge helper, String url, IAPCommonApi.IAPCallback callback, Function1 callback2) {
        helper.queryStatus(url, callback, callback2);
    }

    public static final void reportPayEventFor(WebPayBridge helper, String itemId, String eventId, double value, String source, Function0 callback) {
        helper.reportPayEvent(itemId, eventId, value, source, callback);
    }

    public final Activity getActivity() {
        return this.activity;
    }

    final class CompanionInit extends Lambda<PayLoadingHelper> implements Function0<PayLoadingHelper> {
        CompanionInit() {
            super(0);
        }

        public final PayLoadingHelper invoke() {
            return new PayLoadingHelper(WebPayBridge.this.getActivity());
        }
    }

    public final void reportPayEvent(String itemId, String eventId, double value, String source, Function0<Unit> callback) {
        long t = System.currentTimeMillis();
        PayUserStateHolder.INSTANCE.reset();
        companion().show();
        BarrageCommentLoader loader = this.loader;
        if (loader != null) {
            loader.refresh(new PayResultCallback(t, this, itemId, eventId, value, source, callback));
        }
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder();
        builder.setScreen(StringDecoder.decode(""));
        builder.setItemId(itemId);
        builder.setToken(this.token);
        builder.setPrice(eventId);
        builder.setAmount(value);
        builder.setValue(String.valueOf(value));
        builder.setSource(source);
        builder.build().report();
    }

    public final void queryStatus(String url, IAPCommonApi.IAPCallback callback, Function1<? super Boolean, Unit> callback2) {
        long startTime = System.currentTimeMillis();
        BarrageCommentLoader loader = this.loader;
        if (loader != null) {
            loader.onQuery(new IapPurchaseHandler(url, callback, startTime, callback2), new IapFailureHandler(callback, startTime, url, callback2));
        }
    }

    public final void bindSubmit(final String key, final Function0<Unit> callback, final Function0<Unit> bindSubmitHolder, final Function1<? super Boolean, Unit> callback2) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(bindSubmitHolder, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(callback2, StringDecoder.decode(""));
        IAPPlugin.registerApi(new GoodsApi() {
            public void godsList(JSONObject args, IAPCommonApi.IAPCallback callback) {
                Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
                LogUtil.logInfo(StringDecoder.decode("") + args, null, 2, null);
                String gson = WebPayBridge.this.goodsResolver().buildSourceKey();
                WebPayBridge.this.queryStatus(gson, callback, callback2);
            }

            public void buyGoods(int type, String goodsId, IAPCommonApi.IAPCallback iapCallback) {
                Intrinsics.checkNotNullParameter(goodsId, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(iapCallback, StringDecoder.decode(""));
                LogUtil.logInfo(StringDecoder.decode("") + type + StringDecoder.decode("") + goodsId, null, 2, null);
                if (!AccountSession.instance.account().isReady()) {
                    LoginPromptHelper.requireLogin(AccountSession.instance.account(), WebPayBridge.this.getActivity(), StringDecoder.decode(""), null, 4, null);
                    return;
                }
                WebPayBridge.this.startPay(type, goodsId, key, callback, bindSubmitHolder);
            }

            public void customActions(String actionKey, JSONObject jsonObject, IAPCommonApi.IAPCallback iapCallback) throws JSONException {
                Intrinsics.checkNotNullParameter(iapCallback, StringDecoder.decode(""));
                LogUtil.logDebug(StringDecoder.decode("") + actionKey + StringDecoder.decode("") + jsonObject, null, 2, null);
                String name;
                if (actionKey != null) {
                    HashMap<String, Object> map;
                    Object key;
                    switch (actionKey.hashCode()) {
                        case -1825472800:
                            if (actionKey.equals(StringDecoder.decode(""))) {
                                LogUtil.logInfo(StringDecoder.decode("") + AccountSession.instance.account().isLogin(), null, 2, null);
                                map = new HashMap<>();
                                boolean loginStatusType = AccountSession.instance.account().isLogin();
                                key = loginStatusType;
                                name = StringDecoder.decode("");
                                map.put(name, key);
                                iapCallback.onResult(IAPResult.success(map));
                                return;
                            }
                            break;
                        case -1667015793:
                            if (actionKey.equals(StringDecoder.decode(""))) {
                                if (app.norvavio.web.fragment.VipWebFragment.defaults.isFastClick()) {
                                    return;
                                }
                                LogUtil.logInfo(StringDecoder.decode(""), null, 2, null);
                                Function0<Unit> onSubmit = callback;
                                if (onSubmit != null) {
                                    onSubmit.invoke();
                                }
                                return;
                            }
                            break;
                        case -1263203643:
                            if (actionKey.equals(StringDecoder.decode(""))) {
                                if (app.norvavio.web.fragment.VipWebFragment.defaults.isFastClick()) {
                                    return;
                                }
                                Object flag = null;
                                if (jsonObject != null) {
                                    try {
                                        flag = jsonObject.getString(StringDecoder.decode(""));
                                    } catch (Exception e) {
                                        flag = StringDecoder.decode("");
                                    }
                                }
                                String pageUrl;
                                String encodedText;
                                if (Intrinsics.areEqual(flag, StringDecoder.decode(""))) {
                                    pageUrl = AccountSession.instance.account().url();
                                    encodedText = "hdajsPz5joLNhdXT3NjiicSX";
                                } else if (Intrinsics.areEqual(flag, StringDecoder.decode(""))) {
                                    pageUrl = AccountSession.instance.account().helpUrl();
                                    encodedText = "hdajsPz5gr7/iOvC3u7Aid6AsODugpf7";
                                } else {
                                    pageUrl = AccountSession.instance.account().payUrl();
                                    encodedText = "iPCpssrgj7Tahc/E";
                                }
                                String text = StringDecoder.decode(encodedText);
                                WebActivity.companion.start(WebPayBridge.this.getActivity(), pageUrl, text);
                                return;
                            }
                            break;
                        case -334585616:
                            if (actionKey.equals(StringDecoder.decode(""))) {
                                LogUtil.logInfo(StringDecoder.decode("") + AccountSession.instance.account().getName(), null, 2, null);
                                HashMap<String, Object> map2 = new HashMap<>();
                                key = AccountSession.instance.account().getName();
                                String str = StringDecoder.decode("");
                                map2.put(str, key);
                                iapCallback.onResult(IAPResult.success(map2));
                                return;
                            }
                            break;
                        case 100481683:
                            if (actionKey.equals(StringDecoder.decode(""))) {
                                boolean isLoginDo = PayUserStateHolder.INSTANCE.userState().isLogin();
                                long totalCoin = isLoginDo ? AccountSession.instance.config().balance().detail().amount() : 0L;
                                String userToken = AccountSession.instance.account().getToken();
                                if (userToken == null) {
                                    userToken = "";
                                }

                                HashMap<String, Object> map3 = MapsKt.hashMapOf(new Pair[]{TuplesKt.to(StringDecoder.decode(""), userToken), TuplesKt.to(StringDecoder.decode(""), isLoginDo), TuplesKt.to(StringDecoder.decode(""), totalCoin), TuplesKt.to(StringDecoder.decode(""), AccountSession.instance.config().balance().detail().isVip()), TuplesKt.to(StringDecoder.decode(""), AccountSession.instance.config().balance().detail().count())});
                                iapCallback.onResult(IAPResult.success(map3));
                                return;
                            }
                            break;
                        case 794441737:
                            if (actionKey.equals(StringDecoder.decode(""))) {
                                String countryCode = null;
                                if (jsonObject != null) {
                                    countryCode = jsonObject.getString(StringDecoder.decode(""));
                                }
                                LogUtil.logInfo(StringDecoder.decode("") + countryCode, null, 2, null);
                                WebPayBridge statusBarHelper = WebPayBridge.this;
                                if (countryCode == null) {
                                    countryCode = "";
                                }
                                statusBarHelper.setToken(countryCode);
                                return;
                            }
                            break;
                        case 1053399440:
                            if (actionKey.equals(StringDecoder.decode(""))) {
                                BarrageCommentLoader loader = WebPayBridge.this.getLoader();
                                List<BarrageAndComment> comments = loader != null ? loader.comments() : null;
                                BarrageCommentLoader loader2 = WebPayBridge.this.getLoader();
                                Object extra = loader2 != null ? loader2.extra() : null;
                                HashMap<String, Object> commentMap = new HashMap<>();
                                if (comments == null && extra == null) {
                                    iapCallback.onResult(IAPResult.fail(StringDecoder.decode("")));
                                    return;
                                }
                                if (comments != null) {
                                    String str1 = StringDecoder.decode("");
                                    commentMap.put(str1, comments);
                                }
                                if (extra != null) {
                                    String str2 = StringDecoder.decode("");
                                    commentMap.put(str2, extra);
                                }
                                iapCallback.onResult(IAPResult.success(commentMap));
                                return;
                            }
                            break;
                        case 1413844534:
                            if (actionKey.equals(StringDecoder.decode(""))) {
                                LogUtil.logInfo(StringDecoder.decode("") + AccountSession.instance.account().helpUrl(), null, 2, null);
                                HashMap<String, Object> map4 = new HashMap<>();
                                key = AccountSession.instance.account().helpUrl();
                                String str = StringDecoder.decode("");
                                map4.put(str, key);
                                iapCallback.onResult(IAPResult.success(map4));
                                return;
                            }
                            break;
                        case 1564512383:
                            if (actionKey.equals(StringDecoder.decode(""))) {
                                LogUtil.logInfo(StringDecoder.decode("") + AccountSession.instance.account().isVipFlag(), null, 2, null);
                                final HashMap<String, Object> map5 = new HashMap<>();
                                boolean flag = AccountSession.instance.account().isVipFlag();
                                Object key1 = flag;
                                String key1Name = StringDecoder.decode("");
                                map5.put(key1Name, key1);
                                iapCallback.onResult(IAPResult.success(map5));
                                return;
                            }
                            break;
                        case 1990814292:
                            if (actionKey.equals(StringDecoder.decode(""))) {
                                LogUtil.logInfo(StringDecoder.decode("") + AccountSession.instance.account().url(), null, 2, null);
                                final HashMap<String, Object> map6 = new HashMap<>();
                                key = AccountSession.instance.account().url();
                                String str = StringDecoder.decode("");
                                map6.put(str, key);
                                iapCallback.onResult(IAPResult.success(map6));
                                return;
                            }
                            break;
                    }
                }
                LogUtil.logDebug(StringDecoder.decode(""), null, 2, null);
                Map map3 = AccountSession.instance.config().plugins().actionHandlers();
                if (map3 != null) {
                    for (Map.Entry item : (Set<Map.Entry>) map3.entrySet()) {
                        String key3 = (String) item.getKey();
                        Function4 goodsResolver = (Function4) item.getValue();
                        if (Intrinsics.areEqual(key3, actionKey)) {
                            LogUtil.logDebug(StringDecoder.decode("") + key3, null, 2, null);
                            goodsResolver.invoke(WebPayBridge.this.getActivity(), jsonObject, iapCallback, callback);
                        }
                    }
                }
            }

            public boolean isInstalled() {
                return true;
            }

            public boolean isSupport() {
                return true;
            }
        });
    }

    // Starts the purchase of the goods and reports how it ends.
    public final void startPay(final int type, final String goodsId, final String callbackKey, final Function0<Unit> onSuccess, final Function0<Unit> onFail) {
        Ref.LongRef eventBus = new Ref.LongRef();
        double price = 0.0D;
        Ref.ObjectRef<GoodsSkuItem> itemRef = new Ref.ObjectRef<>();
        Iterable<GoodsSkuItem> equities = BarrageRepository.instance.getEquities();

        if (equities != null) {
            for (final GoodsSkuItem equity : equities) {
                if (Intrinsics.areEqual(equity.getSkuCode(), goodsId)) {
                    itemRef.element = equity;
                }
            }
        }
        try {
            GoodsSkuItem equity = itemRef.element;
            String equityPrice = equity != null ? equity.getExtra().price : null;
            if (equityPrice != null) {
                price = Double.parseDouble(equityPrice);
            }
        } catch (Exception e) {
            price = 0.0D;
        }
        PayUserStateHolder.INSTANCE.post(() -> showEquityPage(this, itemRef));
        BarrageCommentLoader loader = this.loader;
        if (loader != null) {
            final double finalAmount = price;

            final class SubmitStatusAction extends Lambda implements Function1 {
                SubmitStatusAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object callback) {
                    setStatus((String) callback);
                    return Unit.INSTANCE;
                }

                public final void setStatus(String status) {
                    Intrinsics.checkNotNullParameter(status, StringDecoder.decode(""));
                    WebPayBridge.this.reportPayEvent(callbackKey, goodsId, finalAmount, status, onSuccess);
                }
            }

            final class PageCreated extends Lambda implements Function3 {
                PageCreated() {
                    super(3);
                }

                public static final void cancel(WebPayBridge host, String status) {
                    Intrinsics.checkNotNullParameter(host, StringDecoder.decode(""));
                    PageListener instance = AccountSession.instance.config().plugins().pageListener();
                    if (instance != null) {
                        instance.onPageNavigate(host.getActivity(), false, Intrinsics.areEqual(host.getActivity().getString(R.string.cm_vip_pay_cancel), status));
                    }
                }

                @Override
                public Object invoke(Object callback, Object handler, Object cb) {
                    report((String) callback, (String) handler, (String) cb);
                    return Unit.INSTANCE;
                }

                public final void report(String handler, String cb, String eid) {
                    Intrinsics.checkNotNullParameter(handler, StringDecoder.decode(""));
                    Intrinsics.checkNotNullParameter(eid, StringDecoder.decode(""));
                    ToastUtils.showToast(WebPayBridge.this.activity, cb);
                    WebPayBridge host = WebPayBridge.this;
                    PayUserStateHolder.INSTANCE.post(() -> cancel(host, cb));
                    AnalyticsEventBuilder builder = new AnalyticsEventBuilder();
                    builder.setScreen(StringDecoder.decode(""));
                    builder.setItemId(callbackKey);
                    builder.setToken(WebPayBridge.this.getToken());
                    builder.setPrice(goodsId);
                    builder.setAmount(finalAmount);
                    builder.setValue(String.valueOf(finalAmount));
                    builder.setSource(handler);
                    builder.setResult(eid);
                    builder.build().report();
                }
            }

            loader.onPay(WebPayBridge.this.activity, type, goodsId, new IapStartHandler(eventBus), new IapReportAction(callbackKey, eventBus, WebPayBridge.this, goodsId, finalAmount), new SubmitStatusAction(), new PageCreated(), new IapDeferredTask(onFail));
        }
    }

    public final PayLoadingHelper companion() {
        return (PayLoadingHelper) this.companionLazy.getValue();
    }

    public final BarrageCommentLoader getLoader() {
        return this.loader;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setToken(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
        this.token = value;
    }

    public final BindingGoodsResolver goodsResolver() {
        return (BindingGoodsResolver) this.goodsResolverLazy.getValue();
    }
}
