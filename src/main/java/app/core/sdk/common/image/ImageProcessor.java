package app.core.sdk.common.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.annotation.VisibleForTesting;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.device.CoreSdk;

import kotlin.text.StringsKt;

import app.base.common.StringDecoder;
import app.core.sdk.common.net.ApiException;
import app.core.sdk.common.net.EventBus2;
import app.core.sdk.common.net.Callback2;
import app.net.client.HttpApiClient;
import app.camera.util.FileUtil;
import app.config.remote3.ServerHostConfig;
import app.core.sdk.graphics.bitmap.BitmapUtils;

public final class ImageProcessor {
    // decoded but not kept
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static final String PATH_PREFIX = StringDecoder.decode("");
    public static final String PATH_SEARCH = StringDecoder.decode("");
    public static final String PATH_ALBUM = StringDecoder.decode("");
    public static final String PATH_FACE = StringDecoder.decode("");
    public static final String PATH_SHAPE = StringDecoder.decode("");
    public static final String PATH_EVENT = StringDecoder.decode("");

    // decoded but not kept
    static {
        StringDecoder.decode("");
    }

    public static final String PATH_TEXT = StringDecoder.decode("");
    public static final String PATH_STICKER = StringDecoder.decode("");
    public static final String PATH_OUTLINE = StringDecoder.decode("");
    public static final String PATH_LIST = StringDecoder.decode("");

    // decoded but not kept
    static {
        StringDecoder.decode("");
    }

    public static final ImageProcessor INSTANCE = new ImageProcessor();

    public final EventBus2<PageLayout> loadImages(String path, Callback2 callback, boolean isProcessed, int scaleFactor) throws ApiException {
        String processedPath = !isProcessed ? compressImage(path) : compressImageForTest(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(processedPath, options);
        return (EventBus2<PageLayout>) HttpApiClient.requestWithDefaults(
            ServerHostConfig.getBaseUrl() + PATH_ALBUM,
            processedPath,
            new ImageWriter(scaleFactor, isProcessed),
            callback,
            null,
            new BitmapSizeMapper(options),
            false,
            80,
            null
        );
    }

    @VisibleForTesting
    public final String compressImageForTest(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return path;
        }
        String cachePath = buildCachePath(path);
        File cacheFile = new File(cachePath);
        if (cacheFile.exists()) {
            return cachePath;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        float fileSizeMB = (float) file.length() / 1024.0f / 1024.0f;
        if (options.outWidth > 1024 || options.outHeight > 1024 || fileSizeMB > 1.0f) {
            options.inJustDecodeBounds = false;
            options.inSampleSize = calculateSampleSizeLarge(options.outWidth, options.outHeight);
        }
        Bitmap bitmap = null;
        FileOutputStream outputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return path;
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(options.outMimeType, StringDecoder.decode("")) || 
                kotlin.jvm.internal.Intrinsics.areEqual(options.outMimeType, StringDecoder.decode(""))) {
                bitmap = rotateBitmap(bitmap, (float)BitmapUtils.getRotationDegree(path));
            }
            byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
            // lower the quality step by step until the result fits in 1 MB
            int quality = 80;
            while (byteArrayOutputStream.toByteArray().length > 1048576 && quality != 10) {
                byteArrayOutputStream.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                quality -= 10;
            }
            outputStream = new FileOutputStream(cacheFile);
            outputStream.write(byteArrayOutputStream.toByteArray());
            outputStream.flush();
            byteArrayOutputStream.close();
            bitmap.recycle();
        } catch (Exception e) {
            try {
                if (outputStream != null) outputStream.close();
            } catch (Exception ignored) {}
            try {
                if (byteArrayOutputStream != null) byteArrayOutputStream.close();
            } catch (Exception ignored) {}
            return path;
        } finally {
            try {
                if (outputStream != null) outputStream.close();
            } catch (Exception ignored) {}
            try {
                if (byteArrayOutputStream != null) byteArrayOutputStream.close();
            } catch (Exception ignored) {}
        }
        try {
            outputStream.close();
        } catch (Exception ignored) {}
        try {
            byteArrayOutputStream.close();
        } catch (Exception ignored) {}
        return cachePath;
    }

    public final int calculateSampleSizeLarge(int width, int height) {
        int size = Math.max(width % 2 == 1 ? width + 1 : width, height % 2 == 1 ? height + 1 : height);
        int sampleSize = 1;
        if (size > 1024) {
            if (size <= 2048) {
                sampleSize = 2;
            } else if (size <= 4096) {
                sampleSize = 4;
            } else if (size <= 8192) {
                sampleSize = 8;
            } else if (size <= 16384) {
                sampleSize = 16;
            } else if (size <= 32768) {
                sampleSize = 32;
            } else if (size > 65536) {
                double ratio = Math.ceil((double)size * 1.0 / 1024);
                double power = 6;
                while (Math.pow(2.0, power) < ratio) {
                    power += 1.0;
                }
                sampleSize = (int)Math.pow(2.0, power);
            } else {
                sampleSize = 64;
            }
        }
        return sampleSize;
    }

    public final String compressImage(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return path;
        }
        String cachePath = buildCachePath(path);
        File cacheFile = new File(cachePath);
        if (cacheFile.exists()) {
            return cachePath;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        float fileSizeMB = (float)file.length() / 1024.0f / 1024.0f;
        if (options.outWidth > 2000 || options.outHeight > 2000 || fileSizeMB > 5.0f) {
            options.inJustDecodeBounds = false;
            options.inSampleSize = calculateSampleSize(options.outWidth, options.outHeight);
        }
        Bitmap bitmap = null;
        FileOutputStream outputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return path;
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(options.outMimeType, StringDecoder.decode("")) || 
                kotlin.jvm.internal.Intrinsics.areEqual(options.outMimeType, StringDecoder.decode(""))) {
                bitmap = rotateBitmap(bitmap, (float)BitmapUtils.getRotationDegree(path));
            }
            byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream);
            outputStream = new FileOutputStream(cacheFile);
            outputStream.write(byteArrayOutputStream.toByteArray());
            outputStream.flush();
            byteArrayOutputStream.close();
            bitmap.recycle();
        } catch (Exception e) {
            try {
                if (outputStream != null) outputStream.close();
            } catch (Exception ignored) {}
            try {
                if (byteArrayOutputStream != null) byteArrayOutputStream.close();
            } catch (Exception ignored) {}
            return path;
        } finally {
            try {
                if (outputStream != null) outputStream.close();
            } catch (Exception ignored) {}
            try {
                if (byteArrayOutputStream != null) byteArrayOutputStream.close();
            } catch (Exception ignored) {}
        }
        try {
            outputStream.close();
        } catch (Exception ignored) {}
        try {
            byteArrayOutputStream.close();
        } catch (Exception ignored) {}
        return cachePath;
    }

    public final Bitmap rotateBitmap(Bitmap bitmap, float angle) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(angle);
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotatedBitmap == null) {
                return bitmap;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(rotatedBitmap, bitmap)) {
                bitmap.recycle();
            }
            return rotatedBitmap;
        } catch (Exception e) {
            return bitmap;
        }
    }

    public final String buildCachePath(String path) {
        CharSequence charSequence = path;
        if (charSequence == null || StringsKt.isBlank(charSequence)) {
            return "";
        }
        int end = DefaultSource.text.StringUtils.lastIndexOf(path, StringDecoder.decode(""), 0, false, 6, null);
        String prefix = path.substring(0, end < 0 ? path.length() : end);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefix, StringDecoder.decode(""));
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(StringDecoder.decode(""));
        return sb.toString();
    }

    public final int calculateSampleSize(int width, int height) {
        int size = Math.max(width % 2 == 1 ? width + 1 : width, height % 2 == 1 ? height + 1 : height);
        int sampleSize = 1;
        if (size > 2000) {
            if (size <= 4000) {
                sampleSize = 2;
            } else if (size <= 8000) {
                sampleSize = 4;
            } else if (size <= 16000) {
                sampleSize = 8;
            } else if (size <= 32000) {
                sampleSize = 16;
            } else if (size <= 64000) {
                sampleSize = 32;
            } else if (size > 128000) {
                double ratio = Math.ceil((double)size * 1.0 / 2000);
                int power = 6;
                while (Math.pow(2.0, power) < ratio) {
                    power += 1;
                }
                sampleSize = (int)Math.pow(2.0, power);
            } else {
                sampleSize = 64;
            }
        }
        return sampleSize;
    }

    public final Bitmap scaleBitmap(Bitmap bitmap) {
        Bitmap scaledBitmap = null;
        FileOutputStream outputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            if (bitmap.getWidth() > 2000 || bitmap.getHeight() > 2000) {
                boolean isSquare = bitmap.getWidth() * 1.0f / bitmap.getHeight() == 1.0f;
                if (isSquare) {
                    scaledBitmap = Bitmap.createScaledBitmap(bitmap, 2000, 2000, true);
                } else {
                    float ratio = (float)bitmap.getWidth() * 1.0f / bitmap.getHeight();
                    if (ratio > 1.0f) {
                        scaledBitmap = Bitmap.createScaledBitmap(bitmap, 2000, (int)(2000 / ratio), true);
                    } else {
                        scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int)(2000 * ratio), 2000, true);
                    }
                }
                String filePath = FileUtil.getTempPath(CoreSdk.getContext(), StringDecoder.decode(""));
                byteArrayOutputStream = new ByteArrayOutputStream();
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream);
                outputStream = new FileOutputStream(new File(filePath));
                outputStream.write(byteArrayOutputStream.toByteArray());
                outputStream.flush();
                outputStream.close();
                byteArrayOutputStream.close();
                bitmap.recycle();
                return scaledBitmap;
            }
            scaledBitmap = bitmap;
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (outputStream != null) outputStream.close();
            } catch (Exception ignored) {}
            try {
                if (byteArrayOutputStream != null) byteArrayOutputStream.close();
            } catch (Exception ignored) {}
        }
        return scaledBitmap;
    }

    public final EventBus2<Album> fetchByKey(String key) throws ApiException {
        return HttpApiClient.request(ServerHostConfig.getBaseUrl() + PATH_SEARCH, new StringFieldWriter(key), StringMapperF.INSTANCE);
    }

    public final EventBus2<Album> fetchEvents(String type, String uid, String token, JSONArray markList, int scaleFactor) throws ApiException {
        return (EventBus2<Album>)HttpApiClient.requestWithDefaults(
            ServerHostConfig.getBaseUrl() + PATH_EVENT,
            "",
            new PayloadFiller(scaleFactor, token, markList, type, uid),
            null,
            null,
            ArrayMapper.INSTANCE,
            false,
            16,
            null
        );
    }

    public final EventBus2<Album> fetchSearch(String query, int limit) throws ApiException {
        return HttpApiClient.request(ServerHostConfig.getBaseUrl() + PATH_SEARCH, new SearchWriter(limit, query), SelectorMapperB.INSTANCE);
    }

    public final EventBus2<Comment> fetchComments(String type, String uid, String token, String id, JSONArray markList, int scaleFactor) throws ApiException {
        return (EventBus2<Comment>)HttpApiClient.requestWithDefaults(
            ServerHostConfig.getBaseUrl() + PATH_FACE,
            "",
            new PayloadFiller5(scaleFactor, id, uid, token, type, markList),
            null,
            null,
            StringMapperI.INSTANCE,
            false,
            16,
            null
        );
    }

    public static String fetchIdsWithDefaults(ImageProcessor imageProcessor, List list, String str, Callback2 callback2, int i, boolean z, int i2, Object obj) throws ApiException {
        return imageProcessor.fetchIds(list, str, (i2 & 4) != 0 ? null : callback2, i, (i2 & 16) != 0 ? true : z);
    }

    public final String fetchIds(List<Integer> ids, String idsString, Callback2 callback, int limit, boolean isProcessed) throws ApiException {
        return (String)HttpApiClient.requestWithDefaults(
            ServerHostConfig.getBaseUrl() + PATH_LIST,
            compressImage(idsString),
            new PageRangeWriter(limit, ids, isProcessed, idsString),
            callback,
            null,
            StringMapperC.INSTANCE,
            isProcessed,
            16,
            null
        );
    }

    public static String fetchIdListWithDefaults(ImageProcessor imageProcessor, List list, String str, Callback2 callback2, int i, boolean z, int i2, Object obj) throws ApiException {
        return imageProcessor.fetchIdList(list, str, (i2 & 4) != 0 ? null : callback2, i, (i2 & 16) != 0 ? true : z);
    }

    public final String fetchIdList(List<Integer> ids, String idsString, Callback2 callback, int limit, boolean isProcessed) throws ApiException {
        return (String)HttpApiClient.requestWithDefaults(
            ServerHostConfig.getBaseUrl() + StringDecoder.decode(""),
            isProcessed ? compressImage(idsString) : "",
            new ListPayloadTask2(limit, ids, isProcessed, idsString),
            callback,
            null,
            StringTransform.INSTANCE,
            isProcessed,
            16,
            null
        );
    }

    public static EventBus2<PageLayout> loadImagesWithDefaults(ImageProcessor imageProcessor, String str, Callback2 callback2, boolean z, int i, int i2, Object obj) throws ApiException {
        return imageProcessor.loadImages(str, (i2 & 2) != 0 ? null : callback2, (i2 & 4) != 0 ? false : z, i);
    }

    public final String fetchByMode(String path, Callback2 callback, int limit, boolean alternate, boolean isProcessed) throws ApiException {
        return (String)HttpApiClient.requestWithDefaults(
            ServerHostConfig.getBaseUrl() + PATH_PREFIX + StringDecoder.decode(alternate ? "" : ""),
            isProcessed ? compressImage(path) : "",
            new ModeParamsWriter(limit, isProcessed, path),
            callback,
            null,
            ModeResultMapper.INSTANCE,
            isProcessed,
            16,
            null
        );
    }

    public final String fetchSticker(String type, String uid, String token, int limit) throws ApiException {
        return (String)HttpApiClient.requestWithDefaults(
            ServerHostConfig.getBaseUrl() + PATH_STICKER,
            "",
            new PayloadFiller2(type, uid, token, limit),
            null,
            null,
            StringMapperA.INSTANCE,
            false,
            16,
            null
        );
    }

    public final String fetchText(String type, String uid, String token, int limit, String outlineId, String fontId, String locale, String tag) throws ApiException {
        return (String)HttpApiClient.requestWithDefaults(
            ServerHostConfig.getBaseUrl() + PATH_TEXT,
            "",
            new PayloadFiller4(type, uid, token, limit, outlineId, fontId, locale, tag),
            null,
            null,
            StringMapperE.INSTANCE,
            false,
            16,
            null
        );
    }

    public final EventBus2<Album> fetchAlbums(String type, String uid, String token, Bounds bounds, int limit, String faceId, String extra) throws ApiException {
        return (EventBus2<Album>)HttpApiClient.requestWithDefaults(
            ServerHostConfig.getBaseUrl() + PATH_SHAPE,
            "",
            new PayloadFiller3(limit, token, uid, type, faceId, extra, bounds),
            null,
            null,
            PayloadMapper.INSTANCE,
            false,
            16,
            null
        );
    }

    public final String fetchOutline(int limit, String list, Callback2 callback, boolean isProcessed) throws ApiException {
        return (String)HttpApiClient.requestWithDefaults(
            ServerHostConfig.getBaseUrl() + PATH_OUTLINE,
            compressImage(list),
            new OutlineWriter(isProcessed, list, limit),
            callback,
            null,
            FieldMapper.INSTANCE,
            isProcessed,
            16,
            null
        );
    }

    public final String fetchListByIndex(int index, String path, Callback2 callback, boolean isProcessed) throws ApiException {
        return (String)HttpApiClient.requestWithDefaults(
            ServerHostConfig.getBaseUrl() + PATH_LIST,
            compressImage(path),
            new ListWriter(isProcessed, path, index),
            callback,
            null,
            StringMapperG.INSTANCE,
            isProcessed,
            16,
            null
        );
    }

    public static String fetchByTypeWithDefaults(ImageProcessor imageProcessor, String str, String str2, Callback2 callback2, int i, boolean z, int i2, Object obj) throws ApiException {
        return imageProcessor.fetchByType(str, str2, (i2 & 4) != 0 ? null : callback2, i, (i2 & 16) != 0 ? true : z);
    }

    public final String fetchByType(String sizeTemplate, String list, Callback2 callback, int limit, boolean isProcessed) throws ApiException {
        String base = ServerHostConfig.getBaseUrl();
        String url;
        switch (sizeTemplate.hashCode()) {
            case 49:
                if (sizeTemplate.equals(StringDecoder.decode(""))) {
                    url = base + StringDecoder.decode("");
                    break;
                }
                url = base + StringDecoder.decode("");
                break;
            case 50:
                if (sizeTemplate.equals(StringDecoder.decode(""))) {
                    url = base + StringDecoder.decode("");
                    break;
                }
                url = base + StringDecoder.decode("");
                break;
            case 51:
                if (sizeTemplate.equals(StringDecoder.decode(""))) {
                    url = base + StringDecoder.decode("");
                    break;
                }
                url = base + StringDecoder.decode("");
                break;
            default:
                url = base + StringDecoder.decode("");
                break;
        }
        String body = isProcessed ? compressImage(list) : "";
        return (String)HttpApiClient.requestWithDefaults(url, body, new ByTypeWriter(limit, isProcessed, list), callback, null, StringMapperH.INSTANCE, isProcessed, 16, null);
    }

    public static final String accessParseSid(ImageProcessor imageProcessor, Object obj) {
        return imageProcessor.parseSid(obj);
    }

    public static final EventBus2<Comment> accessParseComments(ImageProcessor imageProcessor, Object obj) {
        return imageProcessor.parseComments(obj);
    }

    public static final EventBus2<Album> accessParseAlbums(ImageProcessor imageProcessor, Object obj) {
        return imageProcessor.parseAlbums(obj);
    }

    public static final EventBus2<PageLayout> accessParsePageLayouts(ImageProcessor imageProcessor, Object obj, int i, int i2) {
        return imageProcessor.parsePageLayouts(obj, i, i2);
    }

    public final String parseSid(Object rawData) {
        if (rawData instanceof JSONObject) {
            return ((JSONObject)rawData).optString(StringDecoder.decode(""));
        }
        return "";
    }

    public final EventBus2<Comment> parseComments(Object rawData) {
        EventBus2<Comment> result = new EventBus2<>();
        if (rawData instanceof JSONObject) {
            JSONObject obj = (JSONObject)rawData;
            JSONArray commentsArray = obj.optJSONArray(StringDecoder.decode(""));
            if (commentsArray == null) {
                return result;
            }
            String sid = obj.optString(StringDecoder.decode(""));
            List<Comment> commentList = new ArrayList<>();
            int length = commentsArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject commentObj = commentsArray.optJSONObject(i);
                if (commentObj != null) {
                    Comment comment = new Comment(
                        commentObj.optString(StringDecoder.decode("")),
                        commentObj.optString(StringDecoder.decode("")),
                        sid
                    );
                    commentList.add(comment);
                }
            }
            result.setList(commentList);
        }
        return result;
    }

    public final EventBus2<Album> parseAlbums(Object rawData) {
        EventBus2<Album> result = new EventBus2<>();
        if (rawData instanceof JSONObject) {
            JSONObject obj = (JSONObject)rawData;
            JSONArray albumsArray = obj.optJSONArray(StringDecoder.decode(""));
            if (albumsArray == null) {
                return result;
            }
            String sid = obj.optString(StringDecoder.decode(""));
            List<Album> albumList = new ArrayList<>();
            int length = albumsArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject albumObj = albumsArray.optJSONObject(i);
                if (albumObj != null) {
                    Album album = new Album(
                        albumObj.optString(StringDecoder.decode("")),
                        albumObj.optInt(StringDecoder.decode("")),
                        sid
                    );
                    albumList.add(album);
                }
            }
            result.setList(albumList);
        }
        return result;
    }

    public final EventBus2<PageLayout> parsePageLayouts(Object rawData, int fallbackWidth, int fallbackHeight) {
        EventBus2<PageLayout> result = new EventBus2<>();
        if (rawData instanceof JSONObject) {
            JSONObject obj = (JSONObject)rawData;
            JSONArray layoutsArray = obj.optJSONArray(StringDecoder.decode(""));
            if (layoutsArray == null) {
                return result;
            }
            JSONObject bgObj = obj.optJSONObject(StringDecoder.decode(""));
            String style = obj.optString(StringDecoder.decode(""));
            JSONObject effectObj = obj.optJSONObject(StringDecoder.decode(""));
            String sid = obj.optString(StringDecoder.decode(""));

            int width;
            int height;
            if (bgObj != null) {
                int bgWidth = bgObj.optInt(StringDecoder.decode(""));
                int bgHeight = bgObj.optInt(StringDecoder.decode(""));
                // the size from the response is used only when both sides are positive
                height = bgWidth <= 0 || bgHeight <= 0 ? fallbackHeight : bgHeight;
                width = bgWidth > 0 && bgHeight > 0 ? bgWidth : fallbackWidth;
            } else {
                width = fallbackWidth;
                height = fallbackHeight;
            }

            ShareContent shareContent = new ShareContent(
                effectObj != null ? effectObj.optString(StringDecoder.decode("")) : null,
                effectObj != null ? effectObj.optString(StringDecoder.decode("")) : null,
                effectObj != null ? effectObj.optString(StringDecoder.decode("")) : null,
                effectObj != null ? effectObj.optString(StringDecoder.decode("")) : null,
                effectObj != null ? effectObj.optString(StringDecoder.decode("")) : null,
                effectObj != null ? effectObj.optString(StringDecoder.decode("")) : null,
                effectObj != null ? effectObj.optString(StringDecoder.decode("")) : null,
                effectObj != null ? effectObj.optString(StringDecoder.decode("")) : null
            );
            List<PageLayout> layoutList = new ArrayList<>();
            int length = layoutsArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject layoutObj = layoutsArray.optJSONObject(i);
                if (layoutObj != null) {
                    JSONObject boundsObj = layoutObj.optJSONObject(StringDecoder.decode(""));
                    Bounds bounds = boundsObj != null ?
                        new Bounds(
                            boundsObj.optInt(StringDecoder.decode("")),
                            boundsObj.optInt(StringDecoder.decode("")),
                            boundsObj.optInt(StringDecoder.decode("")),
                            boundsObj.optInt(StringDecoder.decode(""))
                        ) :
                        new Bounds(0, 0, 0, 0);

                    PageLayout layout = new PageLayout(
                        layoutObj.optInt(StringDecoder.decode("")),
                        layoutObj.optString(StringDecoder.decode("")),
                        layoutObj.optInt(StringDecoder.decode("")),
                        layoutObj.optInt(StringDecoder.decode("")),
                        layoutObj.optInt(StringDecoder.decode("")),
                        layoutObj.optString(StringDecoder.decode("")),
                        bounds,
                        width,
                        height,
                        style,
                        layoutObj.optString(StringDecoder.decode("")),
                        shareContent,
                        sid
                    );
                    layoutList.add(layout);
                }
            }
            result.setList(layoutList);
        }
        return result;
    }
}
