package app.cache.download;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.Arrays;

import org.json.JSONObject;

import lib.text.StringUtils;

import app.base.common.StringDecoder;

public final class PhotoItem {
    public Bitmap bitmap;
    public boolean available;
    public int duration;
    public int groupId;
    public int id;
    public int progress;
    public int type;
    public String filePath;
    public String name;
    public String title;
    public String url;
    public boolean video;
    public String fileName;
    public int[] sizes = {70, 70, 70, 70};
    public int[] angles = {315, 315, 315, 315};
    public int[] ratios = {10, 10, 10, 10};

    public PhotoItem(int i, String str, int i2, String str2) {
        this((JSONObject) null, i, str);
        this.id = i2;
        this.name = str2;
    }

    public PhotoItem(JSONObject jSONObject, int i, String title) {
        this.groupId = i;
        this.title = title;
        this.available = true;
        this.progress = -1;
        if (jSONObject != null) {
            this.id = jSONObject.optInt(StringDecoder.decode(""));
            this.name = jSONObject.optString(StringDecoder.decode(""));
            this.url = jSONObject.optString(StringDecoder.decode(""));
            this.fileName = jSONObject.optString(StringDecoder.decode(""));
            boolean z = false;
            this.video = jSONObject.optInt(StringDecoder.decode("")) == 1;
            this.duration = jSONObject.optInt(StringDecoder.decode(""));
            if (this.fileName != null && (!StringUtils.isEmpty(this.fileName))) {
                z = true;
            }
            if (z) {
                File file = new File(StatusBarHelper.INSTANCE.getDownloadDir(this.fileName == null ? "" : this.fileName),
                        StringDecoder.decode(""));
                this.filePath = file.getAbsolutePath();
                this.available = file.exists();
            }
        }
    }

    public final int getId() {
        return this.id;
    }

    public final int getGroupId() {
        return this.groupId;
    }

    public final void setProgress(int i) {
        this.progress = i;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final void setRatios(int[] iArr) {
        this.ratios = iArr;
    }

    public final boolean loadBitmap() {
        try {
            Bitmap decodeFile = BitmapFactory.decodeFile(this.filePath);
            this.bitmap = decodeFile;
            if (decodeFile != null) {
                return true;
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    public final void setType(int i) {
        this.type = i;
    }

    public final int getType() {
        return this.type;
    }

    public final int[] getRatios() {
        return this.ratios;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setAngles(int[] iArr) {
        this.angles = iArr;
    }

    public final void setAvailable(boolean z) {
        this.available = z;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final int[] getAngles() {
        return this.angles;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final int[] getSizes() {
        return this.sizes;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isAvailable() {
        return this.available;
    }

    public final void setSizes(int[] iArr) {
        this.sizes = iArr;
    }

    public final boolean isVideo() {
        return this.video;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.groupId
                + StringDecoder.decode("") + this.title
                + StringDecoder.decode("") + this.id
                + StringDecoder.decode("") + this.name
                + StringDecoder.decode("") + this.url
                + StringDecoder.decode("") + this.fileName
                + StringDecoder.decode("") + this.filePath
                + StringDecoder.decode("") + this.video
                + StringDecoder.decode("") + this.available
                + StringDecoder.decode("") + this.progress
                + StringDecoder.decode("") + this.type
                + StringDecoder.decode("") + this.duration
                + StringDecoder.decode("") + Arrays.toString(this.sizes)
                + StringDecoder.decode("") + Arrays.toString(this.angles)
                + StringDecoder.decode("") + Arrays.toString(this.ratios) + ")";
    }
}
