package ads.core.mediation.loader.ecpm;

/**
 * The ad formats that report their eCPM, each with its network codes and legacy source code in the eCPM
 * helper (written: the tree names it, holds none; only the formats the code names: the native ad of ElnoTo
 * and the splash, reward and full-screen interstitial ads, whose places, and so its codes, is a guess).
 */
public enum EcpmAdFormat {
    ELNOTO,
    SPLASH,
    REWARD,
    INTERSTITIAL
}
