package app.analytics.events3;

public interface Reporter {

    void report();

}
