package app.cache.model3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import DefaultSource.text.StringUtils;

import app.preview.ui.Region2;
import app.base.common.StringDecoder;
import app.cache.model3.BaseDownloadableItem;
import app.cache.model3.CacheState;
import app.graphics.bitmap.Md5Utils;

/**
 * 写真アイテム
 */
public final class PhotoEntry extends BaseDownloadableItem {

    public int sortIndex = -1;

    public String kind = "";

    public String code = "";

    public String url = "";

    public String description = "";

    public String originalPath;

    public String thumbnailPath;

    public int size;

    public List<Region2> items;

    public PhotoEntry(JSONObject source, int index, String name,
            CacheSource state, int mask, DefaultConstructorMarker marker) {
        this(source, index, name, (mask & 8) != 0 ? CacheSource.UNKNOWN : state);
    }

    public final void setUrl(String value) {
        this.url = value;
    }

    public final String getUrl() {
        return url;
    }

    public final void setCode(String value) {
        this.code = value;
    }

    public final void setDescription(String value) {
        this.description = value;
    }

    public final String getGroupName(int value) {

        String result;

        if (0 <= value && value < 11) {
            result = StringDecoder.decode("");
        }

        else if (11 <= value && value < 21) {
            result = StringDecoder.decode("");
        }

        else if (21 <= value && value < 31) {
            result = StringDecoder.decode("");
        }

        else if (31 <= value && value < 41) {
            result = StringDecoder.decode("");
        }

        else if (41 <= value && value < 51) {
            result = StringDecoder.decode("");
        }

        else if (51 <= value && value < 61) {
            result = StringDecoder.decode("");
        }

        else if (61 <= value && value < 71) {
            result = StringDecoder.decode("");
        }

        else if (71 <= value && value < 121) {
            result = StringDecoder.decode("");
        } else {
            result = StringDecoder.decode("");
        }

        return result;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getSize() {
        return size;
    }

    public final List<Region2> getItems() {
        return items;
    }

    public final int getSortIndex() {
        return this.sortIndex;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setSortIndex(int value) {
        this.sortIndex = value;
    }

    /**
     * サムネイル取得パス
     */
    public final String getThumbnailPath() {
        return this.thumbnailPath;
    }

    /**
     * オリジナル取得パス
     */
    public final String getOriginalPath() {
        return this.originalPath;
    }

    /**
     * このアイテムがBitmapでbitmap生成できるかどうか
     */
    public final boolean hasDecodableImage() {
        try {
            Bitmap ori = null;
            Bitmap thum = null;

            // 原本とサムネイルの両方があるのはキャッシュ状態がORIGINAL/THUMBNAIL以外のときだけ
            if (getCacheState() != CacheState.ORIGINAL && getCacheState() != CacheState.THUMBNAIL) {
                if (this.originalPath != null && !StringUtils.isEmpty(this.originalPath)) {
                    ori = BitmapFactory.decodeFile(this.originalPath);
                }
            }

            if (this.thumbnailPath != null && !StringUtils.isEmpty(this.thumbnailPath)) {
                thum = BitmapFactory.decodeFile(this.thumbnailPath);
            }

            boolean result = (ori != null) || (thum != null);

            if ((ori != null)) {
                ori.recycle();
            }
            if ((thum != null)) {
                thum.recycle();
            }
            return result;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * originals or thumbnailのmd5検証
     */
    public final boolean verifyCache() {

        File file = null;

        if ((StringUtils.isEmpty(this.getPendingKey()) || !(((getCacheState() == CacheState.ORIGINAL) || (getCacheState() == CacheState.THUMBNAIL))))) {
            return true;
        }

        file = new File(this.getFilePath());

        if (! file.exists()) {
            return true;
        }
        String md5 = Md5Utils.fileMd5(file);

        if (md5 == null) {
            md5 = "";
        }

        if (!(TextUtils.isEmpty(this.getExpectedMd5())) && !(Intrinsics.areEqual(md5, this.getExpectedMd5()))) {
            file.delete();
            this.setAvailable(false);
            return false;
        } else {
            return true;
        }
    }

    public final String getKind() {
        return this.kind;
    }

    public PhotoEntry(JSONObject source, int index, String name,
            CacheSource state) {

        super(optStringOrEmpty(source, StringDecoder.decode("")), index, name, 0, "",
                optStringOrEmpty(source, StringDecoder.decode("")), "",
                optStringOrEmpty(source, StringDecoder.decode("")),
                optStringOrEmpty(source, StringDecoder.decode("")), false, "",
                state == CacheSource.ORIGINAL
                        ? CacheState.ORIGINAL
                        : state == CacheSource.THUMBNAIL
                        ? CacheState.THUMBNAIL : CacheState.NONE, 0,
                source != null
                        ? source.optInt(StringDecoder.decode(""))
                        : 0,
                source != null
                        ? source.optString(StringDecoder.decode(""))
                        : null, null, 32768, null);

        if (source == null) {
            return;
        }
        JSONObject data = source;

        this.setEnabled((data.optInt(StringDecoder.decode("")) != 1));

        this.setKindId(data.optInt(StringDecoder.decode("")));

        this.setPendingKey(data.optString(StringDecoder.decode("")));

        if (!(StringUtils.isEmpty(this.getPendingKey()))) {
            if (!(((this.getCacheState() == CacheState.ORIGINAL) || (this.getCacheState() == CacheState.THUMBNAIL)))) {
                File original = new File(
                        ItemCacheDirResolver.INSTANCE.getCacheDir(
                                this.getPendingKey()
                        ), StringDecoder.decode("")
                );

                File thumbnail = new File(
                        ItemCacheDirResolver.INSTANCE.getCacheDir(
                                this.getPendingKey()
                        ), StringDecoder.decode("")
                );

                this.originalPath = original.getAbsolutePath();
                this.thumbnailPath = thumbnail.getAbsolutePath();
                this.setAvailable(original.exists() || thumbnail.exists());
            } else {
                File thumbnail = new File(
                        ItemCacheDirResolver.INSTANCE.getCacheDir(this.getPendingKey()) + StringDecoder.decode("")
                );
                this.thumbnailPath = thumbnail.getAbsolutePath();
                this.setAvailable(thumbnail.exists());

                if ((this.hasThumbnail()))
                    this.setThumbnail(thumbnail.getAbsolutePath());
            }
        }

        this.size = data.optInt(StringDecoder.decode(""));

        this.kind = data.optString(StringDecoder.decode(""));

        this.code = data.optString(StringDecoder.decode(""));

        JSONArray items = data.optJSONArray(StringDecoder.decode(""));
        if ((items != null)) {
            ArrayList<Region2> regions = new ArrayList<Region2>();

            int length = items.length();
            for (int i = 0; i < length; i++) {
                JSONObject regionJson = items.optJSONObject(i);
                regions.add(
                    new Region2(
                        this.code,
                        regionJson.optInt(StringDecoder.decode("")),
                        regionJson.optString(StringDecoder.decode(""))
                ));
            }
            this.items = regions;
        }

        this.description = data.optString(StringDecoder.decode(""));

    }

    public PhotoEntry(int index,
            final String name,
            final int code,
            final String description) {
        this(null, index, name, null, 8, null);
        this.setCode(String.valueOf(code));
        this.setDescription(description);
        this.setAvailable(true);
    }

    public final void setSelected(boolean value) {
    }

    // JSONが無い、または値がnullのときは空文字
    private static String optStringOrEmpty(JSONObject source, String key) {
        String value = source != null ? source.optString(key) : null;
        return value == null ? "" : value;
    }
}
