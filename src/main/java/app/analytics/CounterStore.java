/*
 * Keeps named counters in a Properties table that is loaded once from a private app file and
 * afterwards changed only on one Handler's looper. increment queues each key to that handler,
 * which bumps the count and debounces writes back to the file. scheduleFlush later triggers a
 * report that sends each positive counter as an event, then clears the table and rewrites the
 * file. Until initialize creates the handler, increment and scheduleFlush do nothing.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import app.analytics.util.EventUploadPrefs;
import app.util.CrashReporterUtils;
import app.device2.KeyPrefixProvider;
import app.base.common.StringDecoder;

public class CounterStore implements Handler.Callback {
	public static final String FILE_NAME = KeyPrefixProvider.onAttach() + StringDecoder.decode("PgtVMBU+DEo=");
	public static final Properties counters = new Properties();
	public static boolean initialized;
	public static Handler handler ;

	private static final int MSG_INCREMENT = 1;
	private static final int MSG_FLUSH = 2;
	private static final int FLUSH_COUNT = 10;
	private static final int FLUSH_DELAY_MILLISECONDS = 3 * 1000;
	private static final int MSG_REPORT = 3;

	public final Context context;
	public int pendingCount;

	public CounterStore(final Context context) {
		this.context = context;
	}

	/**
	 * Removing any queued MSG_REPORT first means repeated calls collapse into one report 3 s after
	 * the last call.
	 */
	public static void scheduleFlush() {
		if (handler == null) return;
		handler.removeMessages(MSG_REPORT);
		handler.sendEmptyMessageDelayed(MSG_REPORT, FLUSH_DELAY_MILLISECONDS);
	}

	public static void increment(final String key) {
		if (handler == null) return;
		handler.sendMessage(handler.obtainMessage(MSG_INCREMENT, key));
	}

	public static void initialize(final Context context, final Looper looper) {
		if (initialized) {
			return;
		}
		initialized = true;

		handler = new Handler(looper, new CounterStore(context));

		FileInputStream in = null;
		// A missing or unreadable file ends in the ignored IOException, so counting starts from an
		// empty table.
		try {
			in = context.openFileInput(FILE_NAME);
			if (in != null) {
				counters.load(in);
			}else {
				CounterSelfStats.trackError(22);
			}
		} catch (final IOException ignore) {
		} catch (IllegalArgumentException e) {
			// Only an IllegalArgumentException whose message contains this fixed text deletes the
			// file and records error 21; any other one leaves the file in place.
			if(e.getMessage() != null && e.getMessage().contains(StringDecoder.decode("KARPNAEIDhkAAwgJVjEIQRlcJBgEBFow"))){
				context.deleteFile(FILE_NAME);
				CounterSelfStats.trackError(21);
			}
		} finally {
			if (in != null) {
				CrashReporterUtils.closeQuietly(in);
			}
		}
	}

	@Override
	public boolean handleMessage(final Message msg) {
		switch (msg.what) {
			case MSG_INCREMENT:
				final String key = (String) msg.obj;
				// Stored keys carry a fixed prefix, which MSG_REPORT uses to pick counters out of
				// the table.
				final String key1 = StringDecoder.decode("AgVMOxk+") + key;
				int count;
				try {
					count = Integer.parseInt(counters.getProperty(key1, StringDecoder.decode("UQ==")));
				}catch(NumberFormatException e){
					// A stored value that isn't a valid int restarts that counter, so it becomes
					// 1.
					count = 0;
				}
				counters.setProperty(key1, String.valueOf(count + 1));
				pendingCount++;
				// Each increment cancels the pending flush, so the first nine changes since the
				// last write just push the write 3 s later. The tenth (pendingCount 10, not below
				// FLUSH_COUNT) puts the flush at the front of the queue.
				handler.removeMessages(MSG_FLUSH);
				if (pendingCount < FLUSH_COUNT) {
					handler.sendEmptyMessageDelayed(MSG_FLUSH, FLUSH_DELAY_MILLISECONDS);
				} else {
					handler.sendMessageAtFrontOfQueue(handler.obtainMessage(MSG_FLUSH));
				}
				break;

			case MSG_FLUSH:
				FileOutputStream os = null;
				try {
					// The whole table overwrites the file, and pendingCount resets only when store
					// completes, so after a failed write the next increment flushes at once.
					os = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
					if (os != null) {
						counters.store(os, null);
						pendingCount = 0;
					}
					return false;
				} catch (final AssertionError e) {
					//ignore
				} catch (Exception e) {
				} finally {
					if (os != null){
						CrashReporterUtils.closeQuietly(os);
					}
				}
				break;
			case MSG_REPORT:
				Bundle params;
				final Enumeration<Object> iter = counters.keys();
				while (iter.hasMoreElements()) {
					final String key2 = (String) iter.nextElement();
					if (key2.startsWith(StringDecoder.decode("AgVMOxk+"))) {
						final String key3 = key2.substring(StringDecoder.decode("AgVMOxk+").length());
						final String valueStr = counters.getProperty(key2, StringDecoder.decode("UQ=="));
						int value;
						try {
							value = Integer.parseInt(valueStr);
						}catch(NumberFormatException e){
							value = 0;
						}

						if (value > 0 ) {
							params = new Bundle();
							params.putString(StringDecoder.decode("BBxcOxk+BFg4CD4Z"), key3);
							params.putInt(StringDecoder.decode("BBxcOxk+CVYgAxU1VQ=="), value);
							try {
								Thread.sleep(1);
							} catch (InterruptedException e){
							}
							CounterSelfStats.getInstance().send(67297397, params);
						}
					}
				}

				final long time = System.currentTimeMillis();
				EventUploadPrefs.setLastUploadTime(time);

				// Counts start over from zero, and the following MSG_FLUSH writes the empty table
				// so the file matches.
				counters.clear();
				handler.sendEmptyMessage(MSG_FLUSH);
		}
		return false;
	}

}
