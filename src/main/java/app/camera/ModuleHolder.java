/*
 * Hands a new ChooserFileProvider to ProviderWrapper as the wrapped provider.
 */
package app.camera;

import app.chooser.ChooserFileProvider;

import app.platform.content.wrapper.ProviderWrapper;

public final class ModuleHolder extends ProviderWrapper {
    public ModuleHolder() {
        super(new ChooserFileProvider());
    }
}
