package ads.banner;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import kotlin.Unit;
import DefaultSource.collections.ColorArrays;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import album.model.AdLoader;
import album.model.AppContextHolder2;
import album.model.FeedAdListener;
import app.shell.activity.BaseListAdapter;
import app.base.common.StringDecoder;
import app.base.common.util.ads.BaseActivity;
import app.base.common.util.ads.BitmapCallback;
import app.base.common.util.ads.config.AdUnits;
import app.base.common.util.ads.model.AdInfo;
import sdk.core.common.AppContextHolder;
import sdk.request.common.params.RequestParams;

public final class NativeAdAdapter implements AppContextHolder2, BannerPageProvider {
    public static final String TAG = StringDecoder.decode("");
    public static boolean debug;
    public BitmapCallback adLoader;
    public int adInterval;
    public HashMap<Integer, AdInfo> adMap = new HashMap<>();
    public final ArrayList<Integer> positions = new ArrayList<>();

    public static final HashMap adMapOf(NativeAdAdapter adapter) {
        return adapter.adMap;
    }

    public static final boolean isDebug() {
        return debug;
    }

    @Override
    public Map<Integer, AdInfo> getAdMap() {
        return adMap;
    }

    public final Object newAdItem(Object value, Context context) {
        if (value instanceof AdLoader) {
            AdLoader loader1 = new AdLoader(context);
            loader1.setType(1);
            return loader1;
        }
        return null;
    }

    public static final class DebugGate {

        public DebugGate() {
        }

        public final boolean isDebugEnabled() {
            return NativeAdAdapter.isDebug();
        }

        public DebugGate(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final NativeAdAdapter.DebugGate gate = new NativeAdAdapter.DebugGate(null);

    @Override
    public void attachAdView(RecyclerView adView, String postId, FeedAdListener listener) {
        if (debug) {
            Log.e(TAG, StringDecoder.decode(""));
        }
        positions.clear();
        adLoader = new BitmapCallback(adView.getContext(), 39, AdUnits.get(39), 40, AdUnits.get(40), postId, new BitmapCallback.Listener() {
            @Override
            public void onAdLoaded(int position, AdInfo adInfo, boolean isReloadSlot) {
                if (adInfo != null) {
                    NativeAdAdapter.adMapOf(NativeAdAdapter.this).put(position, adInfo);
                    if (NativeAdAdapter.gate.isDebugEnabled()) {
                        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + position + StringDecoder.decode("") + NativeAdAdapter.adMapOf(NativeAdAdapter.this).keySet());
                    }
                    AdLoader item = new AdLoader(adView.getContext());
                    item.setType(1);
                    listener.onAdLoaded(position, item, isReloadSlot);
                }
            }

            @Override
            public void onAdFailed(int position, AdInfo adInfo) {
                if (adInfo != null) {
                    NativeAdAdapter.adMapOf(NativeAdAdapter.this).put(position, adInfo);
                    if (NativeAdAdapter.gate.isDebugEnabled()) {
                        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + position + StringDecoder.decode("") + NativeAdAdapter.adMapOf(NativeAdAdapter.this).keySet());
                    }
                    AdLoader item = new AdLoader(adView.getContext());
                    item.setType(1);
                    listener.onAdFailed(position, item);
                }
            }
        }, adView);
    }

    @Override
    public void onPause() {
        BitmapCallback loader = adLoader;
        if (loader != null) {
            loader.onPause();
        }
    }

    @Override
    public void onResume() {
        BitmapCallback loader = adLoader;
        if (loader != null) {
            loader.onResume();
        }
    }

    @Override
    public void loadAd() {
        BitmapCallback loader = adLoader;
        if (loader != null) {
            loader.clear();
            loader.setPosition(adInterval);
            loader.loadAt(1);
        }
    }

    @Override
    public BaseListAdapter.BaseViewHolder createViewHolder(ViewGroup container, Function1<? super Integer, Unit> onAdCreated) {
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.wh, container, false);
        return new TagViewHolder(itemView, onAdCreated, this);
    }

    @Override
    public void fillAds(List<Object> data, Context context) {
        if (debug) {
            Log.e(TAG, StringDecoder.decode("") + adInterval + StringDecoder.decode("") + adMap.keySet());
        }
        // Re-insert an ad placeholder at every known ad position that no longer holds one
        Iterator iterator = new TreeSet<>(adMap.keySet()).iterator();
        while (iterator.hasNext()) {
            int pos = ((Number) iterator.next()).intValue();
            if (data.size() > pos && pos > 0) {
                Object value = CollectionsKt.getOrNull(data, pos);
                AdLoader existing = value instanceof AdLoader ? (AdLoader) value : null;
                boolean isAdSlot = existing != null && existing.getType() == 1;
                if (!isAdSlot) {
                    if (debug) {
                        StringBuilder message = new StringBuilder().append(StringDecoder.decode("")).append(pos).append(StringDecoder.decode(""));
                        Object current = data.get(pos);
                        AdLoader currentItem = current instanceof AdLoader ? (AdLoader) current : null;
                        Integer currentType = null;
                        if (currentItem != null) {
                            currentType = currentItem.getType();
                        }
                        Log.e(TAG, message.append(currentType).toString());
                    }
                    AdLoader placeholder = new AdLoader(context);
                    placeholder.setType(1);
                    data.add(pos, placeholder);
                }
            }
        }
        if (debug) {
            Log.e(TAG, StringDecoder.decode("") + adMap.keySet());
        }
    }

    @Override
    public void onItemRemoved(int position) {
        positions.add(Integer.valueOf(position));
        AdInfo removedAd = adMap.get(position);
        int adType = removedAd == null ? 0 : removedAd.getType();
        BitmapCallback loader = adLoader;
        if (loader != null) {
            loader.notifyItem(adType);
        }
        if (debug) {
            Log.e(TAG, StringDecoder.decode("") + position + StringDecoder.decode("") + adMap.keySet());
        }
        if (!adMap.isEmpty()) {
            List keys = CollectionsKt.toMutableList(adMap.keySet());
            int firstKey = ((Number) CollectionsKt.firstOrNull(keys)).intValue();
            // Drop the removed position and shift all later ad positions down by one
            HashMap tempMap = new HashMap<>();
            for (Iterator keyIterator = keys.iterator(); keyIterator.hasNext(); ) {
                int key = ((Number) keyIterator.next()).intValue();
                if (debug) {
                    Log.e(TAG, StringDecoder.decode("") + key);
                }
                if (key > -1) {
                    if (key > position) {
                        tempMap.put(key - 1, adMap.get(key));
                    } else if (key < position) {
                        tempMap.put(key, adMap.get(key));
                    }
                }
            }
            adMap.clear();
            adMap = tempMap;
            if (debug) {
                Log.e(TAG, StringDecoder.decode("") + firstKey);
            }
            BitmapCallback currentLoader = adLoader;
            if (currentLoader != null && removedAd != null) {
                currentLoader.reset();
            }
            if (debug) {
                Log.e(TAG, StringDecoder.decode("") + position + StringDecoder.decode("") + adMap.keySet());
            }
        }
    }

    @Override
    public void insertAd(List<Object> data, Context context) {
        if (!BaseActivity.getInstance().isEnabled() && !data.isEmpty() && data.size() >= adInterval) {
            BitmapCallback loader = adLoader;
            if (loader == null) {
                return;
            }
            Object item = newAdItem(ColorArrays.last(data), context);
            if (item == null) {
                return;
            }
            loader.refresh();
            loader.setPosition(adInterval);
            int position = loader.getPosition();
            if (loader.isReady() && !data.isEmpty() && position >= 0 && data.size() > position) {
                BitmapCallback currentLoader = adLoader;
                RequestParams params;
                if (currentLoader != null) {
                    params = currentLoader.getParams();
                } else {
                    params = null;
                }
                RequestParams requestParams = params == null
                        ? new RequestParams(AppContextHolder.getAppId(), null) : params;
                AdInfo adInfo = new AdInfo(41, requestParams);
                if (debug) {
                    Log.e(TAG, StringDecoder.decode("") + position + StringDecoder.decode("") + adInfo);
                }
                adMap.put(position, adInfo);
                data.add(position, item);
            }
        }
    }
}
