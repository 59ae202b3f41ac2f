package cn.jpush.android.aw;

import android.content.Context;

import cn.jpush.android.storage.k;
import cn.jpush.android.log2.b;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public class d {

	public static Queue<cn.jpush.android.x.a> a_10;

	public static ArrayList<cn.jpush.android.x.a> a(Context context) {
		ArrayList<cn.jpush.android.x.a> list = b(context, StringDecoder.decode(""));
		if (list != null && list.size() > 0) {
			a(context, StringDecoder.decode(""));
		}
		return list;
	}

	public static synchronized void a(Context context, String fileName) {
		if (context == null) {
			b.f(StringDecoder.decode(""), StringDecoder.decode(""));
			return;
		}
		File filesDir = context.getFilesDir();
		if (filesDir == null) {
			b.f(StringDecoder.decode(""), StringDecoder.decode(""));
			return;
		}
		File f = new File(filesDir, fileName);
		if (f.exists()) {
			f.delete();
		}
	}

	public static synchronized void a(Context context, String fileName, ArrayList<cn.jpush.android.x.a> messages) {
		b.a(StringDecoder.decode(""), StringDecoder.decode(""));
		if (context == null) {
			b.f(StringDecoder.decode(""), StringDecoder.decode(""));
			return;
		}
		if (messages == null) {
			b.f(StringDecoder.decode(""), StringDecoder.decode(""));
			return;
		}
		try {
			File f = new File(context.getFilesDir(), fileName);
			JSONArray jsonArray = new JSONArray();
			for (int i = 0; i < messages.size(); ++i) {
				jsonArray.put(messages.get(i).a());
			}
			cn.jpush.android.bu.c_2.a(f.getAbsolutePath(), jsonArray.toString());
		} catch (Throwable e) {
			b.g(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
		}
	}

	public static synchronized boolean a(Context context, cn.jpush.android.x.a record, boolean add) {
		// filled from the saved file on first use
		if (a_10 == null) {
			a_10 = new ConcurrentLinkedQueue<cn.jpush.android.x.a>();
			try {
				ArrayList<cn.jpush.android.x.a> cached = b(context, StringDecoder.decode(""));
				if (cached != null && !cached.isEmpty()) {
					Iterator<cn.jpush.android.x.a> iterator = cached.iterator();
					while (iterator.hasNext()) {
						cn.jpush.android.x.a record0 = iterator.next();
						a_10.offer(record0);
					}
				}
			} catch (Throwable e) {
				b.f(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
			}
		}
		if (context == null) {
			b.f(StringDecoder.decode(""), StringDecoder.decode(""));
			return false;
		}
		if (record == null) {
			b.f(StringDecoder.decode(""), StringDecoder.decode(""));
		}
		if (a_10.contains(record)) {
			if (!add) {
				a_10.remove(record);
				try {
					ArrayList<cn.jpush.android.x.a> message = b(context, StringDecoder.decode(""));
					if (message == null) {
						message = new ArrayList<cn.jpush.android.x.a>();
					}
					message.remove(record);
					a(context, StringDecoder.decode(""), message);
				} catch (Throwable e) {
					b.f(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
				}
				b.b(StringDecoder.decode(""), StringDecoder.decode("") + record);
			}
			return true;
		}
		if (add) {
			a_10.offer(record);
			try {
				ArrayList<cn.jpush.android.x.a> messages = b(context, StringDecoder.decode(""));
				if (messages == null) {
					messages = new ArrayList<cn.jpush.android.x.a>();
				}
				messages.add(record);
				a(context, StringDecoder.decode(""), messages);
			} catch (Throwable e) {
				b.f(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
			}
		}
		return true;
	}

	public static synchronized ArrayList<cn.jpush.android.x.a> b(Context context, String fileName) {
		FileInputStream fis = null;
		if (context == null) {
			b.f(StringDecoder.decode(""), StringDecoder.decode(""));
			return null;
		}
		ArrayList<cn.jpush.android.x.a> list = new ArrayList<cn.jpush.android.x.a>();
		try {
			File f = new File(context.getFilesDir(), fileName);
			if (f.exists()) {
				fis = new FileInputStream(f);
				byte[] buffer = k.a(fis);
				JSONArray jArray = new JSONArray(new String(buffer));
				for (int i = 0; i < jArray.length(); ++i) {
					JSONObject jsonObject = jArray.getJSONObject(i);
					cn.jpush.android.x.a record = cn.jpush.android.x.a.a(jsonObject);
					list.add(record);
				}
			}
		} catch (Throwable e) {
			b.f(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
			d.a(context, fileName);
		} finally {
			k.a((Closeable) fis);
		}
		return list;
	}
}
