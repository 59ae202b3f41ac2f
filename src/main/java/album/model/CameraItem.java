package album.model;

/**
 * The camera tile of the album grid (a row the grid adapter shows as the camera entry).
 */
public final class CameraItem {
}
