/*
 * Order listener that also learns when a sync finishes, with outcome.
 */
package app.resource.callback;

public interface SyncCallback extends OrderListener {
    void onSyncFinished(boolean ok);
}
