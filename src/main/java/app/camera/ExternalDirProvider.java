package app.camera;

import android.os.Environment;

import java.io.File;

import runtime.support.ContextProvider.Lambda;
import runtime.support.function.ValueSupplier;

import app.base.common.StringDecoder;

// Lazily supplies the output file on external storage.
public final class ExternalDirProvider extends Lambda<File> implements ValueSupplier<File> {
    public static final ExternalDirProvider INSTANCE = new ExternalDirProvider();

    public ExternalDirProvider() {
        super(0);
    }

    @Override
    public final File invoke() {
        return new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(""));
    }
}
