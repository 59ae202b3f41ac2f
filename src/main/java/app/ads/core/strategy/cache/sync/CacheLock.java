package app.ads.core.strategy.cache.sync;

/** The lock the ad strategy cache starts its repository under (written: the tree names it, holds none). */
public final class CacheLock {
}
