package app.cache.prefs.state;

/** One business type's remote limits (counters) and extra values; -1 where the config names none. */
public class BusinessLimitConfig {
    public final Counters counters = new Counters();
    public final Extra extra = new Extra();

    public static class Counters {
        public int windowSize = -1;
        public int tertiaryLimit = -1;
        public int quaternaryLimit = -1;
        public int primaryLimit = -1;
        public int senaryLimit = -1;
    }

    public static class Extra {
        public int valueOne = -1;
        public int valueTwo = -1;
    }
}
