package app.model.imagelayer;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.core.net.entity.error.ApiException;
import app.base.common.core.io.storage.remote.upload.AppRSData;
import app.base.common.core.io.storage.remote.upload.UploadState;
import app.base.common.StringDecoder;
import app.editor.common.common.common.entity.LayerData;

public class PageData implements Serializable {
    public String type = StringDecoder.decode("");
    public int index = 0;
    public int height;
    public int width;
    public String path;
    public String pageId;

    public AppRSData uploadInfo;

    public boolean visible = false;
    public List<Marker> markers;
    public Marker firstMarker;
    public LayerData layer;
    public List<ImageLayer> analyticsList;

    public static final String TYPE_A;
    public static final String TYPE_B;
    public static final String TYPE_C;

    static {
        StringDecoder.decode("");
        TYPE_A = StringDecoder.decode("");
        TYPE_B = StringDecoder.decode("");
        TYPE_C = StringDecoder.decode("");
    }

    public transient Matrix matrix;
    public transient Bitmap bitmap;

    // where the page was opened from, set by the preview and share screens
    public String source;
    public String sourceName;
    public String title;
    public String key;
    public String sourceKey;
    public boolean isLocal;
    public boolean fromCache;
    public boolean flag;
    public PageData pageData;
    public ApiException apiException;

    public PageData() {}

    public static PageData fromJson(JSONObject json, String workDir) {
        if (json == null) return null;
        PageData data = new PageData();
        data.type = json.optString(StringDecoder.decode(""));
        data.index = json.optInt(StringDecoder.decode(""), 0);
        data.pageId = json.optString(StringDecoder.decode(""));
        if (data.type.equals(TYPE_B)) {
            String webId = json.optString(StringDecoder.decode(""));
            int webSize = TYPE_B.equals(data.type) ? 800 * 1000 : 0;
            String uploadSign = json.optString(StringDecoder.decode(""));
            String id = json.optString(StringDecoder.decode(""));
            if(!TextUtils.isEmpty(data.pageId)) {
                data.path = workDir + StringDecoder.decode("") + data.pageId;
            }
            String localPath = !TextUtils.isEmpty(data.path) ? data.path : "";
            data.uploadInfo = new AppRSData(webId, 0, "", webSize, "", "", "", uploadSign, id, false, localPath, UploadState.DEFAULT, json.optInt(StringDecoder.decode("")), 0, null, 0);
        } else if (data.type.equals(TYPE_A) || data.type.equals(TYPE_C)) {
            data.path = workDir + StringDecoder.decode("") + json.optString(StringDecoder.decode(""));
        }

        data.height = json.optInt(StringDecoder.decode(""));
        data.width = json.optInt(StringDecoder.decode(""));

        JSONArray markers = json.optJSONArray(StringDecoder.decode(""));
        if(markers != null) {
            data.markers = ImageLayer.parseMarkers(markers);
            if(data.markers != null && data.markers.size()>0) {
                data.firstMarker = data.markers.get(0);
            }
        }

        JSONObject layerData = json.optJSONObject(StringDecoder.decode(""));
        if(layerData != null) {
            LayerData layer = new LayerData();
            layer.fromJson(layerData);
            data.layer = layer;
        }

        JSONArray arrays = json.optJSONArray(StringDecoder.decode(""));
        if(arrays != null) {
            List<ImageLayer> list = new ArrayList<>();
            for (int i = 0; i < arrays.length(); i++) {
                try {
                    ImageLayer analytics = ImageLayer.parse(arrays.optJSONObject(i), workDir);
                    if (analytics != null) {
                        list.add(analytics);
                    }
                } catch (Exception e) {}
            }
            data.analyticsList = list;
        }

        JSONObject error = json.optJSONObject(StringDecoder.decode(""));
        if(error != null) {
            data.apiException = ApiException.fromJson(error);
        }
        return data;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), getPageKey());
            jsonObject.put(StringDecoder.decode(""), type);
            jsonObject.put(StringDecoder.decode(""), index);
            jsonObject.put(StringDecoder.decode(""), height);
            jsonObject.put(StringDecoder.decode(""), width);

            if (type.equals(TYPE_A) || type.equals(TYPE_C)) {
                if(!TextUtils.isEmpty(pageId)) jsonObject.put(StringDecoder.decode(""),pageId);
                else if(bitmap != null){
                    pageId = StringDecoder.decode("");
                    jsonObject.put(StringDecoder.decode(""), pageId);
                }
            } else if (type.equals(TYPE_B)) {
                jsonObject.put(StringDecoder.decode(""), uploadInfo.getPageId());
                jsonObject.put(StringDecoder.decode(""), uploadInfo.isVisible());
                if(!TextUtils.isEmpty(pageId)) jsonObject.put(StringDecoder.decode(""),pageId);
            }

            if(firstMarker != null) {
                JSONArray markerArray = new JSONArray();
                JSONObject markObj = new JSONObject();
                markObj.put(StringDecoder.decode(""), firstMarker.id);
                markObj.put(StringDecoder.decode(""), firstMarker.scale);
                markObj.put(StringDecoder.decode(""), firstMarker.kind);
                markerArray.put(markObj);
                jsonObject.put(StringDecoder.decode(""), markerArray);

            }

            if(analyticsList != null) {
                Matrix matrix = new Matrix();
                if (this.matrix != null) this.matrix.invert(matrix);
                JSONArray mks = new JSONArray();
                int i = 0;
                for (ImageLayer a : analyticsList) {
                    mks.put(a.toJson(i,matrix));
                    i++;
                }
                jsonObject.put(StringDecoder.decode(""),mks);
            }

            if(layer != null) {
                JSONObject layerObj = new JSONObject();
                layerObj.put(StringDecoder.decode(""),layer.index);
                layerObj.put(StringDecoder.decode(""),layer.type);
                layerObj.put(StringDecoder.decode(""),layer.content);
                layerObj.put(StringDecoder.decode(""),layer.style);
                layerObj.put(StringDecoder.decode(""),layer.x);
                layerObj.put(StringDecoder.decode(""),layer.bitmap);
                layerObj.put(StringDecoder.decode(""),layer.y);
                layerObj.put(StringDecoder.decode(""),layer.name);
                jsonObject.put(StringDecoder.decode(""), layerObj);
            }

            if(apiException != null) {
                JSONObject json = apiException.toJson();
                jsonObject.put(StringDecoder.decode(""), json);
            }

        } catch (JSONException e) {
        }
        return jsonObject;
    }

    public String getPath() {

        String path=null;

        if (type.equals(TYPE_A) || type.equals(TYPE_C)) {
            path = this.path;
        } else if (type.equals(TYPE_B)) {
            if(uploadInfo != null) {
                path = uploadInfo.getPath();
            }
        }
        return path;
    }

    // The upload info's key wins; otherwise a fixed key per page type.
    public String getPageKey() {
        if(uploadInfo != null) {
            return uploadInfo.getKey();
        }
        if (type.equals(TYPE_B)) {
            return TYPE_A;
        } else if (type.equals(TYPE_C)) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    public PageData(String type, String path) {
        this.type = type;
        this.path = path;
    }

    public PageData(String type, AppRSData uploadInfo) {
        this.type = type;
        this.uploadInfo = uploadInfo;
        if(StringDecoder.decode("").equals(type)) {
            this.path = uploadInfo.getPath();
        }
    }
}
