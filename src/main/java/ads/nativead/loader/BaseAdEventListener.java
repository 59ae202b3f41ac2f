/*
 * Abstract CompositeAdLoadListener implementation that adds no members; concrete subclasses supply
 * the interface methods.
 */
package ads.nativead.loader;

import ad.listener.CompositeAdLoadListener;

public abstract class BaseAdEventListener implements CompositeAdLoadListener {
}
