package core.promo.helpers;

/**
 * An app the update check offers (the app itself or a promoted one): its package and the name the
 * server gives it.
 */
public class PromoInfo {
    public String packageName;
    public String appName;
}
