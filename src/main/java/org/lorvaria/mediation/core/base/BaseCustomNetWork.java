package org.lorvaria.mediation.core.base;

import android.content.Context;

import ads.mediation.core.model.AdLoadFailureCallback;
import ads.mediation.core.model.AdParameter;

/**
 * A network adapter of the mediation: it tells whether its SDK is present, names its source, and loads
 * one ad of its format for a request, answering through the listener of that format.
 */
public abstract class BaseCustomNetWork<P extends AdParameter, L extends AdLoadFailureCallback> {
    public Context mContext;

    /** Whether the network's SDK is in the app. */
    public abstract boolean isSupport();

    public abstract void loadAd(Context context, P parameter, L listener);

    /** The tag of the source in the reports. */
    public abstract String getSourceTag();

    /** The tag under which the crawler reads this source's ads. */
    public abstract String getSourceParseTag();

    /** Called once before the first load. */
    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public abstract void destroy();
}
