package org.lorvaria.ssplib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bun.mittmdid.help.MiitHelper;
import org.lorvaria.ssplib.net.ParamHelper;
import org.lorvaria.ssplib.util.Util;
import org.json.JSONArray;
import org.json.JSONObject;

import textutil.StringBuilders;

import kotlin.ranges.RangesKt;
import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class SspJson {

    public static final SspJson INSTANCE = new SspJson();

    public final boolean getDEBUG$ssplib_1_5_7_beta01_glide4xRelease() {
        return DEBUG;
    }

    public static final boolean DEBUG = false;

    public final static String TAG = StringDecoder.decode("");

    public final Map<String, List<SspAdOffer>> parseAdData(JSONObject jSONObject, SspAdConstants.AD_TYPE adType) {
        Intrinsics.checkNotNullParameter(adType, StringDecoder.decode(""));
        if (jSONObject == null) {
            return null;
        }
        try {
            Map linkedHashMap = new LinkedHashMap();
            Iterator<String> keys = jSONObject.keys();
            Intrinsics.checkNotNullExpressionValue(keys, StringDecoder.decode(""));
            while (keys.hasNext()) {
                String next = keys.next();
                if (Intrinsics.areEqual(next, StringDecoder.decode(""))) {
                    continue;
                }
                JSONArray jSONArray = jSONObject.getJSONObject(next).getJSONArray(StringDecoder.decode("")).getJSONArray(0);
                Intrinsics.checkNotNullExpressionValue(next, StringDecoder.decode(""));
                Iterable range = RangesKt.until(0, jSONArray.length());
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator it = range.iterator();
                while (it.hasNext()) {
                    int nextInt = ((IntIterator) it).nextInt();
                    SspAdOffer.Companion companion = SspAdOffer.Companion;
                    JSONObject jSONObject2 = jSONArray.getJSONObject(nextInt);
                    Intrinsics.checkNotNullExpressionValue(jSONObject2, StringDecoder.decode(""));
                    arrayList.add(companion.fromJsonObject(next, jSONObject2, adType));
                }
                linkedHashMap.put(next, arrayList);
            }
            return linkedHashMap;
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressLint({"MissingPermission"})
    public final JSONObject getJsonObject(Context context, String placementId, String packName) {
        try {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(placementId, StringDecoder.decode(""));
            JSONObject jSONObject = new JSONObject(ParamHelper.genPermParams(context));
            String str = StringDecoder.decode("");
            jSONObject.putOpt(str, ParamHelper.getNetStatus(context));
            jSONObject.putOpt(StringDecoder.decode(""), ParamHelper.getLocalTime());
            jSONObject.putOpt(StringDecoder.decode(""), ParamHelper.getLocalZone());
            String str2 = StringDecoder.decode("");

            jSONObject.putOpt(str2, UUID.randomUUID().toString());
            ParamHelper.isCOPPA();
            jSONObject.putOpt(StringDecoder.decode(""), StringDecoder.decode(""));
            jSONObject.putOpt(StringDecoder.decode(""), placementId);
            jSONObject.putOpt(StringDecoder.decode(""), ParamHelper.getImei(context));
            if (SspJson.INSTANCE.getDEBUG$ssplib_1_5_7_beta01_glide4xRelease()) {
                Log.d(SspJson.TAG, StringBuilders.startingWith(StringDecoder.decode("")).append(ParamHelper.getImei(context)).toString());
            }
            jSONObject.putOpt(StringDecoder.decode(""), Util.getMacFromHardware());
            jSONObject.putOpt(StringDecoder.decode(""), Integer.valueOf(0));
            jSONObject.putOpt(StringDecoder.decode(""), Util.getConfigurationOrientation(context));
            if (TextUtils.isEmpty(packName)) {
                jSONObject.putOpt(StringDecoder.decode(""), ParamHelper.getPackageName(context));
            } else {
                jSONObject.putOpt(StringDecoder.decode(""), packName);
            }

            jSONObject.putOpt(StringDecoder.decode(""), null);
            jSONObject.putOpt(StringDecoder.decode(""), null);
            try {
                String oaid = MiitHelper.getOAID();
                if (oaid != null && oaid.length() > 0 && !Intrinsics.areEqual(oaid, StringDecoder.decode(""))) {
                    jSONObject.putOpt(StringDecoder.decode(""), oaid);
                    if (getDEBUG$ssplib_1_5_7_beta01_glide4xRelease()) {
                        Log.d(TAG, new StringBuilder().append(StringDecoder.decode("")).append(oaid).toString());
                    }
                }
            } catch (Exception e) {
                // a failed OAID lookup just leaves it out of the request
            }
            jSONObject.putOpt(StringDecoder.decode(""), ParamHelper.getBoot());
            jSONObject.putOpt(StringDecoder.decode(""), ParamHelper.getUpdate());
            return jSONObject;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
