package app.cache.store.loader.interstitial;

public interface LoaderStringDecoder {
}
