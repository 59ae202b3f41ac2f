package app.tile.result;

import java.util.List;

import app.tile.spec.TileSpec;

public class TileResult {

    public List<TileSlot> slots;
    public TileSpec spec;

    public TileSpec fallback;

    @Override
    public String toString() {
        return super.toString();
    }
}
