package org.lorvaria.ssplib;

/** A web page preloaded for an offer's landing page (nothing in the tree preloads one): it holds the offer until destroyed. */
public class SspWebViewWrapper {

    public SspAdOffer mAdOffer;

    public void destroy() {
        mAdOffer = null;
    }
}
