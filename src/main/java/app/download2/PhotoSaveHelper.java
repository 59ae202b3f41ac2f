package app.download2;

import android.app.Activity;
import android.text.TextUtils;

import bolts.Task;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

import com.music.MusicPhotoFinishActivity;
import com.lanbezo.camerahorcts.R;

import tasks.TaskContinuation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.base.common.StringDecoder;
import app.toast2.ToastUtils;
import app.device2.SettingsReader;
import app.base.common.core.stats.report.tracker.TrackingEventReporter;
import app.analytics.model.data.event.entity.TrackingEvent;

public final class PhotoSaveHelper {
    public static final PhotoSaveHelper INSTANCE = new PhotoSaveHelper();

    public void prepare(final Activity activity, final MusicPhotoItem source, final String fullPath, final String savePath, final Function0<Unit> output) {
        MusicPhotoItem photoItem = new MusicPhotoItem();
        photoItem.clear();
        photoItem.sourcePath = source == null ? null : source.sourcePath;
        photoItem.outputPath = source == null ? null : source.outputPath;
        if (!TextUtils.isEmpty(fullPath)) {
            photoItem.setOutputName(fullPath);
        } else {
            String number = source == null ? null : source.getNumber();
            photoItem.setOutputName(number == null ? "" : number);
        }
        String directory = source == null ? null : source.getDirectory();
        photoItem.setDirectory(directory == null ? "" : directory);
        photoItem.width = source == null ? 720 : source.width;
        photoItem.height = source == null ? 960 : source.height;
        photoItem.title = source == null ? null : source.title;
        photoItem.setOriginalPath(source == null ? null : source.getSourcePath());
        photoItem.title = source != null ? source.title : null;
        String thumbPath = source == null ? null : source.getDirectory();
        photoItem.setThumbPath(thumbPath == null ? "" : thumbPath);
        photoItem.index = source == null ? 0 : source.index;
        photoItem.setOutputPath(photoItem.getCachePath());
        final String full = photoItem.getFullPath();
        final MusicPhotoItem item = photoItem;
        Task.callInBackground(() -> copyFiles(full, savePath, item, fullPath, source))
                .continueWith(new TaskContinuation<Boolean, Void>() {
            @Override
            public Void then(Task<Boolean> task) {
                if (!Intrinsics.areEqual(task.getResult(), Boolean.TRUE)) {
                    ToastUtils.show(activity, activity.getString(R.string.a6a));
                } else {
                    MusicPhotoFinishActivity.companion.start(activity, 2, item);
                }
                if (output != null) {
                    output.invoke();
                    return null;
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    // Copies the photo and, unless the item is a cover, the full image into the target directory.
    public static Boolean copyFiles(String full, String savePath, MusicPhotoItem item, String fullPath, MusicPhotoItem original) {
        try {
            Thread.sleep(1500L);
            if (TextUtils.isEmpty(full)) {
                return Boolean.FALSE;
            }
            File file = new File(full);
            if (!file.exists()) {
                file.mkdirs();
            }
            boolean z;
            if (savePath != null) {
                File file2 = new File(full + File.separator + new File(savePath).getName());
                if (file2.exists()) {
                    file2.delete();
                }
                boolean copy = SettingsReader.copy(new File(savePath), file2);
                z = copy;
                if (copy) {
                    item.setDirectory(savePath);
                    item.setThumbPath(file2.getAbsolutePath());
                }
            } else {
                z = false;
            }
            if (!z) {
                return Boolean.FALSE;
            }
            if (TextUtils.isEmpty(item.getNumber())) {
                return Boolean.FALSE;
            }
            if (!item.isCover()) {
                if (fullPath != null) {
                    File file3 = new File(full + File.separator + new File(fullPath).getName());
                    if (file3.exists()) {
                        file3.delete();
                    }
                    boolean copy2 = SettingsReader.copy(new File(fullPath), file3);
                    z = copy2;
                    if (copy2) {
                        item.setOutputName(fullPath);
                        item.setOutputPath(file3.getAbsolutePath());
                    }
                }
            } else {
                item.setOutputPath(item.getCachePath());
                z = true;
            }
            if (z) {
                TrackingEvent event = item.createEvent(original != null ? original.getId() : null);
                TrackingEventReporter.INSTANCE.track(event);
            }
            return z;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public MusicPhotoItem readInfo(MusicPhotoItem item, String preview, String outputPath) {
        try {
            File file = new File(item.getSourcePath());
            String parent = file.getParent();
            String str = (parent != null ? parent + File.separator : null) + preview;
            File file2 = new File(str, StringDecoder.decode(""));
            if (!file2.exists()) {
                return item;
            }
            JSONObject jSONObject;
            try (FileInputStream inputStream = new FileInputStream(file2)) {
                jSONObject = new JSONObject(readStream(inputStream));
            }
            item.index = jSONObject.optInt(StringDecoder.decode(""));
            item.outputPath = new File(str, jSONObject.optString(StringDecoder.decode(""))).getPath();
            item.title = jSONObject.optString(StringDecoder.decode(""));
            item.width = jSONObject.optInt(StringDecoder.decode(""));
            item.height = jSONObject.optInt(StringDecoder.decode(""));
            if (outputPath == null) {
                item.setOutputPath(new File(str, jSONObject.optString(StringDecoder.decode(""))).getPath());
            } else {
                item.setOutputPath(outputPath);
            }
            return item;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public String readStream(InputStream stream) throws IOException {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        String line;
        while ((line = reader.readLine()) != null) {
            builder.append(line);
        }
        return builder.toString();
    }

    public static /* synthetic */ MusicPhotoItem readInfo$default(PhotoSaveHelper photoSaveHelper, MusicPhotoItem item, String preview, String outputPath, int mask, Object marker) {
        if ((mask & 4) != 0) {
            outputPath = null;
        }
        return photoSaveHelper.readInfo(item, preview, outputPath);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
