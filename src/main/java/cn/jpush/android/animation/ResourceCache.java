package cn.jpush.android.animation;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.config.CacheEntry;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.http2.HttpHelper;
import cn.jpush.android.message.PushMessage;
import cn.jpush.android.storage.AppUtils;
import cn.jpush.android.storage.FileUtils;
import cn.jpush.android.storage.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;

import org.json.JSONObject;

import app.base.common.StringDecoder2;

public class ResourceCache {

	public static PushMessage resolveResources(
			Context context, PushMessage message) {
		try {
			String resMd5 = message.resourceHash;
			if (TextUtils.isEmpty(resMd5)) {
				resMd5 = AppUtils.hashString(message.resourceUrl);
			}
			String token = message.token;

			String localZipPath = "";
			LinkedHashMap<String, CacheEntry> entries = loadEntries(context);
			CacheEntry entry = entries.get(resMd5);
			if(entry != null){
				localZipPath = entry.value;
				if(FileUtils.isFileExists(localZipPath)){
					message.loadUrl = StringDecoder2.decode("") + localZipPath;
					entry.timestamp = System.currentTimeMillis();
					boolean setLastModifiedResult = new File(localZipPath).setLastModified(entry.timestamp);
					Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + resMd5 + StringDecoder2.decode("") + localZipPath + StringDecoder2.decode("") + entries.values().size() + StringDecoder2.decode("") + setLastModifiedResult);
				}else{
					entries.remove(resMd5);
					Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
					localZipPath = "";
				}
				saveEntries(context, entries);
			}

			String zipResUrl = message.resourceUrl;
			if (TextUtils.isEmpty(localZipPath)) {
				Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + zipResUrl);

				String zipContent = "";
				if (!TextUtils.isEmpty(zipResUrl)) {
					zipContent = HttpHelper.getString(zipResUrl, 5, 5000L);
				} else {
					Logger.w(StringDecoder2.decode(""), StringDecoder2.decode(""));
				}
				if (TextUtils.isEmpty(zipContent)) {
					Logger.w(StringDecoder2.decode(""), StringDecoder2.decode(""));
					return null;
				}
				String zipCacheDir = FileUtils.getCacheDirPath(context, StringDecoder2.decode("") , 20);
				localZipPath = zipCacheDir + resMd5 + StringDecoder2.decode("");
				Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + localZipPath);

				if (isWithinDir(zipCacheDir, localZipPath) && FileUtils.saveContent(localZipPath, zipContent)) {
					message.loadUrl = StringDecoder2.decode("") + localZipPath;
					Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + resMd5 + StringDecoder2.decode("") + message.loadUrl);
					entries.put(resMd5, CacheEntry.create(resMd5, localZipPath, System.currentTimeMillis()));
					saveEntries(context, entries);
				} else {
					message.loadUrl = zipResUrl;
				}
			}

			if (message.resourceFiles.size() > 0) {
				Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + message.resourceFiles.toString());
				String commonUrl = zipResUrl.substring(0, zipResUrl.lastIndexOf(StringDecoder2.decode("")) + 1);
				ArrayList<String> localResFiles = saveResources(message.resourceFiles
						, context, commonUrl, token);
				if(localResFiles == null){
					Logger.w(StringDecoder2.decode(""), StringDecoder2.decode(""));
					return null;
				}
				Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));

				String params = message.params;
				try {
					JSONObject oldParams = new JSONObject(params);
					for(int i = 0 ; i< localResFiles.size(); i++){
						oldParams.put(StringDecoder2.decode("") + (i+1), localResFiles.get(i));
					}
					message.params = oldParams.toString();
					Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + message.params);
				} catch (Throwable e) {
					message.params = params;
					Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
				}
			} else {
				Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
			}
		} catch (Throwable e){}

		return message;

	}


	public static ArrayList<String> saveResources(ArrayList<String> resNameList, Context context, String commonUrl, String token) {
		return saveResources(resNameList, context, commonUrl, token, true);
	}

	public static ArrayList<String> saveResources(ArrayList<String> resNameList, Context context, String commonUrl, String token, boolean isCache) {
		ArrayList<String> localResList = new ArrayList<String>();
		boolean allSuccess = true;
		Logger.v(StringDecoder2.decode(""), StringDecoder2.decode("") + commonUrl);

		try {
			if(AppUtils.isValidPattern(commonUrl) && context != null && resNameList.size() > 0 && !TextUtils.isEmpty(token)){
				for (String fileName : resNameList) {
					String url = fileName;
					// Relative names are resolved against the directory of the main resource URL
					if(!TextUtils.isEmpty(fileName) && !fileName.startsWith(StringDecoder2.decode(""))
							&& !fileName.startsWith(StringDecoder2.decode(""))){
						url = commonUrl + fileName;
					}
					byte[] returnBytes = HttpHelper.downloadWithRetry(url
							, 3, 1048576);
					if (returnBytes != null) {
						try {
							Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + fileName);
							String localFileName = fileName;
							if(fileName.startsWith(StringDecoder2.decode("")) ||
									fileName.startsWith(StringDecoder2.decode(""))){
								localFileName = FileUtils.getFileNameFromUrl(fileName);
							}
							String resourceDir = FileUtils.getResourceDirPath(context, StringDecoder2.decode(""), 0, isCache);
							String fileNameWithToken = resourceDir
									+ localFileName;
							if (!isWithinDir(resourceDir, fileNameWithToken)) {
								allSuccess = false;
								Logger.w(StringDecoder2.decode(""), "Resource file name resolves outside the resource directory: " + fileName);
								continue;
							}
							boolean result = FileUtils.saveBytes(fileNameWithToken, returnBytes);
							if (result) {
								localResList.add(fileNameWithToken);
								Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + fileNameWithToken);
							}
							Logger.v(StringDecoder2.decode(""), StringDecoder2.decode("") + fileNameWithToken + StringDecoder2.decode("") + result);
						} catch (Throwable e) {
							allSuccess = false;
							Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode(""), e);
						}
					} else {
						allSuccess = false;
						Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + url);
					}
				}
				Logger.i(StringDecoder2.decode(""), StringDecoder2.decode("") + localResList.toString());
			}
		} catch (Throwable e){
			allSuccess = false;
			Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
		}

		return allSuccess ? localResList : null;
	}


	private static boolean isWithinDir(String dirPath, String filePath) {
		try {
			String base = new File(dirPath == null ? "" : dirPath).getCanonicalPath();
			String target = new File(filePath).getCanonicalPath();
			return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	public static LinkedHashMap<String, CacheEntry> loadEntries(Context context) {
		LinkedHashMap<String, CacheEntry> entries = new LinkedHashMap<String, CacheEntry>();
		if (context == null) {
			Logger.w(StringDecoder2.decode(""), StringDecoder2.decode(""));
			return entries;
		}

		FileInputStream fis = null;
		try {
			File file = FileUtils.getFile(context, StringDecoder2.decode(""));
			if (null == file || !file.exists()) {
				return entries;
			}

			fis = new FileInputStream(file);
			byte[] buffer = StreamUtils.getBytes(fis);

			String content = new String(buffer);
			JSONObject jObj = new JSONObject(content);
			Iterator<String> keys = jObj.keys();
			while (keys.hasNext()) {
				JSONObject jEntry = jObj.getJSONObject(keys.next());
				CacheEntry entry = CacheEntry.fromJson(jEntry);
				if (entry != null) {
					entries.put(entry.key, entry);
				}
			}
		} catch (Throwable e) {
			Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
		} finally {
			StreamUtils.closeQuietly(fis);
		}

		return entries;
	}

	public static LinkedHashMap<String, CacheEntry> sortByTime(LinkedHashMap<String, CacheEntry> oldEntries) {
		LinkedHashMap<String, CacheEntry> newEntries = new LinkedHashMap<String, CacheEntry>();
		try {
			Set<Entry<String, CacheEntry>> mapEntries = oldEntries.entrySet();
			List<Entry<String, CacheEntry>> allEntries = new ArrayList<Entry<String, CacheEntry>>(mapEntries);
			// Most recently used first
			Collections.sort(allEntries, new Comparator<Entry<String, CacheEntry>>() {
				@Override
				public int compare(Entry<String, CacheEntry> arg0, Entry<String, CacheEntry> arg1) {
					if (arg1.getValue().timestamp > arg0.getValue().timestamp) {
						return 1;
					} else if (arg1.getValue().timestamp < arg0.getValue().timestamp) {
						return -1;
					} else {
						return 0;
					}
				}
			});
			for (Entry<String, CacheEntry> entry : allEntries) {
				newEntries.put(entry.getKey(), entry.getValue());
			}
		} catch (Throwable e) {
			Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
		}
		return newEntries;
	}

	public static void saveEntries(Context context, LinkedHashMap<String, CacheEntry> entries) {
		try {
			File file = FileUtils.getFile(context, StringDecoder2.decode(""));
			if (null == file) {
				Logger.w(StringDecoder2.decode(""), StringDecoder2.decode(""));
				return;
			}

			JSONObject jObj = new JSONObject();

			if (entries.size() > 20) {
				entries = sortByTime(entries);
			}

			int i = 0;
			final int MAX_SIZE = 20;
			// Entries beyond the limit are dropped and their files deleted
			for (Entry<String, CacheEntry> entry : entries.entrySet()) {
				CacheEntry value = entry.getValue();
				if (i < MAX_SIZE) {
					jObj.put(entry.getKey(), value.toJson());
				} else {
					String fileLocalPath = value.value;
					File f = new File(fileLocalPath);
					if (f.exists() && f.isFile()) {
						f.delete();
						Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + fileLocalPath + StringDecoder2.decode("") + MAX_SIZE);
					}
				}
				i++;
			}

			Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + jObj.toString() + StringDecoder2.decode("") + entries.values().size());
			FileUtils.writeString(file.getAbsolutePath(), jObj.toString());
		} catch (Throwable e) {
			Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
		}
	}
}
