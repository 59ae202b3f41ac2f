package app.camera.core.common.util;

import android.content.Context;
import android.os.Build;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.brilaria.norvavio.bean.GoodsExtra;
import com.filter.camera.lite.utils.VipGoods;
import com.filter.camera.lite.utils.VipGoodsGroup;
import com.brilaria.norvavio.bean.VipOrder;
import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import app.camera.MainActivity;

import app.remote.prefs.PrefsHelper;
import app.device.CoreSdk;
import base.device.sdk.network.NetworkUtils;
import base.device.sdk.stats.DeviceStats;
import app.cache.update.CloudStorage;
import app.base.common.StringDecoder;
import app.config.remote3.ServerHostConfig;
import app.camera.core.common.net.HttpClient;
import app.net.client.PageResult;
import app.camera.core.common.net.ApiException;
import app.camera.core.account.ResultCallback;
import ads.adapter.AdDisplayPolicy;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class VipRepository {

    static {
        // The decoded values are not used.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static final String DEFAULT_HOST = StringDecoder.decode("");

    public static final VipRepository INSTANCE = new VipRepository();

    public static List<VipGoodsGroup> goodsGroups = new ArrayList<>();

    public static final PageResult access$parseOrderPage(VipRepository repository, Object o) {
        return repository.parseOrderPage(o);
    }

    public static final String access$getHost(VipRepository repository) {
        return repository.getHost();
    }

    public static final LibraryEntry access$parseLibraryEntry(VipRepository repository, Object o) {
        return repository.parseLibraryEntry(o);
    }

    public static final IntLongPair access$parseIntLongPair(VipRepository repository, Object o) {
        return repository.parseIntLongPair(o);
    }

    public static final List access$parseGoodsGroups(VipRepository repository, Object o) {
        return repository.parseGoodsGroups(o);
    }

    public static final MediaEntry access$parseMediaEntry(VipRepository repository, Object o) {
        return repository.parseMediaEntry(o);
    }

    public final String getHost() {
        CloudStorage storage = CloudStorage.INSTANCE;
        return storage.getString(StringDecoder.decode(""), DEFAULT_HOST);
    }

    public final List<VipGoodsGroup> getGoodsGroups() {
        return goodsGroups;
    }

    public final void setGoodsGroups(List<VipGoodsGroup> list) {
        goodsGroups = list;
    }

    public final List<VipGoodsGroup> loadGoodsGroups() {
        try {
            if (!goodsGroups.isEmpty()) {
                return goodsGroups;
            }
            return HttpClient.post(
                    ServerHostConfig.getBaseUrl() + StringDecoder.decode(""),
                    VipRepository$6.INSTANCE,
                    VipRepository$7.INSTANCE
            );
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final List<String> parseStringList(JSONArray jsonArray) {
        ArrayList list = new ArrayList();
        if (jsonArray != null) {
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                String optString = jsonArray.optString(i);
                if (optString != null) {
                    list.add(optString);
                }
            }
        }
        return list;
    }

    public final IntLongPair parseIntLongPair(Object obj) {
        if (!(obj instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) obj;
        long payAmount = json.optLong(StringDecoder.decode(""));
        String code = json.optString(StringDecoder.decode(""));
        int rechargeTotal = json.optInt(StringDecoder.decode(""));
        long rechargeExpireTime = json.optLong(StringDecoder.decode(""));
        // Values are only stored when the response signature verifies.
        if (!SignedQuery.verify(MapsKt.toSortedMap(MapsKt.mapOf(
                        TuplesKt.to(StringDecoder.decode(""), String.valueOf(payAmount)),
                        TuplesKt.to(StringDecoder.decode(""), String.valueOf(rechargeTotal)),
                        TuplesKt.to(StringDecoder.decode(""), String.valueOf(rechargeExpireTime)))),
                StringDecoder.decode(""),
                code)) {
            return null;
        }
        CommonSharedPrefs.putInt(StringDecoder.decode(""), CoreSdk.getContext(),
                StringDecoder.decode(""), rechargeTotal);
        CommonSharedPrefs.putLong(StringDecoder.decode(""), CoreSdk.getContext(),
                StringDecoder.decode(""), rechargeExpireTime);
        return new IntLongPair(rechargeTotal, rechargeExpireTime);
    }

    public final VipGoodsGroup parseGoodsGroup(JSONObject obj) {
        String name = obj.optString(StringDecoder.decode(""));
        String icon = obj.optString(StringDecoder.decode(""));
        JSONArray goodsArr = obj.optJSONArray(StringDecoder.decode(""));
        List goodsList = parseGoods(goodsArr);
        int sort = obj.optInt(StringDecoder.decode(""));
        return new VipGoodsGroup(name, icon, goodsList, sort);
    }

    public final List<VipGoodsGroup> parseGoodsGroups(Object obj) {
        ArrayList list = new ArrayList();
        String str = getHost();
        if (obj instanceof JSONArray) {
            JSONArray json = (JSONArray) obj;
            int length = json.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = json.optJSONObject(i);
                if (item != null) {
                    JSONObject itemObj = json.optJSONObject(i);
                    String itemName = itemObj.optString(StringDecoder.decode(""));
                    if (kotlin.text.StringsKt.equals(str, itemName, false)) {
                        VipGoodsGroup group = parseGoodsGroup(item);
                        list.add(group);
                    }
                }
            }
        }
        return list;
    }

    public final MediaEntry parseMediaEntry(Object obj) {
        if (!(obj instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) obj;
        long id = json.optLong(StringDecoder.decode(""));
        long uid = json.optLong(StringDecoder.decode(""));
        long createdAt = json.optLong(StringDecoder.decode(""));
        int quantity = json.optInt(StringDecoder.decode(""));
        long expireTime = json.optLong(StringDecoder.decode(""));
        String code = json.optString(StringDecoder.decode(""));
        return new MediaEntry(id, uid, createdAt, quantity, expireTime, code);
    }

    public final List<VipGoods> parseGoods(JSONArray jsonArray) {
        if (jsonArray == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList list = new ArrayList();
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject item = jsonArray.optJSONObject(i);
            if (item != null) {
                list.add(parseGoodsItem(item));
            }
        }
        return list;
    }

    public final VipGoods parseGoodsItem(JSONObject json) {
        List text1List = parseStringList(json.optJSONArray(StringDecoder.decode("")));
        List text2List = parseStringList(json.optJSONArray(StringDecoder.decode("")));
        GoodsExtra extra = parseGoodsExtra(json.optJSONObject(StringDecoder.decode("")));
        return new VipGoods(
                json.optString(StringDecoder.decode("")),
                json.optString(StringDecoder.decode("")),
                json.optString(StringDecoder.decode("")),
                json.optString(StringDecoder.decode("")),
                json.optString(StringDecoder.decode("")),
                json.optString(StringDecoder.decode("")),
                json.optInt(StringDecoder.decode("")),
                json.optString(StringDecoder.decode("")),
                text1List,
                text2List,
                extra
        );
    }

    public final GoodsExtra parseGoodsExtra(JSONObject json) {
        return new GoodsExtra(
                json.optString(StringDecoder.decode("")),
                json.optString(StringDecoder.decode("")),
                json.optString(StringDecoder.decode("")),
                json.optString(StringDecoder.decode("")),
                json.optString(StringDecoder.decode("")),
                json.optString(StringDecoder.decode("")),
                json.optString(StringDecoder.decode("")),
                json.optString(StringDecoder.decode("")),
                json.optString(StringDecoder.decode("")),
                json.optString(StringDecoder.decode(""), StringDecoder.decode("")),
                json.optString(StringDecoder.decode(""), StringDecoder.decode("")),
                json.optString(StringDecoder.decode("")),
                json.optString(StringDecoder.decode(""))
        );
    }

    public final String signParams(Map<String, String> map) {
        try {
            String encrypted = SignedQuery.decryptParams(map, StringDecoder.decode(""));
            return encrypted;
        } catch (Exception e) {
            return null;
        }
    }

    public final LibraryEntry submitOrder(VipOrder order, String purchaseData, String purchaseSignature, String productId, int indexInGroup, String mediaPath) {
        try {
            String path = StringDecoder.decode("");
            String sign = StringDecoder.decode("");
            long ts = System.currentTimeMillis();
            String token = ResultCallback.INSTANCE.getToken();
            if (token == null) token = "";
            Map signParams = MapsKt.toSortedMap(MapsKt.mapOf(
                    TuplesKt.to(StringDecoder.decode(""), String.valueOf(ts)),
                    TuplesKt.to(StringDecoder.decode(""), sign),
                    TuplesKt.to(StringDecoder.decode(""), token)
            ));
            String sigStr = signParams(signParams);
            long finalTs = ts;
            return HttpClient.post(
                    ServerHostConfig.getBaseUrl() + path + token,
                    new VipRepository$3(finalTs, sigStr, sign, order, purchaseData, purchaseSignature, productId, indexInGroup, mediaPath),
                    VipRepository$8.INSTANCE
            );
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final IntLongPair requestCloudSync() throws ApiException {
        if (!ResultCallback.INSTANCE.isLoggedIn()) return null;
        AdDisplayPolicy policy = AdDisplayPolicy.INSTANCE;
        Context context = CoreSdk.getContext();
        if (!policy.shouldShow(context)) return null;

        String sign = StringDecoder.decode("");
        long time = System.currentTimeMillis();
        String token = ResultCallback.INSTANCE.getToken();
        String tokenStr = token != null ? token : "";

        Map signParams = MapsKt.toSortedMap(MapsKt.mapOf(
                TuplesKt.to(StringDecoder.decode(""), sign),
                TuplesKt.to(StringDecoder.decode(""), String.valueOf(time))
        ));
        String sigStr = signParams(signParams);
        String path = StringDecoder.decode("");

        return HttpClient.post(
                ServerHostConfig.getBaseUrl() + path + tokenStr,
                new VipRepository$9(time, sigStr, sign),
                VipRepository$1.INSTANCE
        );
    }

    public final LibraryEntry parseLibraryEntry(Object obj) {
        if (!(obj instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) obj;
        String url = json.optString(StringDecoder.decode(""));
        boolean isVipCanUse = json.optBoolean(StringDecoder.decode(""));
        long expireTime = json.optLong(StringDecoder.decode(""));
        String code = json.optString(StringDecoder.decode(""));
        return new LibraryEntry(url, isVipCanUse, expireTime, code);
    }

    public final VipOrder parseOrder(JSONObject json) {
        return new VipOrder(
                json.optString(StringDecoder.decode("")),
                json.optString(StringDecoder.decode("")),
                json.optInt(StringDecoder.decode("")),
                json.optLong(StringDecoder.decode("")),
                json.optLong(StringDecoder.decode("")),
                json.optLong(StringDecoder.decode("")),
                json.optString(StringDecoder.decode("")),
                json.optString(StringDecoder.decode("")),
                json.optString(StringDecoder.decode(""))
        );
    }

    public final List<VipOrder> parseOrderList(JSONArray array) {
        if (array == null) return CollectionsKt.emptyList();
        ArrayList list = new ArrayList();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) list.add(parseOrder(item));
        }
        return list;
    }

    public final PageResult<VipOrder> parseOrderPage(Object obj) {
        if (!(obj instanceof JSONObject)) return null;
        JSONObject json = (JSONObject) obj;
        long ts = json.optLong(StringDecoder.decode(""));
        boolean hasMore = json.optBoolean(StringDecoder.decode(""));
        String code = json.optString(StringDecoder.decode(""));
        // The page is only accepted when the response signature verifies.
        if (!SignedQuery.verify(MapsKt.toSortedMap(MapsKt.mapOf(
                        TuplesKt.to(StringDecoder.decode(""), String.valueOf(ts)),
                        TuplesKt.to(StringDecoder.decode(""), String.valueOf(hasMore)))),
                StringDecoder.decode(""),
                code)) return null;

        PageResult pageResult = new PageResult();
        pageResult.setMore(hasMore);
        JSONArray listArr = json.optJSONArray(StringDecoder.decode(""));
        List orderList = INSTANCE.parseOrderList(listArr);
        pageResult.addAll(orderList);
        return pageResult;
    }

    public final PageResult<VipOrder> fetchOrders(int pageIndex, int pageSize) {
        try {
            String sign = StringDecoder.decode("");
            String path = StringDecoder.decode("");
            String signType = StringDecoder.decode("");
            long ts = System.currentTimeMillis();
            String token = ResultCallback.INSTANCE.getToken();
            if (token == null) token = "";

            Map signParams = MapsKt.toSortedMap(MapsKt.mapOf(
                    TuplesKt.to(StringDecoder.decode(""), sign),
                    TuplesKt.to(StringDecoder.decode(""), String.valueOf(ts)),
                    TuplesKt.to(StringDecoder.decode(""), signType),
                    TuplesKt.to(StringDecoder.decode(""), token),
                    TuplesKt.to(StringDecoder.decode(""), String.valueOf(pageIndex)),
                    TuplesKt.to(StringDecoder.decode(""), String.valueOf(pageSize))
            ));
            String sigStr = signParams(signParams);

            long finalTs = ts;
            return HttpClient.post(
                    ServerHostConfig.getBaseUrl() + path,
                    new VipRepository$2(sign, finalTs, sigStr, signType, token, pageIndex, pageSize),
                    VipRepository$4.INSTANCE
            );
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final MediaEntry requestAppInfo() {
        try {
            if (!NetworkUtils.isOnline(CoreSdk.getContext())) return null;
            MainActivity.loadingState.setLoading(true);

            Context context = CameraApp.Companion.getContext();
            String pkg = context.getPackageName();
            Pair[] params = new Pair[]{
                    TuplesKt.to(StringDecoder.decode(""),
                            PrefsHelper.getSource(context) != null ? PrefsHelper.getSource(context) : ""),
                    TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")),
                    TuplesKt.to(StringDecoder.decode(""),
                            PrefsHelper.getName(context) != null ? PrefsHelper.getName(context) : ""),
                    TuplesKt.to(StringDecoder.decode(""),
                            String.valueOf(DeviceStats.getDeviceInfo(context, pkg))),
                    TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("")),
                    TuplesKt.to(StringDecoder.decode(""), Build.MODEL),
                    TuplesKt.to(StringDecoder.decode(""),
                            DeviceStats.getDeviceId() != null ? DeviceStats.getDeviceId() : ""),
                    TuplesKt.to(StringDecoder.decode(""), pkg),
                    TuplesKt.to(StringDecoder.decode(""), String.valueOf(TimeZone.getDefault().getRawOffset())),
                    TuplesKt.to(StringDecoder.decode(""), ""),
            };
            Map params2 = MapsKt.sortedMapOf(params);
            MapsKt.toSortedMap(params2);

            String sigStr = signParams(params2);
            String sigType = StringDecoder.decode("");

            JSONObject sortedObj = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) params2.entrySet()) {
                sortedObj.put((String) entry.getKey(), (String) entry.getValue());
            }

            String path = StringDecoder.decode("");
            String token = ResultCallback.INSTANCE.getToken();
            String tokenStr = token != null ? token : "";

            return HttpClient.post(
                    ServerHostConfig.getBaseUrl() + path,
                    new VipRepository$5(sigStr, sigType, tokenStr, sortedObj),
                    VipRepository$10.INSTANCE
            );
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
