package app.check;

/** How often the analytics' active check may report. */
public interface CheckConfig {

    long getInterval();
}
