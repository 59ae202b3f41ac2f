package app.album.core.support.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bramerel.edit.gallery.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.base.common.StringDecoder;
import app.camera.util.FileUtil;
import app.graphics.bitmap.ScreenUtils;
import app.device.CoreSdk;

/**
 * Maps album folder names to localized display names and loads or downscales bitmaps.
 */
public final class AlbumPickerHelper {

    public final static AlbumPickerHelper showIndicatorView = new AlbumPickerHelper();

    public static final List<String> albumKeys = CollectionsKt.listOf(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    );
    public static final Map<String, String> albumNames = MapsKt.mapOf(
            TuplesKt.to(StringDecoder.decode(""), CoreSdk.getContext().getString(R.string.album_camera)),
            TuplesKt.to(StringDecoder.decode(""), CoreSdk.getContext().getString(R.string.album_screenshot)),
            TuplesKt.to(StringDecoder.decode(""), CoreSdk.getContext().getString(R.string.album_wechat)),
            TuplesKt.to(StringDecoder.decode(""), CoreSdk.getContext().getString(R.string.album_wechat)),
            TuplesKt.to(StringDecoder.decode(""), CoreSdk.getContext().getString(R.string.album_download)),
            TuplesKt.to(StringDecoder.decode(""), CoreSdk.getContext().getString(R.string.album_pictures))
    );

    public final List<String> getAlbumKeys() {
        return albumKeys;
    }

    public final String getAlbumName(String cacheName) {
        String lowerCase;
        String locale = null;
        if (StringsKt.contains(cacheName, StringDecoder.decode(""), false)) {
            // only the part before the separator is looked up
            String substring = cacheName.substring(0, StringsKt.indexOf(cacheName, StringDecoder.decode(""), 0, false));
            lowerCase = StringsKt.trim(substring).toString().toLowerCase(Locale.ROOT);
        } else {
            lowerCase = StringsKt.trim(cacheName).toString().toLowerCase(Locale.ROOT);
        }
        if (albumNames.containsKey(lowerCase)) {
            if (StringsKt.contains(cacheName, StringDecoder.decode(""), false)) {
                locale = albumNames.get(lowerCase) + StringDecoder.decode("");
            } else {
                locale = albumNames.get(lowerCase);
            }
        }
        return locale;
    }



    public final Bitmap decodeFileBitmap(Context context, String fileName,int width, int height) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(fileName, options);
        try{
            int scaleHeight = options.outHeight * width / options.outWidth;
            // not smaller than the source: load at original size
            if (width >= options.outWidth || scaleHeight >= options.outHeight) {
                width = Integer.MIN_VALUE;
                scaleHeight = Integer.MIN_VALUE;
            }
            Bitmap tempBitmap = Glide.with(context).asBitmap().load(fileName).submit(width, scaleHeight).get();
            bitmap = tempBitmap.copy(Bitmap.Config.ARGB_8888, true);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public final Bitmap decodeUriBitmap(Context context, String fileUri, int width, int height) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(Uri.parse(fileUri));
            BitmapFactory.decodeStream(inputStream, null, options);
            int scaleHeight = options.outHeight * width / options.outWidth;
            Bitmap tempBitmap = Glide.with(context).asBitmap().load(fileUri).submit(width, scaleHeight).get();
            bitmap = tempBitmap.copy(Bitmap.Config.ARGB_8888, true);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e2) {
            }
        }
        return bitmap;
    }

    public final Bitmap scaleBitmap(Bitmap bitmap) {
        try {
            if (bitmap.getWidth() <= 2000 && bitmap.getHeight() <= 2000) {
                return bitmap;
            }

            float width2 = (bitmap.getWidth() * 1.0f) / bitmap.getHeight();
            Bitmap scaledBitmap;
            if (width2 == 1.0f) {
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, 2000, 2000, true);
            } else if (width2 > 1.0f) {
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, 2000, (int) (2000.0f / width2), true);
            } else {
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (2000 * width2), 2000, true);
            }
            String StringResult = FileUtil.getUniqueCachePath(CoreSdk.getContext(), StringDecoder.decode(""));
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream);
            try (FileOutputStream fileOutputStream = new FileOutputStream(new File(StringResult))) {
                fileOutputStream.write(byteArrayOutputStream.toByteArray());
                fileOutputStream.flush();
            }
            byteArrayOutputStream.close();
            bitmap.recycle();
            return scaledBitmap;
        } catch (Exception e) {
            return null;
        }
    }

    public final String localizeAlbumName(String name) {
        if (!needsLocalizedName()) {
            return name;
        }

        String lowerCase = StringsKt.trim(name).toString().toLowerCase(Locale.ROOT);

        if (lowerCase.equals(StringDecoder.decode(""))) {
            return CoreSdk.getContext().getString(R.string.album_camera);
        } else if (lowerCase.equals(StringDecoder.decode(""))) {
            return CoreSdk.getContext().getString(R.string.album_screenshot);
        } else if (lowerCase.equals(StringDecoder.decode(""))) {
            return CoreSdk.getContext().getString(R.string.album_download);
        } else if (lowerCase.equals(StringDecoder.decode(""))) {
            return CoreSdk.getContext().getString(R.string.album_pictures);
        } else if (lowerCase.equals(StringDecoder.decode(""))) {
            return CoreSdk.getContext().getString(R.string.album_wechat);
        } else if (lowerCase.equals(StringDecoder.decode(""))) {
            return CoreSdk.getContext().getString(R.string.album_wechat);
        }
        return name;
    }

    public final boolean needsLocalizedName() {
        return StringsKt.contains(ScreenUtils.getLocale().getLanguage(), StringDecoder.decode(""), false);
    }
}
