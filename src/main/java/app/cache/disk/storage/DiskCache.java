package app.cache.disk.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import app.base.common.StringDecoder;

/**
 * simple cache file
 */
public class DiskCache {

	public static DiskCache instance;

	public JournalDiskCache cache;

	public int appVersion = 1;

	public File file;

	static {
		StringDecoder.decode("");
	}

	public DiskCache(Context context) {
		try {
			file = resolveFile(context, StringDecoder.decode(""));
			openCache();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * initializes disk cache singleton instance
	 * based on context of application
	 *
	 * @param context The application context
	 */
	public static DiskCache getInstance(Context context) {
		synchronized (DiskCache.class) {
			if (instance == null) {
				synchronized (DiskCache.class) {
					if (instance == null) {
						instance = new DiskCache(context);
					}
				}
			}
			return instance;
		}
	}

	/**
	 * resolved directory
	 *
	 * @return 非空则上层可直接使用
	 */
	public String getPath() {
		if (file != null && file.exists()) {
			return file.getAbsolutePath();
		}
		return null;
	}

	/**
	 * stores a value under the given key
	 *
	 * @param key cache key
	 * @param inData cache value
	 */
	public void put(String key, String inData) {
		JournalDiskCache.Box editor = null;
		if (cache == null) {
			openCache();
			if (cache == null) {
				return;
			}
		}
		try {
			editor = cache.edit(key);
			if (editor == null) {
				return;
			}
			if (writeValue(inData, editor)) {
				editor.commit();
				cache.flush();
			} else {
				editor.abort();
			}
		} catch (IOException e) {
			try {
				cache.delete();
				openCache();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			try {
				if (editor != null) {
					editor.abort();
				}
			} catch (IOException e1) {
			}
		}
	}

	public final boolean writeValue(String value, JournalDiskCache.Box editor) throws IOException {
		OutputStream out = null;
		try {
			out = editor.newOutputStream(0);
			out.write(value.getBytes(JournalDiskCache.CHARSET));
			out.flush();
		} finally {
			if (out != null) {
				out.close();
			}
		}
		return true;
	}

	/**
	 * get cache value
	 *
	 * @param key cache key
	 * @return the key return cache value NB maybe null
	 */
	public String get(String key) {
		JournalDiskCache.Viewport viewport = null;
		String value = null;
		try {
			viewport = cache.get(key);
			if (viewport == null) {
				return null;
			}
			InputStream in = viewport.getInputStream(0);
			if (in != null) {
				value = JournalDiskCache.readFully(new InputStreamReader(in, JournalDiskCache.CHARSET));
			}
		} catch (Exception e) {
			try {
				cache.delete();
				openCache();
			} catch (Exception e1) {
			}
			e.printStackTrace();
		} finally {
			if (viewport != null) {
				viewport.close();
			}
		}
		return value;
	}

	public final void openCache() {
		try {
			cache = JournalDiskCache.open(file, appVersion, 1, 10 * 1024 * 1024);
		} catch (Exception e) {
		}
	}

	public final File resolveFile(Context context, String fileName) {
		String cachePath;
		try {
			if (!StringDecoder.decode("").equals(Environment.getExternalStorageState())
					&& ExternalCacheUtils.isRemovable()) {
				cachePath = context.getCacheDir().getPath();
			} else {
				cachePath = ExternalCacheUtils.externalCacheDir(context).getPath();
			}
		} catch (Exception e) {
			cachePath = context.getCacheDir().getPath();
			e.printStackTrace();
		}
		return new File(cachePath + File.separator + fileName);
	}

	/**
	 * close
	 */
	public void close() {
		try {
			if (cache != null) {
				cache.close();
			}
		} catch (IOException e) {
		}

		instance = null;
	}
}
