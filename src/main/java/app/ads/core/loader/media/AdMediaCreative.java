package app.ads.core.loader.media;

/**
 * A creative that a source hands the loader as it is (a house ad's media): its description, its label
 * and the ratio of its width to its height.
 */
public interface AdMediaCreative {
    String describe();

    String getLabel();

    float getRatio();

    /** The creative's extra data, as the source hands it over. */
    String getExtra();
}
