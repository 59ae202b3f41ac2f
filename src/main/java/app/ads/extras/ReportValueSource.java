package app.ads.extras;

/**
 * What an ads report names as its value (the caller's source), by its name.
 */
public interface ReportValueSource {

    String getName();
}
