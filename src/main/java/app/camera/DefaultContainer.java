/*
 * Gives DelegateWrapper a new AppConfig as its delegate through the no-argument constructor.
 */
package app.camera;

import appcontext.AppConfig;

import lib.common.core.util.wrap.DelegateWrapper;

public final class DefaultContainer extends DelegateWrapper {
    public DefaultContainer() {
        super(new AppConfig());
    }
}
