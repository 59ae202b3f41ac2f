package history.model;

import app.model.imagelayer.Marker;

public class MarkerHolder {
    public Marker marker;
    public boolean selected;

    public void set(Marker marker, boolean selected) {
        this.marker = marker;
        this.selected = selected;
    }
}
