package cn.jpush.android.download;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.base.common.StringDecoder;
import cn.jpush.android.event.ReportHelper;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.storage.AppUtils;

import java.io.File;
import java.util.LinkedHashMap;

public class DownloadController2 implements UrlFetchTask.Callback2, DownloadTask.DownloadListener2 {

	public final CacheEntry task;
	public final Handler handler;
	public Context context;

	public DownloadTask[] chunks;
	public int[] chunkStates;// 分段状态

	public UrlFetchTask downloader;// 解析下载地址信息
	public volatile boolean paused = false, cancelled = false;// 暂停或取消
	public long lastProgressTime = 0; // 上次更新进度时间

	public DownloadController2(Context context, CacheEntry task, Handler handler) {
		this.task = task;
		this.handler = handler;
		this.context = context;
	}

	private void sendMessage(CacheEntry holder, int type) {
		try {
			Message message = handler.obtainMessage();
			message.what = type;
			message.obj = holder;
			handler.sendMessage(message);
			Thread.sleep(10);
		} catch (Throwable e) {
			Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
		}
	}

	// 判断文件是否已下载
	private boolean isAlreadyDownloaded(CacheEntry holder) {
		String filepath = holder.getFilePath();
		File file = new File(filepath);
		if (file.exists() && file.length() == holder.total) {
			String fileId = AppUtils.hashString(holder.filePath);
			LinkedHashMap<String, CacheEntry> entries = CacheHelper.loadEntries(context);
			CacheEntry entry = entries.get(fileId);
			if (entry != null) {
				Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + fileId + StringDecoder.decode("") + entry.getFilePath());
				return filepath.equals(entry.getFilePath());
			}
		}
		return false;
	}

	// 开始下载
	private void startChunks() {
		try {
			// 初始分段
			task.type = 3;
			sendMessage(task, 1);
			// 启动下载
			chunks = new DownloadTask[1];
			chunks[0] = new DownloadTask(task, 0, task.count, task.total, this);
			chunkStates = new int[1];
			JCoreHelper.futureExecutor(context, chunks[0]);
			ReportHelper.reportCode(context, task.key, 1239, 0);
		} catch (Throwable e) {
			Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
		}
	}

	private void checkAndStart() {
		if (isAlreadyDownloaded(task)) {// 已下载
			task.type = 7;
			task.times = 100;
			ReportHelper.reportCode(context, task.key, 1264, 0);
			sendMessage(task, 9);
			Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + task.getFilePath());
		} else {
			startChunks();
		}
	}

	public void start() {
		if (task.total > 0) {// 已知尺寸
			Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
			checkAndStart();
		} else {// 未知尺寸，先获取下载信息
			Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") );
			task.type = 2;
			sendMessage(task, 6);
			downloader = new UrlFetchTask(task.filePath, this);
			JCoreHelper.futureExecutor(context, downloader);
		}
	}

	@Override
	public synchronized void onComplete(int idx) {
		Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") );
		try {
			chunkStates[idx] = 7;
			for (int i = 0; i < chunkStates.length; i++) {// 所有分段是否已完成
				if (chunkStates[i] != 7) {
					return;
				}
			}
			if (task.total > 0 && task.count != task.total) { // 校验失败
				task.type = 8;
				task.reset();
				sendMessage(task, 5);
				Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") );
				ReportHelper.reportCode(context, task.key, 1244, 0);
				return;
			}
			// 更新信息
			task.type = 7;
			task.times = 100;
			sendMessage(task, 4);
			ReportHelper.reportCode(context, task.key, 1245, 0);
			Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") );

			LinkedHashMap<String, CacheEntry> entries = CacheHelper.loadEntries(context);
			String fileId = AppUtils.hashString(task.filePath);
			if (!entries.containsKey(fileId)) {
				entries.put(fileId, task);
				CacheHelper.saveEntries(context, entries);
			}
		} catch (Throwable e) {
			Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
		}
	}

	@Override
	public synchronized void onProgress(int idx, int newBytes, boolean local) {
		try {
			task.count += newBytes;
			long now = System.currentTimeMillis();
			if (now - lastProgressTime > 1000) {// 每秒刷新一下进度
				lastProgressTime = now;
				task.times = (int) ((long) task.count * 100 / task.total);
				if (task.times % 20 == 0) {
					Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + newBytes + StringDecoder.decode("") + task.times + StringDecoder.decode("") + local);
				}
				if (local) {
					sendMessage(task, 2);
				}
			}
		} catch (Throwable e) {
			Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
		}
	}

	@Override
	public synchronized void onError(int idx, String msg) {
		Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + msg);
		try {
			chunkStates[idx] = 8;
			for (int i = 0; i < chunkStates.length; i++) {// 所有分段是否出错
				if (chunkStates[i] != 7 && chunkStates[i] != 8) {
					chunks[i].delete();// 删除仍未结束的任务
					return;
				}
			}
			// 更新信息
			task.type = 8;
			sendMessage(task, 5);
			ReportHelper.reportCode(context, task.key, 1244, 0);
		} catch (Throwable e) {
			Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
		}
	}

	@Override
	public void onError(String msg) {
		try {
			if (paused || cancelled) {
				task.type = paused ? 4 : 6;
				sendMessage(task, 7);
				Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + paused + StringDecoder.decode("") + cancelled);
			} else {
				task.type = 8;
				sendMessage(task, 5);
				Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + msg);
			}
			ReportHelper.reportCode(context, task.key, 1260, 0);
		} catch (Throwable e) {
			Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
		}
	}

	@Override
	public void onResult(boolean supportResume, int length) {
		Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + length);
		try {
			ReportHelper.reportCode(context, task.key, 1261, 0);
			task.total = length;
			task.uploaded = supportResume;
			checkAndStart();
		} catch (Throwable e) {
			Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
		}
	}

	public void pause() {
		paused = true;
		if (downloader != null && downloader.isRunning()) {
			downloader.cancel();
		}
		if (chunks != null && chunks.length > 0) {
			for (DownloadTask chunk : chunks) {
				if (chunk != null && chunk.isRunning()) {
					chunk.pause();
				}
			}
		}
	}

	public void resume() {
		paused = false;
		if (chunks == null && downloader != null && !downloader.isRunning()) {// 获取下载信息时被暂停，重新获取
			start();
		}
		if (chunks != null && chunks.length > 0) {
			for (DownloadTask chunk : chunks) {
				if (chunk != null && chunk.isPaused()) {
					chunk.resume();
				}
			}
		}
	}

	@Override
	public synchronized void onResume(int idx) {
		try {
			chunkStates[idx] = 3;
			for (int i = 0; i < chunkStates.length; i++) {// 所有分段是否已经恢复
				if (chunkStates[i] != 7 && chunkStates[i] != 3) {
					return;
				}
			}
			Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + idx);
			task.type = 3;
			sendMessage(task, 8);
		} catch (Throwable e) {
			Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
		}
	}

	@Override
	public synchronized void onPause(int idx) {
		try {
			chunkStates[idx] = 4;
			for (int i = 0; i < chunkStates.length; i++) {// 所有分段是否已经暂停
				if (chunkStates[i] != 7 && chunkStates[i] != 4) {
					return;
				}
			}
			Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + idx);
			task.type = 4;
			sendMessage(task, 3);
		} catch (Throwable e) {
			Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
		}
	}

	public void cancel() {
		cancelled = true;
		if (downloader != null && downloader.isRunning()) {
			downloader.cancel();
		}
		if (chunks != null && chunks.length > 0) {
			for (DownloadTask chunk : chunks) {
				if (chunk != null && (chunk.isRunning() || chunk.isPaused())) {// 运行或者暂停状态，取消
					chunk.cancel();
				}
			}
		}
	}

	@Override
	public synchronized void onCancel(int idx) {
		try {
			chunkStates[idx] = 6;
			for (int i = 0; i < chunkStates.length; i++) {// 所有分段是否已经取消
				if (chunkStates[i] != 7 && chunkStates[i] != 6) {
					return;
				}
			}
			Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + idx);
			task.type = 6;
			task.reset();
			sendMessage(task, 7);
			ReportHelper.reportCode(context, task.key, 1243, 0);
		} catch (Throwable e) {
			Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
		}
	}

	@Override
	public synchronized void onRetry(int idx) {
		try {
			chunkStates[idx] = 6;
			for (int i = 0; i < chunkStates.length; i++) {// 所有分段是否已经取消
				if (chunkStates[i] != 7 && chunkStates[i] != 6) {
					return;
				}
			}
			Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + idx);
			task.type = 3;
			boolean resume = task.uploaded && task.persistent;
			if (resume) {// 支持断点续传
				sendMessage(task, 2);
			} else {// 不支持，重置进度从新开始下载
				task.reset();
			}
		} catch (Throwable e) {
			Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
		}
	}
}
