package app.base.common.core.images;

/**
 * A folder of pictures.
 */
public class Folder {
}
