package app.ads.extras;

/**
 * Supplies a label string.
 */
public interface LabelSource {

    /**
     * Returns the label string.
     *
     * @return label string
     */
    String getLabel();
}
