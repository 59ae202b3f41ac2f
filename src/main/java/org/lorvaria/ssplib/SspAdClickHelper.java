package org.lorvaria.ssplib;

/**
 * Chooses how a tap on an offer acts (deep link, market, download, landing page). The click types are hidden
 * strings, so here the offer keeps its default click type.
 */
public final class SspAdClickHelper {

    private SspAdClickHelper() {
    }

    public static void determineClickType(SspAdOffer offer) {
    }
}
