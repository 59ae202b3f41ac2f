package sdk.stats.common.mode;

/** How an event's category is sent: kept for the next upload, or uploaded at once (the standard events). */
public enum UploadMode {
    BATCH,
    IMMEDIATE
}
