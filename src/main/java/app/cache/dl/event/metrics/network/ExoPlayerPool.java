package app.cache.dl.event.metrics.network;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.device.CoreSdk;

/**
 * Pool of reusable {@link SimpleExoPlayer} instances, created lazily as a shared instance.
 */
public final class ExoPlayerPool {

    public static final Companion companion = new Companion(null);

    /** The pool's hooks as the pooled players' lifecycle observer names them. */
    public static final Companion dialogLazy = companion;

    public static final Lazy<ExoPlayerPool> instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ExoPlayerPoolInitializer.INSTANCE);

    public SimpleExoPlayer[] showIndicatorView;
    public int playerCount;

    public ExoPlayerPool() {
        showIndicatorView = new SimpleExoPlayer[20];
        playerCount = 20;
    }

    public ExoPlayerPool(DefaultConstructorMarker marker) {
        this();
    }

    public static final Lazy<ExoPlayerPool> getInstanceLazy() {
        return instanceLazy;
    }

    /**
     * Obtain an ExoPlayer from the pool or create a new one
     */
    public final SimpleExoPlayer obtain() {
        if (playerCount > 0) {
            if (showIndicatorView[playerCount - 1] == null) {
                // Create new player if pool slot is empty
                SimpleExoPlayer simpleExoPlayer = new SimpleExoPlayer.Builder(CoreSdk.getContext()).build();
                playerCount--;
                return simpleExoPlayer;
            }

            // Get existing player from pool
            SimpleExoPlayer player = showIndicatorView[--playerCount];
            showIndicatorView[playerCount] = null;
          companion.onPlayerRecycled();
            return player;
        }

        return null;
    }

    /**
     * Recycle an ExoPlayer back to the pool
     */
    public final boolean recycle(SimpleExoPlayer player) {
        if (contains(player)) {
            return false;
        }

        // Clean up player state
        player.stop();
        player.clearMediaItems();
        player.stop(true);

        // Return to pool if there's space
        if (playerCount < showIndicatorView.length) {
            showIndicatorView[playerCount++] = player;
            return true;
        }

        return false;
    }

    /**
     * Check if player exists in pool
     */
    public final boolean contains(ExoPlayer player) {
        for (int i = 0; i < playerCount; i++) {
            if (showIndicatorView[i] == player) {
                return true;
            }
        }
        return false;
    }

    public static final class Companion {

        /**
         * Get the shared pool instance
         */
        public final ExoPlayerPool getInstance() {
         return getInstanceLazy().getValue();
        }


        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void onPlayerCreated() {
        }

        public final void onPlayerRecycled() {
        }

        /** A pooled player's page came back; nothing in the tree counts it. */
        public final void hideIndicatorView() {
        }

        /** A pooled player's page went to the background; nothing in the tree counts it. */
        public final void showIndicatorView() {
        }
    }

}
