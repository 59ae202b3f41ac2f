package app.ui.widget.pay.support;

/**
 * Counts the free-receive prompts of a day against the day's limit.
 */
public final class RateCounter {

    public static final RateCounter INSTANCE = new RateCounter();

    public int count;
    public int shown;

    public final void setCount(int count) {
        this.count = count;
    }

    public final void resetCount() {
        this.shown = 0;
    }
}
