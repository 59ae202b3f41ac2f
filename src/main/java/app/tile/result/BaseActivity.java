package app.tile.result;

import java.util.List;

import app.editor.core.tile.StringDecoder2;
import app.tile.spec.TileFrame;
import app.tile.spec.TileSpec;
import app.ui.tree.ItemNode;

public class BaseActivity {
    public TileSpec spec;

    public ItemNode key;
    public ItemNode right;

    public TileSpec fallback;
    public List<TileFrame> frames;
    public List<TileFrame> extras;

    @Override public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(StringDecoder2.decode(""));
        if (key != null) {
            sb.append(StringDecoder2.decode("")).append(key.describe());
        }
        if (right != null) {
            sb.append(StringDecoder2.decode("")).append(right.describe());
        }
        sb.append(StringDecoder2.decode("")).append(fallback);

        sb.append(StringDecoder2.decode("")).append(spec);
        sb.append(StringDecoder2.decode("")).append(frames);
        sb.append(StringDecoder2.decode("")).append(extras);
        return sb.toString();
    }
}
