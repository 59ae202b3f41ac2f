package app.goods.bind;

import com.brilaria.norvavio.bean.BarrageAndComment;
import com.brilaria.norvavio.bean.GoodsExtra;
import com.brilaria.norvavio.bean.ReturnPageData;
import com.brilaria.norvavio.bean.VipOrder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

import app.analytics.events2.AccountSession;
import app.analytics.events3.LogUtil;
import app.analytics.events2.model.GoodsPromotionConfig;
import app.cache.model4.GoodsSkuGroup;
import app.cache.model4.GoodsSkuItem;
import app.cache.model4.UserEquityRecord;
import app.sign.ParamUtils;
import app.base.common.StringDecoder;

public final class ResponseParser {
    public static final String TAG = StringDecoder.decode("");

    public static final ResponseParser INSTANCE = new ResponseParser();

    public static final BindingGoodsResolver resolver = new BindingGoodsResolver();

    public final GoodsSkuItem parseItem(JSONObject json) {
        List<String> imgList = toStringList(json.optJSONArray(StringDecoder.decode("")));
        List<String> videoList = toStringList(json.optJSONArray(StringDecoder.decode("")));
        JSONObject extraJson = json.optJSONObject(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(extraJson, StringDecoder.decode(""));
        GoodsExtra goodsExtra = parseGoodsExtra(extraJson);
        String string = json.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        String string2 = json.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(string2, StringDecoder.decode(""));
        String string3 = json.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(string3, StringDecoder.decode(""));
        int optInt = json.optInt(StringDecoder.decode(""));
        int optInt2 = json.optInt(StringDecoder.decode(""));
        int optInt3 = json.optInt(StringDecoder.decode(""));
        String string4 = json.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(string4, StringDecoder.decode(""));
        String string5 = json.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(string5, StringDecoder.decode(""));
        String string6 = json.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(string6, StringDecoder.decode(""));
        int optInt4 = json.optInt(StringDecoder.decode(""));
        int optInt5 = json.optInt(StringDecoder.decode(""));
        return new GoodsSkuItem(string, string2, string3, optInt, optInt2, optInt3, string4, string5, string6, optInt4, optInt5, imgList, videoList, goodsExtra);
    }

    public final List<GoodsSkuItem> parseItems(JSONArray array) {
        if (array == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList<GoodsSkuItem> result = new ArrayList<>();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject element = array.optJSONObject(i);
            if (element != null) {
                result.add(parseItem(element));
            }
        }
        return result;
    }

    public final VipOrder parseVipOrder(JSONObject json) {
        String string = json.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        String string2 = json.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(string2, StringDecoder.decode(""));
        int optInt = json.optInt(StringDecoder.decode(""));
        long optLong = json.optLong(StringDecoder.decode(""));
        long optLong2 = json.optLong(StringDecoder.decode(""));
        long optLong3 = json.optLong(StringDecoder.decode(""));
        String string3 = json.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(string3, StringDecoder.decode(""));
        String string4 = json.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(string4, StringDecoder.decode(""));
        String string5 = json.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(string5, StringDecoder.decode(""));
        int optInt2 = json.optInt(StringDecoder.decode(""));
        int optInt3 = json.optInt(StringDecoder.decode(""));
        return new VipOrder(string, string2, optInt, optLong, optLong2, optLong3, string3, string4, string5, optInt2, optInt3);
    }

    public final JSONArray toJsonArray(Object obj) {
        return (obj == null || !(obj instanceof JSONArray)) ? new JSONArray() : (JSONArray) obj;
    }

    public final List<BarrageAndComment> parseBarrageComments(String key, String jsonText) throws JSONException {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(jsonText, StringDecoder.decode(""));
        JSONObject json = new JSONObject(jsonText);
        ArrayList<BarrageAndComment> result = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return CollectionsKt.emptyList();
        }
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject element = array.optJSONObject(i);
            String optString = element.optString(StringDecoder.decode(""));
            Intrinsics.checkNotNullExpressionValue(optString, StringDecoder.decode(""));
            String optString2 = element.optString(StringDecoder.decode(""));
            Intrinsics.checkNotNullExpressionValue(optString2, StringDecoder.decode(""));
            String optString3 = element.optString(StringDecoder.decode(""));
            Intrinsics.checkNotNullExpressionValue(optString3, StringDecoder.decode(""));
            result.add(new BarrageAndComment(optString, optString2, optString3));
        }
        return result;
    }

    public final GoodsPromotionConfig parseConfig(Object jsonObject) {
        if (jsonObject instanceof JSONObject) {
            JSONObject json = (JSONObject) jsonObject;
            String string = json.optString(StringDecoder.decode(""));
            boolean flag = json.optBoolean(StringDecoder.decode(""));
            long optLong = json.optLong(StringDecoder.decode(""));
            String string2 = json.optString(StringDecoder.decode(""));
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
            Intrinsics.checkNotNullExpressionValue(string2, StringDecoder.decode(""));
            return new GoodsPromotionConfig(string, flag, optLong, string2);
        }
        return null;
    }

    public final GoodsExtra parseGoodsExtra(JSONObject json) {
        String optString = json.optString(StringDecoder.decode(""));
        String optString2 = json.optString(StringDecoder.decode(""));
        String optString3 = json.optString(StringDecoder.decode(""));
        String optString4 = json.optString(StringDecoder.decode(""));
        String optString5 = json.optString(StringDecoder.decode(""));
        String optString6 = json.optString(StringDecoder.decode(""));
        String optString7 = json.optString(StringDecoder.decode(""));
        String optString8 = json.optString(StringDecoder.decode(""));
        String optString9 = json.optString(StringDecoder.decode(""));
        String optString10 = json.optString(StringDecoder.decode(""), StringDecoder.decode(""));
        String optString11 = json.optString(StringDecoder.decode(""), StringDecoder.decode(""));
        String optString12 = json.optString(StringDecoder.decode(""));
        String optString13 = json.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(optString, StringDecoder.decode(""));
        return new GoodsExtra(optString, optString2, optString3, optString4, optString5, optString6, optString7, optString8, optString9, optString10, optString11, optString12, optString13);
    }

    public final GoodsSkuGroup parseGroup(JSONObject json) {
        String string = json.optString(StringDecoder.decode(""));
        String string2 = json.optString(StringDecoder.decode(""));
        int optInt = json.optInt(StringDecoder.decode(""));
        List<GoodsSkuItem> parseItems = parseItems(json.optJSONArray(StringDecoder.decode("")));
        String debugText = StringDecoder.decode("") + optInt;
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(string2, StringDecoder.decode(""));
        return new GoodsSkuGroup(string, string2, optInt, parseItems);
    }

    public final List<VipOrder> parseVipOrders(JSONArray array) {
        if (array == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList<VipOrder> result = new ArrayList<>();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject element = array.optJSONObject(i);
            if (element != null) {
                result.add(parseVipOrder(element));
            }
        }
        return result;
    }

    public final UserEquityRecord parseRecord(JSONObject json) {
        Intrinsics.checkNotNullParameter(json, StringDecoder.decode(""));
        String optString = json.optString(StringDecoder.decode(""));
        String optString2 = json.optString(StringDecoder.decode(""));
        String optString3 = json.optString(StringDecoder.decode(""));
        String optString4 = json.optString(StringDecoder.decode(""));
        long optLong = json.optLong(StringDecoder.decode(""));
        String optString5 = json.optString(StringDecoder.decode(""));
        int optInt = json.optInt(StringDecoder.decode(""));
        String optString6 = json.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(optString, StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(optString2, StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(optString3, StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(optString4, StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(optString5, StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(optString6, StringDecoder.decode(""));
        return new UserEquityRecord(optString, optString2, optString3, optString4, optLong, optString5, optInt, optString6);
    }

    public final List<GoodsSkuGroup> parseGroups(Object jsonObject) {
        List<String> splitTokens = resolver.getNames();
        ArrayList<GoodsSkuGroup> result = new ArrayList<>();
        LogUtil.log(StringDecoder.decode("") + jsonObject, null, 2, null);
        if (jsonObject instanceof JSONArray) {
            JSONArray array = (JSONArray) jsonObject;
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject element = array.optJSONObject(i);
                if (element != null && splitTokens.contains(array.optJSONObject(i).optString(StringDecoder.decode("")))) {
                    result.add(parseGroup(element));
                }
            }
        }
        Iterator<GoodsSkuGroup> iterator = result.iterator();
        while (iterator.hasNext()) {
            for (GoodsSkuItem item : iterator.next().getItems()) {
            }
        }
        return result;
    }

    public final List<UserEquityRecord> parseRecords(Object jsonObject) {
        ArrayList<UserEquityRecord> result = new ArrayList<>();
        if (jsonObject instanceof JSONObject) {
            JSONArray array = ((JSONObject) jsonObject).optJSONArray(StringDecoder.decode(""));
            if (array != null) {
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    JSONObject element = array.optJSONObject(i);
                    if (element != null) {
                        Intrinsics.checkNotNullExpressionValue(element, StringDecoder.decode(""));
                        result.add(INSTANCE.parseRecord(element));
                    }
                }
            }
        }
        return result;
    }

    // Returns the payload only if its signature verifies against the account's public key.
    public final String parseSignedValue(Object jsonObject) {
        if (jsonObject instanceof JSONObject) {
            JSONObject json = (JSONObject) jsonObject;
            long optLong = json.optLong(StringDecoder.decode(""));
            String optString = json.optString(StringDecoder.decode(""));
            String optString2 = json.optString(StringDecoder.decode(""));
            Pair[] pairArr = new Pair[2];
            String numberText = String.valueOf(optLong);
            pairArr[0] = TuplesKt.to(StringDecoder.decode(""), numberText);
            String valueText = optString2.toString();
            pairArr[1] = TuplesKt.to(StringDecoder.decode(""), valueText);
            boolean verify = ParamUtils.verifyParams(MapsKt.toSortedMap(MapsKt.mapOf(pairArr)), AccountSession.INSTANCE.getConfig().getSignKey(), optString);
            LogUtil.d(StringDecoder.decode("") + verify, TAG);
            if (verify) {
                return optString2;
            }
        }
        return null;
    }

    public final List<String> toStringList(JSONArray array) {
        ArrayList<String> result = new ArrayList<>();
        if (array != null) {
            int length = array.length();
            for (int i = 0; i < length; i++) {
                String optString = array.optString(i);
                if (optString != null) {
                    Intrinsics.checkNotNullExpressionValue(optString, StringDecoder.decode(""));
                    result.add(optString);
                }
            }
        }
        return result;
    }

    public final ReturnPageData<VipOrder> parseVipOrderPage(Object jsonObject) {
        if (jsonObject instanceof JSONObject) {
            JSONObject json = (JSONObject) jsonObject;
            long optLong = json.optLong(StringDecoder.decode(""));
            boolean optBoolean = json.optBoolean(StringDecoder.decode(""));
            String optString = json.optString(StringDecoder.decode(""));
            Pair[] pairArr = new Pair[2];
            String numberText = String.valueOf(optLong);
            pairArr[0] = TuplesKt.to(StringDecoder.decode(""), numberText);
            String boolText = String.valueOf(optBoolean);
            pairArr[1] = TuplesKt.to(StringDecoder.decode(""), boolText);
            if (ParamUtils.verifyParams(MapsKt.toSortedMap(MapsKt.mapOf(pairArr)), AccountSession.INSTANCE.getConfig().getSignKey(), optString)) {
                ReturnPageData<VipOrder> returnPageData = new ReturnPageData<>();
                returnPageData.setEnd(optBoolean);
                returnPageData.setDataList(INSTANCE.parseVipOrders(json.optJSONArray(StringDecoder.decode(""))));
                returnPageData.setTotal(returnPageData.getDataList().size());
                return returnPageData;
            }
        }
        return null;
    }

    /** The answer to an order post (app.json.bridge.OrderCallbackLambda): its data as the server sent it. */
    public final app.json.bridge.result.OrderPostResult parseResponse(Object jsonObject) {
        return new app.json.bridge.result.OrderPostResult(jsonObject);
    }
}
