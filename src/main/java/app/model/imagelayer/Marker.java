package app.model.imagelayer;

import java.io.Serializable;

import app.base.common.StringDecoder;

public class Marker implements Serializable {
    public int id;
    public int kind;
    public float scale;
    @Override
    public String toString() {
        return StringDecoder.decode("") + id
                + StringDecoder.decode("") + kind
                + StringDecoder.decode("") + scale
                + StringDecoder.decode("");
    }

    public Marker copy() {
        Marker marker = new Marker();
        marker.id = id;
        marker.kind = kind;
        marker.scale = scale;
        return marker;
    }
}
