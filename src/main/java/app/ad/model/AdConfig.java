package app.ad.model;

/**
 * Plain data holder; status and message are null or zero until populated.
 */
public class AdConfig {
    public int status;
    public String message;
}
