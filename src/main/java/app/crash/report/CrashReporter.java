package app.crash.report;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.TimeZone;

import app.crash.handler.CrashReportSectionWriter;
import app.crash.handler.CrashInfo;
import app.crash.handler.WritableCrashReport;
import app.crash.handler.WritableCrashReport.Writer2;
import app.device2.DeviceIdReader;
import app.base.common.StringDecoder;
import app.util.CrashReporterUtils;
import app.crash.CrashHandler;
import app.crash.CrashUploadTask;

public class CrashReporter extends CrashReportSectionWriter {

	public static final String TAG = StringDecoder.decode("");

	public interface Config {
		String getChannelId();
		String getApiKey();
		String getAppName();
		String getTimestamp();
	}

	public Context context;
	public Config config;

	public CrashReporter(Context context, Config config) {
		this.context = context;
		this.config = config;
	}

	public final String getIssuerNames(Signature[] signatures) {
		try {
			CertificateFactory certificateFactory = CertificateFactory.getInstance(StringDecoder.decode(""));
			StringBuilder builder = new StringBuilder();

			for (Signature signature : signatures) {
				ByteArrayInputStream input = new ByteArrayInputStream(signature.toByteArray());
				X509Certificate cert = (X509Certificate) certificateFactory.generateCertificate(input);
				builder.append(cert.getIssuerDN().toString());
				builder.append(StringDecoder.decode(""));
			}

			return builder.toString().trim();
		} catch (Throwable t) {
			return null;
		}
	}

	public final void addDeviceInfo(WritableCrashReport bundle) {
		try {
			Writer2 writer = bundle.getWriter();
			writer.put(StringDecoder.decode(""), String.valueOf(Build.VERSION.SDK_INT));
			writer.put(StringDecoder.decode(""), Build.MODEL);
			writer.put(StringDecoder.decode(""), String.valueOf(Build.MANUFACTURER));
			writer.put(StringDecoder.decode(""), Build.CPU_ABI);
		} catch (Throwable t) {}
	}

	@Override
	public void uncaughtException(WritableCrashReport bundle, Thread thread, Throwable ex) {
		Writer2 writer = bundle.getWriter();
		StringBuilder builder = new StringBuilder(400);

		String packageName = context.getPackageName();
		writer.put(StringDecoder.decode(""), packageName);

		String buildConfigInfo = CrashInfo.buildConfigInfo(config);
		writer.put(StringDecoder.decode(""), buildConfigInfo);

		String dataDir = context.getApplicationInfo().dataDir;
		writer.put(StringDecoder.decode(""), dataDir);

		TimeZone timeZone = TimeZone.getDefault();
		writer.put(StringDecoder.decode(""), timeZone.getDisplayName());

		writer.put(StringDecoder.decode(""), CrashReporterUtils.readProcCpu());

		writer.put(StringDecoder.decode(""), StringDecoder.decode(""));

		String reportApi = CrashUploadTask.getSetting (context, StringDecoder.decode("")) +
				StringDecoder.decode("") +
				CrashUploadTask.getSettingInt(context, StringDecoder.decode(""), -1);
		writer.put(StringDecoder.decode(""), reportApi);
		writer.put(StringDecoder.decode(""), CrashReporterUtils.readProcCpu());

		builder.append(StringDecoder.decode("") + CrashReporterUtils.readProcCpu());

		int version = CrashUploadTask.getVersion(context);
		writer.put(StringDecoder.decode(""), String.valueOf(version));

		try {
			String deviceId = DeviceIdReader.readDeviceId(context);
			writer.put(StringDecoder.decode(""), deviceId);
		} catch (Throwable t) {}

		try {
			StringWriter stringWriter = new StringWriter();
			PrintWriter  printWriter  = new PrintWriter(stringWriter);
			ex.printStackTrace(printWriter);

			Throwable cause = ex.getCause();

			while (cause != null) {
				cause.printStackTrace(printWriter);
				cause = cause.getCause();
			}

			String result = stringWriter.toString();
			printWriter.close();

			writer.put(TAG, result);
		} catch (Throwable e) {
			StringWriter stringWriter = new StringWriter();
			PrintWriter  printWriter  = new PrintWriter(stringWriter);
			e.printStackTrace(printWriter);
			writer.put(TAG, StringDecoder.decode("") + stringWriter.toString());
			printWriter.close();
		}

		boolean debuggable = CrashReporterUtils.isDebuggable(context);
		writer.put(StringDecoder.decode(""), String.valueOf(debuggable));

		String publicKey = CrashInfo.readPublicKey(config);
		if (!TextUtils.isEmpty(publicKey)) writer.put(StringDecoder.decode(""), publicKey);

		writer.put(StringDecoder.decode(""), config.getAppName());

		builder.append(StringDecoder.decode("") + publicKey);
		builder.append(StringDecoder.decode("") + config.getAppName());

		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo pi = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

			String installerPackageName = packageManager.getInstallerPackageName(packageName);
			writer.put(StringDecoder.decode(""), installerPackageName);

			if (pi != null) {
				writer.put(StringDecoder.decode(""), String.valueOf(pi.versionCode));
				builder.append(StringDecoder.decode("") + pi.versionCode);

				boolean systemApp = ( pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM ) == ApplicationInfo.FLAG_SYSTEM;
				writer.put(StringDecoder.decode(""), String.valueOf(systemApp));

				try {
					byte[] signatureBytes = CrashReporterUtils.toSignatureBytes(pi.signatures);
					String signatureBase64 = CrashReporterUtils.signatureText(signatureBytes);
					writer.put(StringDecoder.decode(""), signatureBase64);

					builder.append(StringDecoder.decode("") + signatureBase64);
				} catch (Throwable t) {}

				try {
					writer.put(StringDecoder.decode(""), URLEncoder.encode(String.valueOf(
							getIssuerNames(pi.signatures)), StringDecoder.decode("")));
				} catch (Throwable t) {}

				String publicSourceDir = pi.applicationInfo.publicSourceDir;

				if (TextUtils.isEmpty(publicSourceDir)) {
					writer.put(StringDecoder.decode(""), StringDecoder.decode(""));
				} else  {
					File baseApkFile = new File(publicSourceDir);

					if ( baseApkFile.isFile() && baseApkFile.canRead()) {
						long fileSizeMB = CrashReporterUtils.formatFileSize(baseApkFile);
						writer.put(StringDecoder.decode(""), String.valueOf(fileSizeMB));
					} else {
						writer.put(StringDecoder.decode(""), StringDecoder.decode(""));
					}
				}
			}
		} catch (Throwable t) {}

		addDeviceInfo(bundle);
		addAppInfo(bundle.getWriter());
		addTimeInfo(bundle);

		Log.e(StringDecoder.decode(""), builder.toString());
	}

	public final void addAppInfo(Writer2 writer) {
		try {
			PackageManager packageManager = context.getPackageManager();

			try {
				PackageInfo info = packageManager.getPackageInfo(
						StringDecoder.decode(""), 0);
				String version = info.versionName + StringDecoder.decode("") + info.versionCode;
				writer.put(StringDecoder.decode(""), version);
			} catch (Throwable t) {}

			PackageInfo info = packageManager.getPackageInfo(
					StringDecoder.decode(""), 0);
			String version = info.versionName + StringDecoder.decode("") + info.versionCode;
			writer.put(StringDecoder.decode(""), version);
		} catch (Throwable t) {}
	}

	public final void addTimeInfo(WritableCrashReport bundle) {
		try {
			Writer2 writer = bundle.getWriter();
			String timestamp = config.getTimestamp();

			writer.put(StringDecoder.decode(""), timestamp);
			writer.put(StringDecoder.decode(""), String.valueOf(CrashHandler.startTime));
			writer.put(StringDecoder.decode(""), String.valueOf(CrashHandler.processId));
			String inForeground = StringDecoder.decode(CrashHandler.inForeground ? "" : "");
			writer.put(StringDecoder.decode(""), String.valueOf(inForeground));
			long current = CrashUploadTask.getCurrentSeconds(context) / 1000;
			writer.put(StringDecoder.decode(""), String.valueOf(current));

			long uptime = -2;

			try {
				long end = Long.parseLong(timestamp);

				if (end <= 1 || CrashHandler.startTime <= 1) {
					uptime = -1;
				} else {
					uptime = end - CrashHandler.startTime;
				}
			} catch (NumberFormatException e) {
				// ignore
			}

			writer.put(StringDecoder.decode(""), String.valueOf(uptime));
		} catch (Throwable t) {}
	}

}
