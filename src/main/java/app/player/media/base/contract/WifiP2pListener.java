package app.player.media.base.contract;

/**
 * The view contract that the sync task's view contract (app/player/media/internal/sync/task/SyncTaskView)
 * extends (written: the tree names it, holds none; nothing calls a member of it).
 */
public interface WifiP2pListener {
}
