/*
 * Extends Tinker's default patch reporter so that each install outcome and failure callback is
 * also sent to PatchReporter, after the default handling has run. A successful result deletes the
 * patch file. When the hot-fix config asks for it, a restart thread starts after either outcome.
 */
package app.patch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.tencent.tinker.lib.reporter.DefaultPatchReporter;
import com.tencent.tinker.loader.shareutil.SharePatchInfo;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;
import java.util.List;
import java.util.Properties;

import app.device.CoreSdk;
import lib.hotfix.runtime.core.util.HotfixPatchConfig;

@SuppressLint("LongLogTag")
public class PatchResultReporter extends DefaultPatchReporter {

    public PatchResultReporter(Context context) {
        super(context);
    }

    @Override
    public void onPatchResult(File file, boolean result, long cost) {
        // Every override calls super first, so Tinker's default handling runs before the extra
        // report.
        super.onPatchResult(file, result, cost);

        // The patch's meta properties, if they can be read, become the report's second field;
        // otherwise that field is null.
        Properties prop = ShareTinkerInternals.fastGetPatchPackageMeta(file);
        String prog = prop == null ? null : prop.toString();
        PatchReporter.report(result ? "PatchApplySuccess"
                : "PatchApplyFailed", prog, null);

        if (result) {
            // The return value of delete is ignored.
            file.delete();
        }

        // The restart decision depends only on config, not on result, so a failed patch can also
        // trigger a restart.
        boolean restart = HotfixPatchConfig.getConfig(CoreSdk.getContext())
                .isRestartNeeded();
        if (restart) {
            new PatchRestartThread().start();
        }
    }

    @Override
    public void onPatchServiceStart(Intent data) {
        super.onPatchServiceStart(data);
    }

    @Override
    public void onPatchException(File file, Throwable e) {
        super.onPatchException(file, e);

        // Failure reports share the FailDetail type; the second field names the failure and the
        // third carries its message, path or code.
        PatchReporter.report("FailDetail", "PatchException", e.getMessage());
    }


    @Override
    public void onPatchVersionCheckFail(File directory, SharePatchInfo info, String path) {
        super.onPatchVersionCheckFail(directory, info, path);

        PatchReporter.report("FailDetail", "CheckVersionFail", path);
    }

    @Override
    public void onPatchTypeExtractFail(File patchFile, File copyFile, String shortMd5, int result) {
        super.onPatchTypeExtractFail(patchFile, copyFile, shortMd5, result);

        // Numeric result codes are sent as their decimal string.
        PatchReporter.report("FailDetail", "ExtractFail", result + "");
    }

    @Override
    public void onPatchDexOptFail(File directory, List<File> notOptimizedDexList, Throwable throwable) {
        super.onPatchDexOptFail(directory, notOptimizedDexList, throwable);

        PatchReporter.report("FailDetail", "DexOptFail", throwable.getMessage());
    }

    @Override
    public void onPatchInfoCorrupted(File directory, String currentShortMd5, String newShortMd5) {
        super.onPatchInfoCorrupted(directory, currentShortMd5, newShortMd5);

        PatchReporter.report("FailDetail", "PatchInfoCorrupted", currentShortMd5 + "_" + newShortMd5);
    }

    @Override
    public void onPatchPackageCheckFail(File directory, int packageCheckResult) {
        super.onPatchPackageCheckFail(directory, packageCheckResult);

        PatchReporter.report("FailDetail", "CheckPackageFail", packageCheckResult + "");
    }
}
