package app.graphics.path;

import android.graphics.Path;

import DefaultSource.support.ContextProvider.Lambda;
import DefaultSource.support.callbacks.Callback2;

public final class PathFactory extends Lambda<Path> implements Callback2<Path> {
    public static final PathFactory INSTANCE = new PathFactory();

    public PathFactory() {
        super(0);
    }

    @Override
    public Path invoke() {
        return new Path();
    }
}
