package app.camera;

import app.chooser.ChooserFileProvider;

import lib.common.core.util.wrap.DelegateWrapper;

/**
 * Wraps a fresh ChooserFileProvider as its delegate.
 */
public final class ModuleHolder extends DelegateWrapper {
    public ModuleHolder() {
        super(new ChooserFileProvider());
    }
}
