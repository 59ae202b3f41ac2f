package app.ads.core.model.init;

/**
 * The reward a shown rewarded ad grants, by its type (written: the tree names it, holds none; only the member
 * the reward ad calls). The reward show's ResultCallback is told it (where the first commit's scrambled names
 * call it a BeginGate, the name of the loaded reward ad too).
 */
public interface TypedResult {
    String getType();
}
