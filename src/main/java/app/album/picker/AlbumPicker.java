package app.album.picker;

public class AlbumPicker {
}
