package app.graphics.path;

import android.graphics.Path;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PathFactory extends Lambda<Path> implements Function0<Path> {
    public static final PathFactory INSTANCE = new PathFactory();

    public PathFactory() {
        super(0);
    }

    @Override
    public Path invoke() {
        return new Path();
    }
}
