package app.cache.store.loader.interstitial;

public interface StringDecoder2 {
}
