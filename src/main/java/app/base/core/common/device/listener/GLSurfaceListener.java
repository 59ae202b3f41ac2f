package app.base.core.common.device.listener;

import app.base.common.util.gl.surface.SizeListener;

/** The camera view's listener of its GL surface's size and release. */
public interface GLSurfaceListener extends SizeListener {
}
