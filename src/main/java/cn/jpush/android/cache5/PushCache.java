package cn.jpush.android.cache5;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.config.Defaults;
import cn.jpush.android.device2.DeviceInfo;
import cn.jpush.android.device2.DeviceInfo2;
import cn.jpush.android.event.EventHelper;
import cn.jpush.android.http.HttpUtil;
import cn.jpush.android.inapp2.InAppManager;
import cn.jpush.android.log2.CrashAwareTask;
import cn.jpush.android.log2.Logger2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.text.StringDecoder2;

public class PushCache {

	public File cacheDir;

	public static volatile PushCache instance = null;

	public static PushCache getInstance() {
		if (instance == null) {
			synchronized (PushCache.class) {
				if (instance == null) {
					instance = new PushCache();
				}
			}
		}

		return instance;
	}

	private File getCacheDir(Context context) {

		if (cacheDir != null && cacheDir.exists()) {

			return cacheDir;
		}
		File dir = context.getFilesDir();
		String appKey = EventHelper.queryStringValue(context);
		String cacheDirPath = dir.getAbsolutePath()
				+ File.separator + StringDecoder2.get("")
				+ File.separator + appKey
				+ File.separator + StringDecoder2.get("");
		cacheDir = new File(cacheDirPath);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}

		return cacheDir;

	}

	/**
	 *
	 * Utils
	 */

	public static JSONArray toJsonArray(Object obj) {
		return parseJsonArray(obj);
	}

	public static JSONArray removeEmptyObjects(JSONArray array) {

		if (array == null || array.length() == 0) {
			return array;
		}

		JSONArray result = new JSONArray();
		for (int i = 0; i < array.length(); i ++) {
			JSONObject json = array.optJSONObject(i);
			if (json != null && json.length() > 0) {
				result.put(json);
			}
		}

		return result;
	}


	private JSONObject buildReportBody(Context context, JSONArray array) {

		try {
			DeviceInfo2 did = InAppManager.getInstance().getCacheManager();

			DeviceInfo dfs = InAppManager.getInstance().getFileManager();

			JSONObject info = new JSONObject();
			info.put(StringDecoder2.get(""), array);

			info.put(StringDecoder2.get(""), dfs.getIdentifier());
			info.put(StringDecoder2.get(""), did.getModel());
			info.put(StringDecoder2.get(""), did.getDefaultValue());
			info.put(StringDecoder2.get(""), did.getOsVersion());

			info.put(StringDecoder2.get(""), dfs.getLocalId());
			info.put(StringDecoder2.get(""), dfs.getHardwareId());
			info.put(StringDecoder2.get(""), dfs.getExtraInfo());
			info.put(StringDecoder2.get(""), dfs.getStatusInfo());

			return info;
		} catch (Throwable t) {

		}

		return null;
	}

	private synchronized JSONObject readCacheFile(File cache) {

		if (cache == null || !cache.exists()) {
			Logger2.debug(StringDecoder2.get(""), StringDecoder2.get("") + cache.getAbsolutePath() + StringDecoder2.get(""));
			return null;
		}
		try {
			FileInputStream is = new FileInputStream(cache);
			DataInputStream dis = new DataInputStream(is);
			String str;
			try {
				str = dis.readUTF();
			} finally {
				dis.close();
			}
			if (TextUtils.isEmpty(str)) {
				return null;
			}
			JSONObject ret = new JSONObject(str);
			return ret;
		} catch (Throwable t) {
			Logger2.warn(StringDecoder2.get(""), StringDecoder2.get("") + t.getMessage());
		}
		return null;
	}

	private void sendCachedFiles(Context context, String apiName) {
		File dir = getCacheDir(context);
		if (!dir.exists()) {
			Logger2.debug(StringDecoder2.get(""), StringDecoder2.get(""));
			return;
		}

		File[] files = dir.listFiles();
		if (files == null || files.length == 0) {
			Logger2.debug(StringDecoder2.get(""), StringDecoder2.get(""));
			return;
		}

		JSONArray array = new JSONArray();
		for (File cache : files) {
			if (!cache.exists()) {
				Logger2.debug(StringDecoder2.get(""), StringDecoder2.get("") + cache.getAbsolutePath() + StringDecoder2.get(""));
				continue;
			}
			JSONObject obj = readCacheFile(cache);
			if (obj != null) {
				array.put(obj);
			}
		}

		if (array.length() == 0) {
			return;
		}

		JSONObject info = buildReportBody(context, array);
		int code = HttpUtil.postRequest(context, apiName, info);
		if (code != 0) {
			return;
		}

		for (File cache : files) {
			if (!cache.exists()) {
				Logger2.debug(StringDecoder2.get(""), StringDecoder2.get("") + cache.getAbsolutePath() + StringDecoder2.get(""));
				continue;
			}
			cache.delete();
		}

	}

	public static boolean isValidPayload(Object obj) {

		if (obj instanceof String) {
			String str = (String) obj;
			if (str.length() <= 2) {
				return false;
			}
		} else if (obj instanceof JSONObject) {
			JSONObject json = (JSONObject) obj;
			if (json.length() <= 0) {
				return false;
			}
		} else if (obj instanceof JSONArray) {
			JSONArray merged = removeEmptyObjects((JSONArray) obj);
			if (merged.length() <= 0) {
				return false;
			}
		} else {
			return false;
		}

		return true;
	}

	public static JSONArray parseJsonArray(Object payload) {
		JSONArray merged = null;
		try {
			JSONArray result = null;
			if (payload instanceof String) {
				try {
					result = new JSONArray((String) payload);
				} catch (Throwable t) {
					try {
						result = new JSONArray();
						result.put(new JSONObject((String) payload));
					} catch (Throwable _t) {}
				}

			} else if (payload instanceof JSONObject) {
				result = new JSONArray();
				result.put(payload);
			} else if (payload instanceof JSONArray) {
				result = (JSONArray) payload;
			}
			merged = removeEmptyObjects(result);
			if (merged != null && merged.length() > 0) {
				return merged;
			}
		} catch (Throwable t) {
			Logger2.warn(StringDecoder2.get(""), StringDecoder2.get("") + t);
		}

		return null;
	}

	private JSONObject buildSingleReport(Context context, JSONObject payload) {
		try {
			JSONArray arr = new JSONArray();
			arr.put(payload);
			return buildReportBody(context, arr);
		} catch (Throwable t) {}

		return null;
	}

	/**
	 * 记录事件
	 */
	public void report(Context context, Object payload) {

		String apiName = Defaults.defaults.defaultType;
		if (!TextUtils.isEmpty(overrideType)) {
			apiName = overrideType;
			Logger2.debug(StringDecoder2.get(""), StringDecoder2.get("") + apiName);
		}

		if (!isValidPayload(payload)) {
			Logger2.debug(StringDecoder2.get(""), StringDecoder2.get(""));
			return;
		}
		final String _apiName = apiName;
		EventHelper.postSafe(context, new CrashAwareTask() {

			@Override
			public void execute() {
				Logger2.debug(StringDecoder2.get(""), StringDecoder2.get(""));
				try {
					JSONArray cacheList = toJsonArray(payload);
					if (cacheList != null) {
						// 上报信息
						JSONObject info = buildReportBody(context, cacheList);
						if (info != null) {
							File[] caches = new File[cacheList.length()];
							for (int i = 0; i < caches.length; i++) {
								caches[i] = writeCacheFile(context, cacheList.optJSONObject(i));
							}
							int code = HttpUtil.postRequest(context, _apiName, info);
							Logger2.debug(StringDecoder2.get(""), StringDecoder2.get("") + _apiName);
							Logger2.debug(StringDecoder2.get(""), StringDecoder2.get("") + code + StringDecoder2.get("") + Logger2.toLogString(info));

							if (code == 0) {
								for (File cache : caches) {
									if (cache != null && cache.exists()) {
										cache.delete();
									}
								}
							}
						} else {
							Logger2.debug(StringDecoder2.get(""), StringDecoder2.get(""));
						}
					} else {
						Logger2.debug(StringDecoder2.get(""), StringDecoder2.get("") + String.valueOf(payload) + StringDecoder2.get(""));
					}

					sendCachedFiles(context, _apiName);
				} catch (Throwable t) {}
				Logger2.debug(StringDecoder2.get(""), StringDecoder2.get(""));
			}
		});
	}

	public synchronized void sendReport(Context context, String apiName, JSONObject payload) {
		if (payload == null) {
			Logger2.debug(StringDecoder2.get(""), StringDecoder2.get(""));
			return;
		}

		File cache = writeCacheFile(context, payload);
		JSONObject info = buildSingleReport(context, payload);

		int code = HttpUtil.postRequest(context, apiName, info);
		Logger2.debug(StringDecoder2.get(""), StringDecoder2.get("") + apiName);
		Logger2.debug(StringDecoder2.get(""), StringDecoder2.get("") + code + StringDecoder2.get("") + Logger2.toLogString(info));

		if (code == 0 && cache != null && cache.exists()) {
			cache.delete();
		}

		sendCachedFiles(context, apiName);
	}

	public static String overrideType;

	public static String overrideName;

	public void submitReport(final Context context, final JSONObject report) {
		String apiName = Defaults.defaults.defaultName;
		if (!TextUtils.isEmpty(overrideName)) {
			apiName = overrideName;
			Logger2.debug(StringDecoder2.get(""), StringDecoder2.get("") + apiName);
		}
		final String _apiName = apiName;
		EventHelper.postSafe(context, new CrashAwareTask() {

			@Override
			public void execute() {
				try {
					sendReport(context, _apiName, report);
				} catch (Throwable t) {
					Logger2.warn(StringDecoder2.get(""), StringDecoder2.get("") + t.getMessage());
				}
			}
		});
	}

	public synchronized File writeCacheFile(Context context, JSONObject info) {
		File cache = null;
		try {
			String str = info.toString();
			File dir = getCacheDir(context);
			long now = System.currentTimeMillis();
			String path = dir.getAbsolutePath() + File.separator + now;
			Logger2.debug(StringDecoder2.get(""), StringDecoder2.get("") + path);
			cache = new File(path);
			while (!cache.createNewFile()) {
				cache = new File(dir, String.valueOf(++now));
			}

			FileOutputStream os = new FileOutputStream(cache);
			DataOutputStream dos = new DataOutputStream(os);
			try {
				dos.writeUTF(str);
			} finally {
				dos.close();
			}
		} catch (Throwable t) {
			Logger2.warn(StringDecoder2.get(""), StringDecoder2.get("") + t.getMessage());
			return null;
		}
		return cache;
	}

}
