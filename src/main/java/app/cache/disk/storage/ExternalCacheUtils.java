package app.cache.disk.storage;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import app.base.common.StringDecoder;

/**
 * Locates the cache directory on external storage.
 */
public final class ExternalCacheUtils {

	public static File externalCacheDir(Context context) {
		if (supportsExternalCache()) {
			return context.getExternalCacheDir();
		}
		String cacheDir = StringDecoder.decode("") + context.getPackageName() + StringDecoder.decode("");
		return new File(Environment.getExternalStorageDirectory().getPath() + cacheDir);
	}

	public static boolean isRemovable() {
		boolean state = true;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			state = Environment.isExternalStorageRemovable();
		}
		return state;
	}

	public static boolean supportsExternalCache() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
	}
}
