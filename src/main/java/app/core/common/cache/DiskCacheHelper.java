package app.core.common.cache;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.jakewharton.disklrucache.DiskLruCache;

import app.base.common.StringDecoder;

public class DiskCacheHelper {
    public static int defaultMaxSize = 20 * 1024 * 1024;
    public DiskLruCache cache;

    // Decoded once at class load; the result is not kept.
    static {
        StringDecoder.decode("");
    }

    public final String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            int k = bytes[i];
            k = k & 255;
            String hex = Integer.toHexString(k);
            if (hex.length() == 1)
                sb.append('0');
            sb.append(hex);
        }
        return sb.toString();
    }

    public final String hashKeyForDisk(String key) {
        String data = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(""));
            digest.update(key.getBytes());
            data = bytesToHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            data = String.valueOf(key.hashCode());
        }
        return data;
    }

    public static File getDiskCacheDir(Context context, String dirName) {
        String cachePath;
        if (StringDecoder.decode("").equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            if (context.getExternalCacheDir() != null)
                cachePath = context.getExternalCacheDir().getPath();
            else
                cachePath = context.getCacheDir().getPath();
        } else
            cachePath = context.getCacheDir().getPath();
        return new File(cachePath + File.separator + dirName);
    }

    public static File createDiskCacheDir(Context context, String dirName) {
        File file = getDiskCacheDir(context, dirName);
        if (!file.exists())
            file.mkdirs();
        return file;
    }

    public DiskCacheHelper(Context ctx) {
        this(ctx, StringDecoder.decode(""), defaultMaxSize);
    }

    public DiskCacheHelper(Context context, String dir) {
        this(context, dir, defaultMaxSize);
    }

    public DiskCacheHelper(Context context, int size) {
        this(context, StringDecoder.decode(""), size);
    }

    public DiskCacheHelper(Context context, String dir, int size) {
        try {
            cache = DiskLruCache.open(createDiskCacheDir(context, dir), getAppVersionCode(context), 1, size);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final int getAppVersionCode(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    public boolean putBitmap(String key, Bitmap bitmap) {
        String tempKey = hashKeyForDisk(key);
        boolean success = false;
        try {
            if (cache != null) {
                DiskLruCache.Snapshot snapshot = cache.get(tempKey);
                if (snapshot != null) {
                    snapshot.close();
                    success = true;
                } else {
                    DiskLruCache.Editor editor = cache.edit(tempKey);
                    if (editor != null) {
                        OutputStream stream = editor.newOutputStream(0);
                        OutputStream os;
                        try {
                            os = compressBitmap(bitmap, stream);
                        } finally {
                            stream.close();
                        }
                        if (os != null) {
                            editor.commit();
                            success = true;
                        } else
                            editor.abort();
                    }
                }
            }
        } catch (Exception e) {
        }
        return success;
    }

    public final OutputStream compressBitmap(Bitmap image, OutputStream os) {
        if (image == null || !image.compress(Bitmap.CompressFormat.PNG, 100, os))
            return null;
        return os;
    }

    public Bitmap getBitmap(String key) {
        key = hashKeyForDisk(key);
        Bitmap bitmap = null;
        try {
            if (cache != null) {
                DiskLruCache.Snapshot snapshot = cache.get(key);
                if (snapshot != null) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inMutable = true;
                    try {
                        bitmap = BitmapFactory.decodeStream(snapshot.getInputStream(0), null, options);
                    } finally {
                        snapshot.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public boolean contains(String key) {
        DiskLruCache.Snapshot snapshot = null;
        boolean b = false;
        try {
            if (cache != null) {
                String tempKey = hashKeyForDisk(key);
                snapshot = cache.get(tempKey);
            }
            if (snapshot != null)
                b = true;
        } catch (Exception e) {
        } finally {
            if (snapshot != null)
                snapshot.close();
        }
        return b;
    }

    public void remove(String key) {
        if (cache != null) {
            try {
                key = hashKeyForDisk(key);
                cache.remove(key);
            } catch (Exception e) {
            }
        }
    }

    public void delete() {
        try {
            if (cache != null)
                cache.delete();
        } catch (Exception e) {
        }
        cache = null;
    }
}
