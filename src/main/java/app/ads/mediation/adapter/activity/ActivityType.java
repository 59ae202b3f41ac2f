package app.ads.mediation.adapter.activity;

/** The kinds of host activity an ad is shown in: the interstitial host, the native host, the splash host. */
public enum ActivityType {
    TYPE_MAIN,
    TYPE_NAT,
    TYPE_SPL
}
