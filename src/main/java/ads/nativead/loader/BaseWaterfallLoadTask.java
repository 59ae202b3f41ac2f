package ads.nativead.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import ad.listener.CompositeAdLoadListener;
import ad.listener.CompositeAd;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import ads.format.AdStatusType;
import ads.mediation.core.model.AdParameter;
import app.ads.core.loader.media.AdMediaCreative;
import app.ads.model.AdEvent;
import app.base.common.StringDecoder;
import app.cache.AdCache;
import app.garnorio.AdLoadInfo;
import misadex.mediation.core.loader.CustomNetworkAdLoader;

/**
 * The task of a loader unit: one load of its placement. A valid ad of the placement in the task's
 * cache is taken first; else the sources of the placement's strategy are tried in order (a waterfall)
 * through the mediation, each with the request that the unit's template makes for it (naming the
 * source), until one delivers an ad. A failed source hands on to the next; the last one's error ends the load.
 */
public abstract class BaseWaterfallLoadTask<T extends AdLoadInfo> extends AbstractTask {

    /** Told once a load ends: with the ad, or with the error of the last source tried. */
    public interface ResultCallback {
        void onAdLoaded(CompositeAd ad, boolean fromCache);

        void onAdFailed(AdError2 error, AdEvent event);
    }

    public final Context context;
    public final T callback;
    /** The template request of the unit, which every source's request is made from. */
    @NonNull
    public final AdParameter adParameter;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public List<AdEvent> sources;
    public ResultCallback resultCallback;
    public int index;
    public boolean loading;
    public boolean cancelled;
    private int generation;

    public BaseWaterfallLoadTask(Context context, T callback, @NonNull AdParameter adParameter) {
        this.context = context;
        this.callback = callback;
        this.adParameter = adParameter;
    }

    /** The request of one source, made from the template and the source. */
    public abstract AdParameter createParameter(AdEvent event);

    /** The cache whose ads this task takes before it loads. */
    public abstract AdCache<CompositeAd> getCache();

    /** The request of a creative that a source hands over as it is. */
    @NonNull
    public abstract AdParameter createMediaParameter(@NonNull AdMediaCreative mediaItem);

    /** The format a source's request asks for when its request names none. */
    public abstract AdStatusType getStatus();

    public boolean isLoading() {
        return loading;
    }

    public void load(List<AdEvent> sources, ResultCallback resultCallback) {
        this.sources = sources;
        this.resultCallback = resultCallback;
        this.index = 0;
        this.cancelled = false;
        generation++;
        String placement = adParameter.placementId;
        CompositeAd cached = getCache().pollAd(placement, 0);
        if (cached != null) {
            cached.setFromCache(true);
            finish(cached, true, null, null);
            return;
        }
        if (sources == null || sources.isEmpty()) {
            finish(null, false, new AdError2(AdErrorCode.NO_ADS.code, AdErrorCode.NO_ADS.message), null);
            return;
        }
        loading = true;
        loadSource();
    }

    /** Stops handing on: a result that comes in afterwards is dropped. */
    public void cancel() {
        cancelled = true;
        loading = false;
    }

    public final void loadSource() {
        final AdEvent event = sources.get(index);
        final int loadGeneration = generation;
        AdParameter request = createParameter(event);
        // the mediation loads the source itself
        request.placementId = event.getPlacementId();
        if (request.paramJson == null) {
            // the network's own unit is the part of the source after its name
            String source = event.getPlacementId() != null ? event.getPlacementId() : "";
            int split = source.indexOf(':');
            try {
                request.paramJson = new JSONObject()
                        .put(StringDecoder.decode(""), split < 0 ? source : source.substring(split + 1)).toString();
            } catch (JSONException e) {
                next(new AdError2(AdErrorCode.INVALID_DATA.code, AdErrorCode.INVALID_DATA.message), event);
                return;
            }
        }
        if (request.status == null) {
            request.status = event.status != null ? event.status
                    : adParameter.status != null ? adParameter.status : getStatus();
        }
        if (request.status == null || request.status == AdStatusType.UNKNOWN) {
            // a request of no format has no listener in the mediation
            next(new AdError2(AdErrorCode.INVALID_DATA.code, AdErrorCode.INVALID_DATA.message), event);
            return;
        }
        CustomNetworkAdLoader.showIndicatorView(context, request, new CompositeAdLoadListener() {
            @Override
            public void onAdLoaded(CompositeAd ad, boolean isCacheData) {
                post(() -> {
                    if (loadGeneration == generation) {
                        finish(ad, isCacheData, null, event);
                    }
                });
            }

            @Override
            public void onAdEvent(AdEvent adEvent) {
            }

            @Override
            public void onAdFailed(AdError2 error, AdEvent adEvent, boolean isCacheData) {
                post(() -> {
                    if (loadGeneration == generation) {
                        next(error, event);
                    }
                });
            }
        });
    }

    public final void next(AdError2 error, AdEvent event) {
        if (cancelled) {
            return;
        }
        index++;
        if (index < sources.size()) {
            loadSource();
        } else {
            finish(null, false, error, event);
        }
    }

    public final void finish(CompositeAd ad, boolean fromCache, AdError2 error, AdEvent event) {
        if (cancelled) {
            return;
        }
        loading = false;
        ResultCallback result = resultCallback;
        if (result == null) {
            return;
        }
        if (ad != null) {
            result.onAdLoaded(ad, fromCache);
        } else {
            result.onAdFailed(error, event);
        }
    }

    public final void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
