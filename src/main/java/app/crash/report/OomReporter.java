package app.crash.report;

import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.IOException;

import app.crash.handler.CrashReportSectionWriter;
import app.crash.handler.WritableCrashReport;
import app.crash.handler.WritableCrashReport.Type;
import app.crash.handler.WritableCrashReport.Writer2;
import app.base.common.StringDecoder;

public class OomReporter extends CrashReportSectionWriter {

	public static String formatSize(long size) {
		String base = null;
		if (size >= 1024) {
			base = StringDecoder.decode("");
			size /= 1024;
			if (size >= 1024) {
				base = StringDecoder.decode("");
				size /= 1024;
			}
		}
		StringBuilder builder = new StringBuilder(Long.toString(size));
		if (base != null) {
			builder.append(base);
		}
		return builder.toString();
	}

	public static long getAvailableBytes() {
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long availableBlocks, blockSize;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			availableBlocks = stat.getAvailableBlocksLong();
			blockSize = stat.getBlockSizeLong();
		} else {
			availableBlocks = stat.getAvailableBlocks();
			blockSize = stat.getBlockSize();
		}
		return availableBlocks * blockSize;
	}

	public static boolean isOomFile(String name) {
		return isHprofName(name);
	}

	public static boolean isHprofName(String name) {
		return StringDecoder.decode("").equals(name);
	}

	@Override
	public void uncaughtException(WritableCrashReport bundle, Thread thread, Throwable ex) {
		Runtime runtime = Runtime.getRuntime();

		long usedMemory = runtime.totalMemory() - runtime.freeMemory();
		long maxMemory = runtime.maxMemory();

		Writer2 writer = bundle.getWriter();
		writer.put(StringDecoder.decode(""), formatSize(usedMemory));
		writer.put(StringDecoder.decode(""), formatSize(maxMemory));

		try {
			long availableBytes = getAvailableBytes();
			// dump the heap only on OOM and only if the data partition has 100 MB to spare beyond the used heap
			boolean needHprof = ex instanceof OutOfMemoryError && availableBytes > usedMemory + 1024 * 1024 * 100;
			if (needHprof) {
				String hprofName = StringDecoder.decode("");
				File file = bundle.getStorage().getFile(hprofName);
				Debug.dumpHprofData(file.getAbsolutePath());
				bundle.report(StringDecoder.decode(""), Type.OUT_OF_MEMORY);
			}
		} catch (IOException e) {
			// ignore
		}
	}

}
