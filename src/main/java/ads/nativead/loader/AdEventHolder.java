/*
 * Holds a single mutable AdEvent reference in the public field request.
 */
package ads.nativead.loader;

import app.ads.model.AdEvent;

public class AdEventHolder {

    public AdEvent request;
}
