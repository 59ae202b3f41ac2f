package ads.nativead.loader;

import android.content.Context;

import androidx.annotation.NonNull;

import ad.listener.CompositeAd;
import ads.core.util.AdError2;
import ads.format.AdStatusType;
import ads.mediation.core.model.AdLoaderListener;
import ads.mediation.core.model.AdParameter;
import ads.mediation.core.model.BaseAdValidator;
import app.ads.model.AdEvent;
import app.garnorio.AdLoadInfo;

/**
 * A loader unit of one placement: it makes the template request of the placement from the option the
 * caller gives (the option's own request, when it has one, carries the format asked for), lets the
 * subclass fill it, and loads through its task, which takes a cached ad or works through the sources
 * of the placement's strategy. The ad a load delivers is wrapped by the subclass and handed to the
 * load listener.
 */
public abstract class BasePlacementAdLoader<T extends AdLoadInfo, R extends BaseAdValidator> {

    @NonNull
    public final Context adContext;
    public final String placementId;
    public final T adConfig;
    @NonNull
    public final AdParameter adParameter;
    @NonNull
    public final BaseWaterfallLoadTask task;
    public AdLoaderListener<R> loadListener;

    public BasePlacementAdLoader(Context context, String placementId, T adConfig) {
        this.adContext = context.getApplicationContext();
        this.placementId = placementId;
        this.adConfig = adConfig;
        AdParameter given = adConfig != null ? adConfig.getAdParameter() : null;
        this.adParameter = given != null ? given : new AdParameter();
        this.adParameter.placementId = placementId;
        if (adConfig != null) {
            this.adParameter.supportDeepLink = adConfig.isSupportDeepLink();
            this.adParameter.count = adConfig.getAdCount();
        }
        if (this.adParameter.status == null) {
            this.adParameter.status = getAdStatus();
        }
        onLoaded(this.adParameter, adConfig);
        this.task = createTask(adContext, adConfig, this.adParameter);
    }

    /** The task that loads for this unit with the given template request. */
    public abstract BaseWaterfallLoadTask createTask(Context context, T callback, @NonNull AdParameter payload);

    /** Fills the template request from the option before the task is made. */
    public abstract void onLoaded(AdParameter parameter, AdLoadInfo option);

    /** Wraps a delivered ad into what the listener is given. */
    public abstract R prepare(CompositeAd composite);

    /** The format the unit asks for when the option's request names none. */
    public abstract AdStatusType getAdStatus();

    public void setLoadListener(AdLoaderListener<R> listener) {
        this.loadListener = listener;
    }

    public boolean isLoading() {
        return task.isLoading();
    }

    /** Whether the option asks for deep-link support. */
    public boolean isSupportDeepLink() {
        return adParameter.supportDeepLink;
    }

    /** Whether a valid ad of the placement waits in the task's cache. */
    public boolean isReady() {
        return !task.getCache().hasNoValidAd(placementId);
    }

    /** Loads, telling the given listener. */
    public void load(AdLoaderListener<R> listener) {
        setLoadListener(listener);
        load();
    }

    /** Drops the running load and the listener. */
    public void destroy() {
        task.cancel();
        loadListener = null;
    }

    /** Starts a load unless one is running. */
    @SuppressWarnings("unchecked")
    public void load() {
        if (task.isLoading()) {
            return;
        }
        task.load(AdEvent.sourcesOf(placementId), new BaseWaterfallLoadTask.ResultCallback() {
            @Override
            public void onAdLoaded(CompositeAd ad, boolean fromCache) {
                R wrapped = prepare(ad);
                AdLoaderListener<R> listener = loadListener;
                if (listener != null) {
                    listener.onAdLoaded(wrapped, fromCache);
                }
            }

            @Override
            public void onAdFailed(AdError2 error, AdEvent event) {
                AdLoaderListener<R> listener = loadListener;
                if (listener != null) {
                    listener.onAdFailed(error, event);
                }
            }
        });
    }

    /** Drops the running load and starts a new one. */
    public void reload() {
        task.cancel();
        load();
    }

    /** Drops the running load: its result is not handed on. */
    public void pause() {
        task.cancel();
    }
}
