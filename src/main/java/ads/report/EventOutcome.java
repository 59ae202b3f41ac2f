package ads.report;

/** The outcome an ad event reports: its code and its message (written: the tree names it, holds none). */
public interface EventOutcome {
    int code();

    String getName();
}
