package app.base.common.album.data.core.common;

/**
 * Why a load of the album page's data came to nothing.
 */
public enum AnimAlbum {
    NETWORK_ERROR,
    TIMEOUT,
    SERVER_ERROR,
    PARSE_ERROR,
    REQUEST_FAILED,
    CANCELLED,
    NO_DATA
}
