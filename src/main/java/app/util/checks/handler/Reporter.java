package app.util.checks.handler;

import ad.listener.CompositeAd;

/**
 * A cache of ads for pages: it is told which ad a page used, and gives the ad kept under a key.
 */
public interface Reporter {
    void report(String page, String position, CompositeAd ad);

    CompositeAd getAd(String adKey);
}
