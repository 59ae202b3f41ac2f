/*
 * Resolves a CachedAdStrategy for a FetchRequest's current page and hands it, or an AdError2, to
 * the registered LoadListener. startFetch picks a path from remote flags, rotation readiness and
 * forceLoad: local property or status-file content parsed by ManifestLoader, a remote load through
 * ResourceLoader, or the ManifestLoader cache. Remote errors other than cancellation fall back to
 * the cache. busy is set when a fetch starts and cleared when a result reaches a listener.
 */
package ads.nativead.loader;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Map;

import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import app.cache.config.ManifestLoader;
import app.cache.config.PropertyReader;
import app.ads.model.CachedAdStrategy;
import ads.sdk.nativead.remote.AppContextHolder2;
import app.loader.cache.FetchRequest;
import ads.sdk.nativead.remote.ResourceLoader;
import app.net.callback.Listener2;
import app.ads.AdRotationPrefs;
import app.net.exec.ApiException;
import ads.config2.RemoteFlags;
import ads.sdk.nativead.status.AdStatusType;
import app.base.common.StringDecoder;

public class AnimationCache {

    public Context context;

    /**
     * Set by startFetch and cleared only inside notifySuccess or reportError, and only when a
     * listener is set; with no listener it stays true.
     */
    public boolean busy;

    public interface LoadListener {
        void onLoaded(CachedAdStrategy config);
        void onError(AdError2 error);
    }

    public LoadListener listener;

    static {
        StringDecoder.decode("KR9VPkMgDmohHwAeXDIUNQtKPg==");
    }

    public AnimationCache(Context context) {
        this.context = context;
    }

    /**
     * Tries local sources first: the page's property content, then, if remote flags are enabled,
     * the cache and possibly fetchRemote, otherwise the file returned for adStatus. The listener
     * is called once here unless fetchRemote was started, which then owns the callback.
     */
    public final void loadConfig(final FetchRequest request, AdStatusType adStatus) {
        final Context ctx = context;
        String page = request.getCurrentPage();
        String youread = "CR9VPjIADmYlAhIDTTwCDzVQMTICBVczBAZESScCEQ==";
        String y = StringDecoder.decode(youread);
        String content = PropertyReader.readProperty(context, y, page);
        CachedAdStrategy config = null;
        if (!TextUtils.isEmpty(content)) {
            long now = SystemClock.elapsedRealtime();
            config = ManifestLoader.parseManifest(context, request.getPageKey(), content, now, request.getCurrentPage());
        }

        // Set only when fetchRemote starts, so the final block does not report a result before the
        // remote callback does.
        boolean fetching = false;
        if (config == null) {
            boolean isEnable = RemoteFlags.getFlags(ctx).enabled;
            if (isEnable) {
                config = ManifestLoader.loadFromCache(request.getPageKey(), request.getCurrentPage());
                if (config == null) {
                    final boolean ready = AdRotationPrefs.getInstance(ctx).isReady();
                    boolean isForceLoad = request.forceLoad;
                    // When enabled but the cache is empty and rotation is not ready or forceLoad
                    // is set, no fetch starts and unknownError is reported below.
                    if (ready && !isForceLoad) {
                        fetching = true;
                        fetchRemote(request);
                    }
                }
            } else {
                String fileFor = PropertyReader.getFileFor(ctx, adStatus);
                if (!TextUtils.isEmpty(fileFor)) {
                    long now = SystemClock.elapsedRealtime();
                    config = ManifestLoader.parseManifest(context, request.getPageKey(), fileFor, now, request.getCurrentPage());
                }
            }
        }

        if (!fetching) {
            if (config != null) {
                notifySuccess(config);
            } else {
                AdErrorCode errorCode = AdErrorCode.unknownError;
                AdError2 error = new AdError2(errorCode.code, errorCode.message);
                reportError(error);
            }
        }
    }

    public void setListener(LoadListener listener) {
        this.listener = listener;
    }

    /**
     * Runs asynchronously through ResourceLoader; each outcome ends in exactly one of
     * notifySuccess, reportError or the cache fallback.
     */
    public final void fetchRemote(final FetchRequest request) {
        ResourceLoader.load(request, new Listener2() {
            @Override
            public void onSuccess(Map<String, CachedAdStrategy> configs) {
                CachedAdStrategy config = configs.get(request.getCurrentPage());
                if (config != null) {
                    ApiException error = config.error;
                    // A config carrying an error is still accepted when its status equals the
                    // decoded value; any other status is turned into that error's code.
                    if (error != null && !error.status.equals(StringDecoder.decode("UA=="))) {
                        onError(config.error.toErrorCode());
                    } else {
                        AnimationCache.showIndicatorView(AnimationCache.this, config);
                    }
                } else {
                    // A missing entry for the current page becomes fallbackError, which onError
                    // treats like any other non-cancelled error and retries from the cache.
                    onError(AdErrorCode.fallbackError);
                }
            }

            @Override
            public void onError(AdErrorCode errorCode) {
                AdErrorCode cancelled = AdErrorCode.cancelled;
                // Every error except cancelled falls back to the cache with forceCache true; a
                // cancellation goes straight to the listener.
                if (errorCode != cancelled) {
                    AnimationCache.fetchOrNotify(AnimationCache.this, request, true);
                } else {
                    AdError2 error = new AdError2(errorCode.code, errorCode.message);
                    AnimationCache.notifyError(AnimationCache.this, error);
                }
            }
        });
    }

    /**
     * Forwards to notifySuccess so the anonymous listener can reach the instance method;
     * notifyError and fetchOrNotify below forward the same way.
     */
    public static void showIndicatorView(AnimationCache cache, CachedAdStrategy config) {
        cache.notifySuccess(config);
    }

    public static void notifyError(AnimationCache cache, AdError2 error) {
        cache.reportError(error);
    }

    public static void fetchOrNotify(AnimationCache cache, FetchRequest request, boolean flag) {
        cache.fetchOrNotify(request, flag);
    }

    /**
     * Before notifying, sets a flag on the request whose decoded value depends on forceCache: true
     * after a remote error, false when startFetch skips the network.
     */
    public final void fetchOrNotify(FetchRequest request, boolean forceCache) {
        CachedAdStrategy config = ManifestLoader.loadFromCache(request.getPageKey(), request.getCurrentPage());
        String youread1 = StringDecoder.decode(forceCache ? "UA==" : "UQ==");
        new AppContextHolder2(request).setFlag(request, youread1);

        if (config != null) {
            notifySuccess(config);
        } else {
            AdErrorCode errorCode = AdErrorCode.unknownError;
            AdError2 error = new AdError2(errorCode.code, errorCode.message);
            reportError(error);
        }
    }

    public boolean isBusy() {
        return busy;
    }

    /**
     * busy is reset only when a listener exists, so clearing it and delivering the result always
     * happen together.
     */
    public final void notifySuccess(CachedAdStrategy config) {
        LoadListener loadListener = listener;
        if (loadListener != null) {
            busy = false;
            loadListener.onLoaded(config);
        }
    }

    public final void reportError(AdError2 error) {
        LoadListener loadListener = listener;
        if (loadListener != null) {
            busy = false;
            loadListener.onError(error);
        }
    }

    /**
     * With checkDevice set, loadConfig decides. Otherwise a ready rotation without forceLoad goes
     * remote, and any other case reads the cache directly.
     */
    public void startFetch(FetchRequest request, AdStatusType adStatus) {
        busy = true;

        boolean runLocal = RemoteFlags.getFlags(context).checkDevice;
        if (!runLocal) {
            boolean ready = AdRotationPrefs.getInstance(context).isReady();
            boolean isForceLoad = request.forceLoad;
            if (ready && !isForceLoad) {
                fetchRemote(request);
            } else {
                fetchOrNotify(request, false);
            }
        } else {
            loadConfig(request, adStatus);
        }
    }
}
