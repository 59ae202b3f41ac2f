package app.base.common.core.images.config;

/**
 * A loaded picture.
 */
public class ImageEntry {
}
