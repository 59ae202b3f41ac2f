package app.camera.content.platform.imaging;

/**
 * Marker for holders of a path that is drawn at a given rotation.
 */
public interface RotatedPathHolder {}
