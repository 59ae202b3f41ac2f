package app.gallery.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import com.bramerel.edit.free.CameraApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.album.picker.MediaFileUtil;
import album.model.MediaItem3;
import app.base.common.StringDecoder;
import app.camera.util.DateLocale;
import app.camera.util.FileUtil;

public class MediaShareHelper {
    static {
        StringDecoder.decode("JgtVOQgTE3YlCBMLTTof");
    }

    public ListDialog showIndicatorView = null;
    public Context context = null;

    public interface ListDialog {
        void showIndicatorView();
    }

    public static void shareImage(MediaItem3 mediaItem3, Activity activity, int title) {
        Uri uriForShare = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon()
                .appendPath(String.valueOf(mediaItem3.getId())).build();
        String mimeType = mediaItem3.getMimeType();
        Intent shareIntent = new Intent(StringDecoder.decode("AARdJwIIDhc8AxUPVyFDAAlNPAIPRHgBOSApcQopID54"))
                .setDataAndType(uriForShare, mimeType);
        // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, letting the chosen app read the
        // content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(StringDecoder.decode("DANUMDkYGlw="), shareIntent.getType());
        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(title)));
    }

    public MediaShareHelper(Context context) {
        setContext(context);
    }

    // Notifies the listener once the media scanner has finished a file.
    public MediaScannerConnection.OnScanCompletedListener scanListener = new MediaScannerConnection.OnScanCompletedListener() {
        @Override
        public void onScanCompleted(final String path, final Uri uri) {
            // The listener is optional; a scan with none set is ignored.
            if (MediaShareHelper.this.showIndicatorView != null) {
                MediaShareHelper.this.showIndicatorView.showIndicatorView();
            }
        }
    };

    /**
     * Returns an empty list when the path is not known; otherwise always five entries in this
     * order: path, date, dimensions, size, name.
     */
    public static ArrayList<String> getFileInfo(Context context, String path) {
        ArrayList<String> arrayList = new ArrayList<String>();
        MediaItem3 findItem = LocalAlbumManager.getInstance().findItem(path);
        if (findItem != null) {
            arrayList.add(findItem.getPath());
            arrayList.add(new SimpleDateFormat(StringDecoder.decode("LCd0dQkFRhksFBgT")
                    , DateLocale.decode()).format(findItem.getDate()));
            arrayList.add(findItem.getWidth() +
                    StringDecoder.decode("Sw==") +
                    findItem.getHeight());
            // Integer division truncates to whole kilobytes, e.g. 1536 bytes gives 1.
            arrayList.add(findItem.getSize() / 1024L +
                    StringDecoder.decode("Kig="));
            arrayList.add(findItem.getName());
        }
        return arrayList;
    }

    public boolean copyFile(String source, String outputFile) {
        return copyAndScan(source, outputFile);
    }

    public final void scanFiles(ArrayList<String> arrayList) {
        // An empty list is skipped, so the listener is not called.
        if (arrayList.size() > 0) {
            MediaScannerConnection.scanFile(CameraApp.getGlobalContext(), arrayList
                    .toArray(new String[arrayList.size()]), null, this.scanListener);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Returns false without copying when the source has no separator or the target is empty; the
     * copy lands in the source's own directory under the target name.
     */
    public final boolean copyAndScan(String source, String target) {
        if (source.lastIndexOf(StringDecoder.decode("Tg==")) == -1 || target.isEmpty()) {
            return false;
        }
        boolean result = true;
        ArrayList<String> scanList = new ArrayList<String>();
        String dstPath = source.substring(0, source.lastIndexOf(StringDecoder.decode("Tg==")) + 1);
        // A target containing this marker is used as given; otherwise a fixed suffix is appended
        // to it.
        if (target.indexOf(StringDecoder.decode("Tw==")) != -1) {
            dstPath += target;
        } else {
            dstPath += target + StringDecoder.decode("TwBJMg==");
        }
        scanList.add(dstPath);
        try {
            // A move: the source is deleted only after the copy succeeds, and any exception counts
            // as failure.
            result = FileUtil.copyPath(this.context, source, dstPath);
            if (result) {
                result = FileUtil.delete(source);
            }
        } catch (Exception e) {
            result = false;
        }

        // Registers and scans only after a full success, so a failed move leaves the media store
        // untouched.
        if (result) {
            MediaFileUtil.insertMedia(this.context, dstPath);
            scanFiles(scanList);
        }
        return result;
    }
}
