package app.camera.guide;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import bolts.Task;

import com.bramerel.edit.free.CameraApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.camera.StickerEditLayout;

import app.cache.dao.SolidMaterial;
import app.cache.dao.SolidMaterialRepository;
import app.base.ToastHelper;
import app.base.common.sticker.BaseAdapter;
import app.base.common.sticker.model.MaskedSticker;
import app.base.common.sticker.model.Sticker;
import app.base.common.sticker.model.ImageSticker;
import app.base.common.StringDecoder;
import app.base.common.data.local.store.LocalStickerStore;
import app.base.common.page.LayerMarker;
import app.model.imagelayer.PageData;
import app.base.common.page.PageLayer;
import app.model.imagelayer.Marker;
import app.base.common.store.material.model.marker.StickerKind;
import app.base.common.ImageLoader2.Folder;

public class StringUtils {

    static {
        StringDecoder.decode("");
    }

    public interface Analytics {
        void onResult(String path);
    }

    public static void applyResult(Analytics2 data) {
        if (data == null) return;
        if (data.pageData != null) {
            if (data.pageData.type.equals(StringDecoder.decode(""))) {
                SolidMaterial material = SolidMaterialRepository
                        .instance
                        .loadMaterials(CameraApp.getGlobalContext(),
                                data.pageData.marker.getId()
                        );
                if (material != null && material.getDragDao() != null) {
                    data.pageData.marker.setPath(material.getDragDao());
                }
            }
        }
        if (data.layers != null && data.layers.size() > 0) {
            for (PageLayer layer: data.layers) {
                if (layer.marker == null) continue;
                int kind = PageLayer.typeOf(layer.marker.getKind());
                if (kind == 0) {
                    SolidMaterial solidMaterial =
                            SolidMaterialRepository
                                    .instance
                                    .loadMaterials(CameraApp.getGlobalContext(),
                                            layer.marker.getId()
                                    );
                    if (solidMaterial != null && solidMaterial.getDragDao() != null) {
                        layer.marker.setPath(solidMaterial.getDragDao());
                    }
                } else if (kind == 2) {
                    SolidMaterial solidMaterial =
                            SolidMaterialRepository
                                    .instance
                                    .loadMaterials(CameraApp.getGlobalContext(), layer.marker.getId());

                    if (solidMaterial != null && solidMaterial.getDragDao() != null) {
                        layer.marker.setPath(solidMaterial.getDragDao());
                    }
                } else if (kind == 6) {
                    LocalStickerStore store = LocalStickerStore.instance;
                    String path = LocalStickerStore.encode(layer.marker.getName());
                    layer.marker.setPath(path);
                }
            }
        }
    }

    public static Analytics2 buildPageResult(int mode, StickerEditLayout view, Map<String, Marker> markers, PageData pageData, Bitmap bitmap) {
        pageData.layerType = view.getBackgroundLayerElement().layerType;
        if (pageData.layerType == 1) {
            pageData.type = StringDecoder.decode("");
        }
        pageData.imageMatrix = new Matrix(view.getImageMatrix());
        pageData.backgroundBitmap = view.getBackgroundBitmap();
        pageData.backgroundWidth = pageData.backgroundBitmap.getWidth();
        pageData.backgroundHeight = pageData.backgroundBitmap.getHeight();
        pageData.backgroundRenderer = view.getStickerView().getBackgroundEditRendererBean();
        pageData.backgroundLayer = view.getStickerView().getBackgroundLayerElement().layerName;
        BaseAdapter stickerView = view.getStickerLayout().getStickerView();
        if(null != stickerView && null != stickerView.getBackgroundLayerMask()) {
            pageData.layers = new ArrayList<>();
            PageLayer layer = createLayer(stickerView.getBackgroundLayerMask(), markers);
            pageData.layers.add(layer);
        }

        List<Sticker> layersList = view.getLayersList();
        Analytics2 model =  new Analytics2();
        model.mode = mode;
        model.bitmap = bitmap;
        model.pageData = pageData;
        List<PageLayer> layers = null;
        if (layersList != null && layersList.size() > 0) {
            layers = new ArrayList<>();

            for (int i = layersList.size() - 1; i >=0; i--) {
                Sticker sticker = layersList.get(i);
                PageLayer layer = createLayer(sticker, markers);
                layers.add(layer);
            }
        }

        JSONObject root = new JSONObject();
        try {
            root.put(StringDecoder.decode(""), mode == 1 ? 4 : 3);
            root.put(StringDecoder.decode(""), 1);
            JSONArray resources = new JSONArray();
            if (StringDecoder.decode("").equals(pageData.type) || StringDecoder.decode("").equals(pageData.type)) {
                JSONObject resource = new JSONObject();
                resource.put(StringDecoder.decode(""), pageData.getPath());
                resource.put(StringDecoder.decode(""), pageData.type);
                resources.put(resource);
            }
            if (layers != null) {
                for (PageLayer layer : layers) {
                    String resourcePath = layer.marker.getId();
                    if (TextUtils.isEmpty(resourcePath)) continue;
                    JSONObject resource = new JSONObject();
                    resource.put(StringDecoder.decode(""), resourcePath);
                    resource.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    resources.put(resource);
                }
            }

            root.put(StringDecoder.decode(""), resources);

            JSONObject jsonPageData = new JSONObject();
            jsonPageData.put(StringDecoder.decode(""), pageData.toJson());
            JSONArray jsonLayers = new JSONArray();
            Matrix inverse = new Matrix();
            pageData.imageMatrix.invert(inverse);
            if (layers != null) {
                for (int i = 0 ; i < layers.size(); i++) {
                    PageLayer layer = layers.get(i);
                    JSONObject jsonLayer = layer.toJson(i, inverse);
                    jsonLayers.put(jsonLayer);
                }

                jsonPageData.put(StringDecoder.decode(""), jsonLayers);
            }
            jsonPageData.put(StringDecoder.decode(""), mode);
            root.put(StringDecoder.decode(""), jsonPageData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        model.json = root.toString();
        model.layers = layers;
        return model;
    }

    public static Analytics2 buildBackgroundResult(StickerEditLayout view, Map<String, Marker> markers, PageData pageData, Bitmap bitmap) {
        pageData.imageMatrix = new Matrix(view.getImageMatrix());
        pageData.backgroundBitmap = view.getBackgroundBitmap();
        pageData.backgroundWidth = pageData.backgroundBitmap.getWidth();
        pageData.backgroundHeight = pageData.backgroundBitmap.getHeight();
        pageData.backgroundRenderer = view.getStickerView().getBackgroundEditRendererBean();
        pageData.backgroundLayer = view.getStickerView().getBackgroundLayerElement().layerName;
        BaseAdapter stickerView = view.getStickerLayout().getStickerView();
        if(null != stickerView && null != stickerView.getBackgroundLayerMask()) {
            pageData.layers = new ArrayList<>();
            PageLayer layer = createLayer(stickerView.getBackgroundLayerMask(), markers);
            pageData.layers.add(layer);
        }

        List<Sticker> layersList = view.getLayersList();
        Analytics2 model =  new Analytics2();
        model.mode = 4;
        model.bitmap = bitmap;
        model.pageData = pageData;
        List<PageLayer> layers = null;
        if (layersList != null && layersList.size() > 0) {
            layers = new ArrayList<>();

            for (int i = layersList.size() - 1; i >=0; i--) {
                Sticker sticker = layersList.get(i);
                PageLayer layer = createLayer(sticker, markers);
                layers.add(layer);
            }
        }

        JSONObject root = new JSONObject();
        try {
            root.put(StringDecoder.decode(""), 6);
            root.put(StringDecoder.decode(""), 1);
            JSONArray resources = new JSONArray();
            if (StringDecoder.decode("").equals(pageData.type) || StringDecoder.decode("").equals(pageData.type)) {
                JSONObject resource = new JSONObject();
                resource.put(StringDecoder.decode(""), pageData.getPath());
                resource.put(StringDecoder.decode(""), pageData.type);
                resources.put(resource);
            }
            if (layers != null) {
                for (PageLayer layer : layers) {
                    String resourcePath = layer.marker.getId();
                    if (TextUtils.isEmpty(resourcePath)) continue;
                    JSONObject resource = new JSONObject();
                    resource.put(StringDecoder.decode(""), resourcePath);
                    resource.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    resources.put(resource);
                }
            }

            root.put(StringDecoder.decode(""), resources);

            JSONObject jsonPageData = new JSONObject();
            jsonPageData.put(StringDecoder.decode(""), pageData.toJson());
            JSONArray jsonLayers = new JSONArray();
            Matrix inverse = new Matrix();
            pageData.imageMatrix.invert(inverse);
            if (layers != null) {
                for (int i = 0 ; i < layers.size(); i++) {
                    PageLayer layer = layers.get(i);
                    JSONObject jsonLayer = layer.toJson(i, inverse);
                    jsonLayers.put(jsonLayer);
                }

                jsonPageData.put(StringDecoder.decode(""), jsonLayers);
            }
            jsonPageData.put(StringDecoder.decode(""), model.mode);
            root.put(StringDecoder.decode(""), jsonPageData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        model.json = root.toString();
        model.layers = layers;
        return model;
    }

    public static PageLayer createLayer(Sticker sticker, Map<String, Marker> markers) {
        Folder folder = sticker.getFolder();
        Marker marker = markers.get(folder.key);

        if (marker != null) {
            PageLayer layer = new PageLayer();
            layer.type = folder.getType();
            layer.marker = marker;
            Matrix matrix = sticker.getMatrix();
            layer.matrix = new Matrix(matrix);
            if (folder.marker != null) {
                layer.markers = new ArrayList<LayerMarker>() {{
                    add(folder.marker);
                }};
            }
            layer.id = sticker.getId();
            layer.children = sticker.getChildren();
            if (sticker instanceof MaskedSticker) {
                ImageSticker mask = ((MaskedSticker) sticker).getMask();
                if (mask != null) {
                    layer.layers = new ArrayList<>();
                    layer.layers.add(createLayer(mask, markers));
                }
            }
            return layer;
        } else  {
            // no known marker for this sticker: describe it with a placeholder marker of the folder's kind
            int kind = folder.kind;
            PageLayer layer = new PageLayer();
            layer.type = folder.getType();
            if (sticker instanceof ImageSticker) {
                ImageSticker image = (ImageSticker) sticker;
                layer.imageMatrix = image.getTransform();
                layer.label = image.getLabel();
            } else {
                layer.imageMatrix = sticker.getBounds();
            }
            StickerKind kindE = PageLayer.kindOf(kind);
            layer.marker = new Marker("", 0, "", 0,  "",  "",  "", "", "",  false,  "", kindE, 0, 0,  null, 0);
            layer.id = sticker.getId();
            layer.children = sticker.getChildren();
            Matrix matrix = sticker.getMatrix();
            layer.matrix = new Matrix(matrix);
            if (folder.marker != null) {
                layer.markers = new ArrayList<LayerMarker>() {{
                    add(folder.marker);
                }};
            }
            if (sticker instanceof MaskedSticker) {
                ImageSticker mask = ((MaskedSticker) sticker).getMask();
                if (mask != null) {
                    layer.layers = new ArrayList<>();
                    layer.layers.add(createLayer(mask, markers));
                }
            }
            return layer;
        }
    }

    public static boolean isUnsupported(String json) {
        try {
            JSONObject root = new JSONObject(json);
            int version = root.optInt(StringDecoder.decode(""));
            if (version != 1) {
                return true;
            }
            int mode = root.optInt(StringDecoder.decode(""));
            if (mode > 6) {
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    public static Analytics2 loadResult(String source) {
        String project = source + StringDecoder.decode("") + StringDecoder.decode("");
        Analytics2 model = new Analytics2();
        model.json = readFile(new File(project));
        model.needsUpdate = isUnsupported(model.json);
        if (model.needsUpdate) {
            return model;
        }
        try {
            JSONObject root = new JSONObject(model.json);
            int mode = root.optInt(StringDecoder.decode(""));
            int version = root.optInt(StringDecoder.decode(""));
            if (version != 1 || mode < 3) {
                ToastHelper.ToastUtils.show(CameraApp.getGlobalContext(), StringDecoder.decode(""));
                return null;
            }

            JSONObject jsonPage = root.optJSONObject(StringDecoder.decode(""));
            if (jsonPage != null) {
                JSONObject json = jsonPage.optJSONObject(StringDecoder.decode(""));
                model.mode = jsonPage.optInt(StringDecoder.decode(""), 0);
                model.pageData = PageData.fromJson(json, source);
                if (model.mode != 4) {
                    if (model.pageData != null) {
                        model.mode = model.pageData.layerType;
                    }
                }
                JSONArray layers = jsonPage.optJSONArray(StringDecoder.decode(""));
                if (layers != null) {
                    model.layers = new ArrayList<>();
                    for (int i = 0; i < layers.length(); i++) {
                        JSONObject jsonLayer = layers.optJSONObject(i);
                        PageLayer layer = PageLayer.fromJson(jsonLayer, source);
                        if (layer != null) {
                            model.layers.add(layer);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        applyResult(model);
        return model;
    }

    public static String readFile(File file) {
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader br = new BufferedReader(new FileReader(file));
            for (String line = br.readLine(); line != null; line = br.readLine()) {
                sb.append(System.lineSeparator() + line);
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static void unzipAsync(final ProjectArchive source, Analytics callback) {
        Task.callInBackground(() -> {
            String project = null;
            try {
                File content = new File(source.getPath());
                project = content.getParentFile().getPath();
                unzip(content, project);
            } catch (Exception e) {
                project = null;
            }
            return project;
        }).continueWith(task -> {
            if (callback != null) {
                callback.onResult(task.getResult());
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    public static void unzip(File zipFile, String descDir) throws IOException {
        File pathFile = new File(descDir);
        if (!pathFile.exists()) {
            pathFile.mkdirs();
        }

        try (ZipFile zip = new ZipFile(zipFile)) {
            for (Enumeration entries = zip.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String zipEntryName = entry.getName();
                InputStream in = zip.getInputStream(entry);

                String outPath = (descDir + StringDecoder.decode("") + zipEntryName).replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));
                // skip entries that would be written outside the target folder
                if (!new File(outPath).getCanonicalPath().startsWith(pathFile.getCanonicalPath() + File.separator)) {
                    in.close();
                    continue;
                }
                File file = new File(outPath.substring(0, outPath.lastIndexOf('/')));
                if (!file.exists()) {
                    file.mkdirs();
                }
                if (new File(outPath).isDirectory()) {
                    in.close();
                    continue;
                }

                try (InputStream entryIn = in; OutputStream out = new FileOutputStream(outPath)) {
                    byte[] buf1 = new byte[1024];
                    int len;
                    while ((len = entryIn.read(buf1)) > 0) {
                        out.write(buf1, 0, len);
                    }
                }
            }
        }
    }

}
