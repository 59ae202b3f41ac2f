package app.camera.core.common.album.core;

import app.picker.core.gallery.base.PickerHostPanel;

/**
 * The album picker screen's panel.
 */
public class AlbumPickerPanel implements PickerHostPanel {
}
