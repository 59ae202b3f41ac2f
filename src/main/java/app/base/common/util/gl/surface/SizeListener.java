package app.base.common.util.gl.surface;

/** Hears a GL surface view's measured size, and its surface going. */
public interface SizeListener {
    void onSizeChanged(int width, int height);

    void release();
}
