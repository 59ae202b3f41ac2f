package app.barrage.core.model;

/**
 * The order a pay query (PayQueryCoroutine) asks about; it is handed to the loader's pay service as it
 * is, and the tree reads no member of it.
 */
public class PayRequest {
}
