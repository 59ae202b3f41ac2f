package app.ads.report.tracking.events;

public interface Reportable {

    void report();

}
