package app.model.imagelayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.common.model.media.sticker.item.data.LayerMaterialType;

@RunWith(RobolectricTestRunner.class)
public class PageDataTest {

    // The keys are hidden strings (decoded to ""), so one array under "" feeds markers and layers
    // of the page, and the clip rect of the layer.
    @Test
    public void pageParsesItsMarkersAndLayers() throws Exception {
        JSONObject layerJson = new JSONObject().put("", new JSONArray().put(1).put(2).put(3).put(4));
        JSONObject json = new JSONObject().put("", new JSONArray().put(layerJson));

        PageData page = PageData.fromJson(json, "/work");

        assertEquals(1, page.markers.size());
        assertEquals(0.5f, page.firstMarker.scale, 0f);   // a marker without scale gets 0.5
        assertEquals(1, page.analyticsList.size());
        ImageLayer layer = page.analyticsList.get(0);
        assertEquals(LayerMaterialType.NONE, layer.sticker.getKind());
        assertEquals(2, layer.showIndicatorView.clipRect.bounds.width());
        assertNull(page.layer);
        assertNull(PageData.fromJson(null, "/work"));
    }

    // A page read back from its JSON has no matrix of its own; writing it again still writes its layer.
    @Test
    public void aParsedPageWithALayerIsWrittenBack() throws Exception {
        JSONObject layerJson = new JSONObject().put("", new JSONArray().put(1).put(2).put(3).put(4));
        PageData page = PageData.fromJson(new JSONObject().put("", new JSONArray().put(layerJson)), "/work");

        JSONObject json = page.toJson();

        assertNotNull(json.getJSONArray("").optJSONObject(0));
    }

    // A page goes into an intent as a Serializable: its markers go with it.
    @Test
    public void aPageWithMarkersIsSerialized() throws Exception {
        PageData page = new PageData();
        page.markers = ImageLayer.parseMarkers(new JSONArray().put(new JSONObject()));
        page.firstMarker = page.markers.get(0);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(page);
        }

        PageData read = (PageData) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals(0.5f, read.firstMarker.scale, 0f);
    }

    @Test
    public void layerKindsMapToCodesAndBack() {
        assertEquals(LayerMaterialType.ITEM, ImageLayer.typeOf(5));
        assertEquals(4, ImageLayer.codeOf(ImageLayer.typeOf(5)));
        assertEquals(7, ImageLayer.codeOf(ImageLayer.typeOf(7)));
        assertEquals(LayerMaterialType.NONE, ImageLayer.typeOf(9));
        assertEquals(0, ImageLayer.codeOf(LayerMaterialType.NONE));
    }
}
