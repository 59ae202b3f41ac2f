package app.cache.prefs;

/** The counts of the day that the remote limits of the feature switches are held against. */
public class CacheManager {
    private static final Counts counts = new Counts();

    public static Counts getCounts() {
        return counts;
    }

    public static class Counts {
        public int countA;
        public int countB;
        public int countC;
        public int countD;
        public int countE;

        public int getCountA() {
            return countA;
        }

        public int getCountB() {
            return countB;
        }

        public int getCountC() {
            return countC;
        }

        public int getCountD() {
            return countD;
        }

        public int getCountE() {
            return countE;
        }
    }
}
