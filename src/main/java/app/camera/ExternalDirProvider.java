package app.camera;

import android.os.Environment;

import java.io.File;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.base.common.StringDecoder;

// Lazily supplies the output file on external storage.
public final class ExternalDirProvider extends Lambda<File> implements Function0<File> {
    public static final ExternalDirProvider INSTANCE = new ExternalDirProvider();

    public ExternalDirProvider() {
        super(0);
    }

    @Override
    public final File invoke() {
        return new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(""));
    }
}
