package app.net;

/**
 * The network statistics that DataCallback is handed (written: the tree names it, holds none; only
 * the out NetStatsReporter reads its buckets, so it has no members yet).
 */
public class NetStatsSnapshot {
}
