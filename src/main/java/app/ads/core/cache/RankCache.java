package app.ads.core.cache;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Keeps the prices (eCPM) of the last ads shown and ranks the user by their average: 0 while none is
 * known, then 1 (low) to 4 (high).
 */
public final class RankCache {
    public static final double[] BOUNDS = {10d, 30d, 80d};

    public static final RankCache instance = new RankCache();

    public final Deque<Double> ecpms = new ArrayDeque<>();

    public static RankCache getInstance() {
        return instance;
    }

    public synchronized int getRank() {
        if (ecpms.isEmpty()) {
            return 0;
        }
        double sum = 0;
        for (double value : ecpms) {
            sum += value;
        }
        double average = sum / ecpms.size();
        int rank = 1;
        for (double bound : BOUNDS) {
            if (average >= bound) {
                rank++;
            }
        }
        return rank;
    }
}
