package app.ads.core.mediation.model;

/** An extra number a load report may carry (the position of the source in its waterfall). */
public class AdExtra {
    public final int value;

    public AdExtra(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
