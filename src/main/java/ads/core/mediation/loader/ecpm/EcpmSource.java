package ads.core.mediation.loader.ecpm;

/**
 * The ad formats that report their eCPM, each with its network codes and legacy source code in the eCPM
 * helper (written: the tree names it, holds none; only the format the code names).
 */
public enum EcpmSource {
    ELNOTO
}
