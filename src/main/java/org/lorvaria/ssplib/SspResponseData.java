package org.lorvaria.ssplib;

/** The SSP server's answer to an offer request: whether it succeeded, the first offer for the placement, or its error. */
public final class SspResponseData {

    private final SspServerResponse serverResponse;
    private final SspAdOffer sspAdOffer;

    public SspResponseData(SspServerResponse serverResponse, SspAdOffer sspAdOffer) {
        this.serverResponse = serverResponse;
        this.sspAdOffer = sspAdOffer;
    }

    public boolean isSucceed() {
        return serverResponse.getSucceeded();
    }

    public SspAdOffer getSspAdOffer() {
        return sspAdOffer;
    }

    public int getErrorCode() {
        return serverResponse.getErrorCode();
    }

    public String getErrorCodeMsg() {
        return serverResponse.getErrorMessage();
    }
}
