package app.base.common.util.media.store.data.info;

/**
 * How a media entry's picture is checked; photo items use the default.
 */
public enum PictureCheckMode {
    DEFAULT
}
