package app.camera;

import androidx.core.content.FileProvider;

import app.platform.content.wrapper.ProviderWrapper;

public final class AppFileProvider extends ProviderWrapper {
    public AppFileProvider() {
        super(new FileProvider());
    }
}
