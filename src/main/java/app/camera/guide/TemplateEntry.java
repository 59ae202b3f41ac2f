package app.camera.guide;

import android.graphics.Bitmap;

import java.util.List;

import app.startup2.AppContextHolder2;
import app.base.common.layer.Companion;
import app.camera.guide.StickerLayerElement;

public class TemplateEntry {
    public Companion companion;
    public AppContextHolder2 holder;
    public List<StickerLayerElement> items;
    public String name;
    public String title;
    public boolean selected = false;
    public Bitmap thumbnail;
    public int mode = 0;

    @Override
    public String toString() {
        return super.toString();
    }
}
