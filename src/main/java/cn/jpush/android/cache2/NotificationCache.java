package cn.jpush.android.cache2;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.storage.FileUtils;
import cn.jpush.android.storage.StreamUtils;
import cn.jpush.android.storage.TimeUtil;
import cn.jpush.android.message.PushMessage;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.helper.ReportHelper;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;

import app.base.common.StringDecoder;

public class NotificationCache {

	public static List<PushMessage> cache;

	public static int maxSize = 10;


	// 获取缓存中统到数量
	public synchronized static int getCacheSize(Context context){
		if (cache == null){
			cache = new LinkedList<PushMessage>();

			ArrayList<PushMessage> list = loadList(context, StringDecoder.decode(""));
			if(list != null && !list.isEmpty()) {
				cache.addAll(list);
			}
		}
		return cache.size();
	}

	public synchronized static void addToCache(Context context, PushMessage pushMsgStub) {
		try {
			if(pushMsgStub == null) {
				Logger.ww(StringDecoder.decode(""), StringDecoder.decode(""));
				return;
			}

			maxSize = pushMsgStub.maxCacheCount > 0 ? pushMsgStub.maxCacheCount : 10;

			boolean firstInit = false;
			ArrayList<PushMessage> list = null;
			if(cache == null) {
				firstInit = true;
				cache = new LinkedList<PushMessage>();

				list = loadList(context, StringDecoder.decode(""));
				if(list != null && !list.isEmpty()) {
					cache.addAll(list);
				}
			}

			if(isCached(pushMsgStub)) {
				Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + pushMsgStub.messageId);
				return;
			}

			if(cache.size() >= maxSize) {
				while (cache.size() >= maxSize) {
					cache.remove(0);
				}
			}

			cache.add(pushMsgStub);

            Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + cache.size() + StringDecoder.decode("") + maxSize);

			if (!firstInit) {
				list = loadList(context, StringDecoder.decode(""));
			}
			if (list == null) {
				list = new ArrayList<PushMessage>();
			}

			if (list.size() >= maxSize) {
				list.remove(0);
			}

			list.add(pushMsgStub);
			saveList(context, StringDecoder.decode(""), list);
		} catch (Throwable th) {
			Logger.w(StringDecoder.decode(""), StringDecoder.decode("") + th.getMessage());
		}
	}

	/**
	 * 保存列表
	 * @param context context
	 * @param pushMsgStubs ArrayList
	 */
	public static void saveList(Context context, String key, ArrayList<PushMessage> pushMsgStubs) {
        Logger.v(StringDecoder.decode(""), StringDecoder.decode(""));

        if (context == null) {
			Logger.w(StringDecoder.decode(""), StringDecoder.decode(""));
			return;
		}

		if (pushMsgStubs == null || pushMsgStubs.size() <= 0) {
			Logger.w(StringDecoder.decode(""), StringDecoder.decode(""));
			return;
		}
		try {
			File file = FileUtils.getCacheFile(context, key);
			if(file == null) {
				Logger.w(StringDecoder.decode(""), StringDecoder.decode(""));
				return;
			}

			JSONArray data = new JSONArray();

            List<String> list = new ArrayList<String>();
			for (int i = (pushMsgStubs.size() - 1); i >=0; i--) {
				PushMessage pushMsgStub = pushMsgStubs.get(i);
				if (pushMsgStub == null) {
					continue;
				}

				if (!TextUtils.isEmpty(pushMsgStub.expireTime)) {
					long time = TimeUtil.parseTime(pushMsgStub.expireTime);
					if (time <= System.currentTimeMillis()) { // 过期
                        Logger.dd(StringDecoder.decode(""), StringDecoder.decode("") + pushMsgStub.expireTime);
                        ReportHelper.report(pushMsgStub.messageId, 1603, context);
                        continue;
                    }
                }
                list.add(0, pushMsgStub.toJson());
                if (list.size() == maxSize) {
                    Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + maxSize + StringDecoder.decode("") + (pushMsgStubs.size() - maxSize));
                    break;
                }
			}
            data = new JSONArray(list);
            Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + data.length());

			FileUtils.writeString(file.getAbsolutePath(), data.toString());
			
		} catch (Throwable th) {
			Logger.ww(StringDecoder.decode(""), StringDecoder.decode("") + th.getMessage());
		}

	}

	/**
	 * 移除缓存
	 * @param context
	 * @param msgId  消息ID
	 * @return boolean是否成功
	 */
	public synchronized static boolean removeFromCache(Context context, String msgId){
		try {
			boolean firstInit = false;
			ArrayList<PushMessage> list = null;
			if (cache == null) {
				firstInit = true;
				cache = new LinkedList<PushMessage>();

				list = loadList(context, StringDecoder.decode(""));
				if (list != null && !list.isEmpty()) {
					cache.addAll(list);
				}
			}
			if (cache.size() <= 0) {
				return false;
			}

			int removeIndex = -1;
			for (int i = 0; i < cache.size(); i++) {
				PushMessage item = cache.get(i);
				if (item != null && item.messageId.equals(msgId)) {
					cache.remove(i);
                    Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + msgId);
					removeIndex = i;
					break;
				}
			}

			if (removeIndex < 0) {
				return false;
			}

			if (cache.size() == 0) {
				deleteList(context, StringDecoder.decode(""));
				return true;
			}

			if (!firstInit) {
				list = loadList(context, StringDecoder.decode(""));
			}
			if(list == null) {
				return true;
			}

			removeIndex = -1;
			for (int i = 0; i < list.size(); i++) {
				PushMessage item = list.get(i);
				if (item != null && item.messageId.equals(msgId)) {
					removeIndex = i;
					break;
				}
			}
			if (removeIndex < 0) {
				return true;
			}

			list.remove(removeIndex);
			if(list.size() > 0){
				saveList(context, StringDecoder.decode(""), list);
			} else {
				deleteList(context, StringDecoder.decode(""));
			}
			return true;
		} catch (Throwable th) {
			Logger.w(StringDecoder.decode(""), StringDecoder.decode("") + th.getMessage());
		}
		return false;
	}

	public static boolean isCached(PushMessage pushMsgStub) {
		if(cache.size() <= 0) {
			return false;
		}

		if(pushMsgStub == null) {
			return true;
		}

		for(PushMessage tmp : cache) {
			if(tmp.messageId.equals(pushMsgStub.messageId)) {
				return true;
			}
		}

		return false;
	}

	public synchronized static PushMessage popFromCache(Context context) {
		PushMessage pushMsgStub = null;
		try {
			boolean firstInit = false;
			ArrayList<PushMessage> list = null;
			if(cache == null) {
				firstInit = true;
				cache = new LinkedList<PushMessage>();

				list = loadList(context, StringDecoder.decode(""));
				if(list != null && !list.isEmpty()) {
					cache.addAll(list);
				}
			}

			int size = cache.size();
			if(size <= 0) {
				return null;
			}
			pushMsgStub = cache.get(size - 1);
			cache.remove(size - 1);

			if(cache.size() == 0) {
				deleteList(context, StringDecoder.decode(""));
			} else {
				if (!firstInit) {
					list = loadList(context, StringDecoder.decode(""));
				}
				if (list != null && list.size() > 0) {
					list.remove(list.size()-1);
					if(list.size() > 0) {
						saveList(context, StringDecoder.decode(""), list);
					} else {
						deleteList(context, StringDecoder.decode(""));
					}
				}
			}
		} catch (Throwable th) {
			Logger.w(StringDecoder.decode(""), StringDecoder.decode("") + th.getMessage());
		}

        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + cache.size());
		return pushMsgStub;
	}
	
	/**
	 * 读取列表
	 * @param context context
	 * @return ArrayList
	 */
	public static ArrayList<PushMessage> loadList(Context context, String key) {
		FileInputStream fis = null;
		
		if (context == null) {
			Logger.w(StringDecoder.decode(""), StringDecoder.decode(""));
			return null;
		}
		ArrayList<PushMessage> pushMsgStubs = new ArrayList<PushMessage>();
		
		try {
			File file = FileUtils.getCacheFile(context, key);
			if(file != null && file.exists()) {
				fis = new FileInputStream(file);

				byte [] buffer = StreamUtils.readBytes(fis);
				JSONArray data = new JSONArray(new String(buffer));

				for (int i = (data.length() - 1); i >=0; i--) {
					String msg = data.get(i).toString();
					PushMessage pushMsgStub = PushMessage.fromJson(msg);
					if(pushMsgStub != null) {
						if (!TextUtils.isEmpty(pushMsgStub.expireTime)) {
							long time = TimeUtil.parseTime(pushMsgStub.expireTime);
							if (time <= System.currentTimeMillis()) { // 过期
	                            Logger.dd(StringDecoder.decode(""), StringDecoder.decode("") + time);
	                            ReportHelper.report(pushMsgStub.messageId, 1603, context);
	                            continue;
							}
						}
						pushMsgStubs.add(0, pushMsgStub);
	                    if (pushMsgStubs.size() == maxSize) {
	                        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + maxSize + StringDecoder.decode("") + (data.length() - maxSize));
	                        break;
	                    }
					}
				}
			}
		} catch (Throwable th) {
			Logger.w(StringDecoder.decode(""), StringDecoder.decode("") + th.getMessage());
			deleteList(context, key);
		} finally {
			StreamUtils.closeQuietly(fis);
		}

		Logger.i(StringDecoder.decode(""), StringDecoder.decode("") + pushMsgStubs.size());
		
		return pushMsgStubs;
	}
	
	public static void deleteList(Context context, String key) {
		if (context == null) {
			Logger.w(StringDecoder.decode(""), StringDecoder.decode(""));
			return;
		}
		File file = FileUtils.getCacheFile(context, key);
		if(file != null) {
			if(file.exists()) {
				file.delete();
			}
		} else {
			Logger.w(StringDecoder.decode(""), StringDecoder.decode(""));
		}
	}


}
