package app.model.imagelayer;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.model.camera.layer.props.LayerTimeRange;
import app.base.common.model.camera.layer.caption.LayerCaption;
import app.base.common.model.camera.layer.props.LayerTransform;
import app.base.common.model.media.sticker.item.data.StickerMaterial;
import app.base.common.model.media.sticker.item.data.LayerMaterialType;
import app.base.common.ImageLoader2.Folder;
import app.base.common.StringDecoder;
import app.camera.dialog.PhotoItem;
import app.text.core.data.block.style.TextBlock;
import app.effects.core.render.filter.layer.Overlay;

public class ImageLayer {
    public int id;
    public int order;
    public int delay;
    public int photoIndex;
    public boolean enabled;
    public Matrix matrix;
    public StickerMaterial sticker;
    public Bitmap bitmap;
    public String text;
    public Folder showIndicatorView;
    public List<ImageLayer> children;
    public List<Marker> markers;

    static {
        StringDecoder.decode("");
    }

    public static LayerMaterialType typeOf(int val) {
        LayerMaterialType type;
        switch (val) {
            case 2:
                type = LayerMaterialType.STICKER;
                break;
            case 1:
                type = LayerMaterialType.PHOTO;
                break;
            case 6:
                type = LayerMaterialType.FRAME;
                break;
            case 3:
                type = LayerMaterialType.TEXT;
                break;
            case 5:
            case 4:
                type = LayerMaterialType.ITEM;
                break;
            case 7:
                type = LayerMaterialType.GROUP;
                break;
            default:
                type = LayerMaterialType.NONE;
                break;
        }
        return type;
    }

    public static Matrix parseMatrix(JSONArray mtx) {
        if (mtx == null || mtx.length() != 9) return null;
        float[] matrixVal = new float[9];
        Matrix matrix = new Matrix();
        for (int i = 0; i < 9; i++) {
            matrixVal[i] = (float) mtx.optDouble(i);
        }
        matrix.setValues(matrixVal);
        return matrix;
    }

    public static ImageLayer parse(JSONObject ana, String bgColor) {
        if (ana == null) return null;

        ImageLayer analytics = null;
        if (ana != null) {
            analytics = new ImageLayer();
            analytics.id = ana.optInt(StringDecoder.decode(""));
            analytics.order = ana.optInt(StringDecoder.decode(""));
            analytics.matrix = parseMatrix(ana.optJSONArray(StringDecoder.decode("")));
            analytics.enabled = ana.optInt(StringDecoder.decode("")) == 1;
            analytics.photoIndex = ana.optInt(StringDecoder.decode(""));
            analytics.delay = ana.optInt(StringDecoder.decode(""));
            String uniqueKey = "";
            String stickerId = ana.optString(StringDecoder.decode(""));
            String label = "";
            int category = 0;
            String fontPath = "";
            String textColor = "";
            int length = 0;
            String identifier = "";
            analytics.text = ana.optString(StringDecoder.decode(""));
            int type = ana.optInt(StringDecoder.decode(""));
            LayerMaterialType bitmapChecker = typeOf(type);
            if (!TextUtils.isEmpty(analytics.text)) {
                identifier = bgColor + StringDecoder.decode("") + ana.optString(StringDecoder.decode(""));
            }
            switch (type) {
                case 0:
                case 2:
                    uniqueKey = ana.optString(StringDecoder.decode(""));
                    label = ana.optString(StringDecoder.decode(""));
                    category = ana.optInt(StringDecoder.decode(""));
                    length = ana.optInt(StringDecoder.decode(""));
                    break;
                case 6:
                    label = ana.optString(StringDecoder.decode(""));
                    break;
                case 7:
                    label = ana.optString(StringDecoder.decode(""));
                    if (TextUtils.isEmpty(label)) {
                        identifier = bgColor + StringDecoder.decode("") + ana.optString(StringDecoder.decode(""));
                    }
                    break;
            }

            analytics.sticker = new StickerMaterial(stickerId,
                    0,
                    "",
                    category,
                    "",
                    fontPath,
                    textColor,
                    label,
                    uniqueKey,
                    false,
                    identifier,
                    bitmapChecker,
                    length,
                    0,
                    null, 0);
            analytics.showIndicatorView = new Folder();
            analytics.showIndicatorView.initialized = true;
            analytics.showIndicatorView.offset = ana.optInt(StringDecoder.decode(""), 0);
            analytics.showIndicatorView.type = type;
            analytics.showIndicatorView.uniqueKey = identifier;
            analytics.showIndicatorView.stickerId = stickerId;
            analytics.showIndicatorView.locked = ana.optInt(StringDecoder.decode("")) == 1;
            JSONObject objOverlay = ana.optJSONObject(StringDecoder.decode(""));
            if (objOverlay != null) {
                Overlay overlay = new Overlay();
                overlay.fromJson(objOverlay);
                analytics.showIndicatorView.overlay = overlay;
            }

            JSONArray objClip = ana.optJSONArray(StringDecoder.decode(""));
            if (objClip != null) {
                analytics.showIndicatorView.clipRect = new PhotoItem();
                Rect rect = new Rect(objClip.optInt(0), objClip.optInt(1), objClip.optInt(2), objClip.optInt(3));
                analytics.showIndicatorView.clipRect.bounds = rect;
            }
            JSONObject transform = ana.optJSONObject(StringDecoder.decode(""));
            if (transform != null) {
                LayerTransform trans = new LayerTransform();
                analytics.showIndicatorView.transform = trans;
                trans.scale = (float) transform.optDouble(StringDecoder.decode(""));
                trans.flip = transform.optInt(StringDecoder.decode(""));
                trans.alpha = (float) transform.optDouble(StringDecoder.decode(""));
            }

            JSONObject objTextBlock = ana.optJSONObject(StringDecoder.decode(""));
            if (objTextBlock != null) {
                String text = objTextBlock.optString(StringDecoder.decode(""));
                int textSize = objTextBlock.optInt(StringDecoder.decode(""));
                boolean bold = objTextBlock.optBoolean(StringDecoder.decode(""));
                int textAlpha = objTextBlock.optInt(StringDecoder.decode(""));
                TextBlock textBlock = new TextBlock(text, textSize, bold, textAlpha);
                analytics.showIndicatorView.textBlock = textBlock;
            }

            JSONObject range = ana.optJSONObject(StringDecoder.decode(""));
            if (range != null) {
                LayerTimeRange rn = new LayerTimeRange();
                analytics.showIndicatorView.range = rn;
                rn.start = range.optInt(StringDecoder.decode(""));
                rn.end = range.optInt(StringDecoder.decode(""));
                rn.mode = range.optInt(StringDecoder.decode(""));
                // a missing mode means the old format: switch to mode 1 and convert the start value
                if (rn.mode == 0) {
                    rn.mode = 1;
                    rn.start = LayerTimeRange.convert(rn.start);
                }
            }
            JSONArray objMarkers = ana.optJSONArray(StringDecoder.decode(""));
            if (objMarkers != null) {
                analytics.markers = parseMarkers(objMarkers);
                if (analytics.markers != null && analytics.markers.size() > 0) {
                    analytics.showIndicatorView.marker = analytics.markers.get(0);
                }
            }
            JSONObject cap = ana.optJSONObject(StringDecoder.decode(""));
            if (cap != null) {
                analytics.showIndicatorView.caption = LayerCaption.parse(cap);
            }
            JSONArray arr = ana.optJSONArray(StringDecoder.decode(""));
            if (arr != null) {
                List<ImageLayer> children = new ArrayList<>();
                for (int i = 0; i < arr.length(); i++) {
                    try {
                        ImageLayer acn = parse(arr.optJSONObject(i), bgColor);
                        if (acn != null) children.add(acn);
                    } catch (Exception e) {
                    }
                }
                analytics.children = children;
            }
        }
        return analytics;
    }

    public static List<Marker> parseMarkers(JSONArray arr) {
        if (arr == null) return null;
        List<Marker> markers = new ArrayList<>();

        for (int k = 0; k < arr.length(); k++) {
            try {
                JSONObject marker = arr.optJSONObject(k);
                Marker mMarker = new Marker();
                try {
                    mMarker.scale = (float) marker.getDouble(StringDecoder.decode(""));
                } catch (Exception e) {
                    mMarker.scale = 0.5f;
                }
                mMarker.kind = marker.optInt(StringDecoder.decode(""));
                mMarker.id = marker.optInt(StringDecoder.decode(""));
                markers.add(mMarker);
            } catch (Exception e) {
            }
        }
        return markers;
    }

    public static int codeOf(LayerMaterialType t) {
        int type;
        switch (t) {
            case STICKER:
                type = 2;
                break;
            case PHOTO:
                type = 1;
                break;
            case FRAME:
                type = 6;
                break;
            case TEXT:
                type = 3;
                break;
            case ITEM:
                type = 4;
                break;
            case GROUP:
                type = 7;
                break;
            default:
                type = 0;
                break;
        }
        return type;
    }

    public static JSONArray matrixToJson(Matrix matrix) {
        if (matrix == null) return null;
        float[] matrixAry = new float[9];
        matrix.getValues(matrixAry);
        try {
            JSONArray ary = new JSONArray();
            for (int i = 0; i < 9; i++) {
                ary.put(matrixAry[i]);
            }
            return ary;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }

    public JSONObject toJson(int index, Matrix matrix) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(""), sticker.getId());
            int type = codeOf(sticker.getKind());
            if (type == 7) {
                obj.put(StringDecoder.decode(""), photoIndex);
            }
            obj.put(StringDecoder.decode(""), delay);

            obj.put(StringDecoder.decode(""), type);
            obj.put(StringDecoder.decode(""), showIndicatorView.offset);
            obj.put(StringDecoder.decode(""), id);
            obj.put(StringDecoder.decode(""), order);
            if (showIndicatorView.clipRect != null && showIndicatorView.clipRect.bounds != null) {
                JSONArray arr = new JSONArray();
                arr.put(showIndicatorView.clipRect.bounds.left);
                arr.put(showIndicatorView.clipRect.bounds.top);
                arr.put(showIndicatorView.clipRect.bounds.right);
                arr.put(showIndicatorView.clipRect.bounds.bottom);
                obj.put(StringDecoder.decode(""), arr);
            }
            switch (showIndicatorView.type) {
                case 0:
                case 2:
                    obj.put(StringDecoder.decode(""), sticker.getType());
                    obj.put(StringDecoder.decode(""), sticker.getLabel());
                    obj.put(StringDecoder.decode(""), sticker.getLength());
                    break;
                case 1:
                case 4:
                case 5:
                    text = StringDecoder.decode("") + index + StringDecoder.decode("");
                    obj.put(StringDecoder.decode(""), text);
                    break;
                case 7:
                    if (sticker != null && !TextUtils.isEmpty(sticker.getLabel())) {
                        obj.put(StringDecoder.decode(""), sticker.getLabel());
                    } else {
                        text = StringDecoder.decode("") + index + StringDecoder.decode("");
                        obj.put(StringDecoder.decode(""), text);
                    }
                    break;
                case 3:
                    if (showIndicatorView.textBlock != null) {
                        JSONObject textProps = new JSONObject();
                        textProps.put(StringDecoder.decode(""), showIndicatorView.textBlock.getText());
                        textProps.put(StringDecoder.decode(""), showIndicatorView.textBlock.getSize());
                        textProps.put(StringDecoder.decode(""), showIndicatorView.textBlock.isBold());
                        textProps.put(StringDecoder.decode(""), showIndicatorView.textBlock.getColor());
                        obj.put(StringDecoder.decode(""), textProps);
                    }
                    break;
                case 6:
                    if (sticker != null) {
                        obj.put(StringDecoder.decode(""), sticker.getLabel());
                    }
                    break;
                default:
                    obj.put(StringDecoder.decode(""), text);
                    break;
            }
            Matrix tnm = new Matrix(this.matrix);
            tnm.postConcat(matrix);
            obj.put(StringDecoder.decode(""), matrixToJson(tnm));
            obj.put(StringDecoder.decode(""), showIndicatorView.locked ? 1 : 0);
            obj.put(StringDecoder.decode(""), showIndicatorView.visible ? 1 : 0);

            JSONArray markersAry = new JSONArray();
            if (markers != null && markers.size() > 0) {
                for (Marker marker : markers) {
                    JSONObject mObj = new JSONObject();
                    mObj.put(StringDecoder.decode(""), marker.id);
                    mObj.put(StringDecoder.decode(""), marker.scale);
                    mObj.put(StringDecoder.decode(""), marker.kind);
                    markersAry.put(mObj);
                }
                obj.put(StringDecoder.decode(""), markersAry);
            }

            if (showIndicatorView.overlay != null) {
                JSONObject oObj = new JSONObject();
                oObj.put(StringDecoder.decode(""), showIndicatorView.overlay.x);
                oObj.put(StringDecoder.decode(""), showIndicatorView.overlay.y);
                oObj.put(StringDecoder.decode(""), showIndicatorView.overlay.width);
                oObj.put(StringDecoder.decode(""), showIndicatorView.overlay.label);
                oObj.put(StringDecoder.decode(""), showIndicatorView.overlay.fontPath);
                oObj.put(StringDecoder.decode(""), showIndicatorView.overlay.color);
                oObj.put(StringDecoder.decode(""), showIndicatorView.overlay.opacity);
                oObj.put(StringDecoder.decode(""), showIndicatorView.overlay.alignment);
                obj.put(StringDecoder.decode(""), oObj);
            }
            if (showIndicatorView.transform != null) {
                JSONObject trObj = new JSONObject();
                trObj.put(StringDecoder.decode(""), showIndicatorView.transform.scale);
                trObj.put(StringDecoder.decode(""), showIndicatorView.transform.flip);
                trObj.put(StringDecoder.decode(""), showIndicatorView.transform.alpha);
                obj.put(StringDecoder.decode(""), trObj);
            }
            if (showIndicatorView.range != null) {
                JSONObject srObj = new JSONObject();
                srObj.put(StringDecoder.decode(""), showIndicatorView.range.mode);
                srObj.put(StringDecoder.decode(""), showIndicatorView.range.end);
                srObj.put(StringDecoder.decode(""), showIndicatorView.range.start);
                obj.put(StringDecoder.decode(""), srObj);
            }
            if (showIndicatorView.caption != null) {
                obj.put(StringDecoder.decode(""), showIndicatorView.caption.getText());
            }
            if (children != null) {
                // children are numbered from index * 100 + 1
                int ic = index * 100;
                JSONArray carr = new JSONArray();
                for (ImageLayer analytics : children) {
                    ic++;
                    carr.put(analytics.toJson(ic, matrix));
                }
                obj.put(StringDecoder.decode(""), carr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return obj;
    }
}
