package app.camera.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.base.common.StringDecoder;

/**
 * 文件功能说明 媒体扫描器
 */
public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    static {
        StringDecoder.decode( "");
    }


    public MediaScannerConnection connection;
    public String scannedPath;

    public interface ScanListener {
        void onScanned(String filePath);
    }

    public ScanListener listener = null;

    public MediaScanner(Context context, ScanListener finishListener) {
        listener = finishListener;
        connection = new MediaScannerConnection(context, this);
        connection.connect();
    }

    public void onMediaScannerConnected() {
    }

    public void onScanCompleted(String path, Uri uri) {
        if (listener != null) {
            listener.onScanned(path);
        }
    }

    public void disconnect() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
            listener = null;
        }
    }

    public void scan(String filePath) {
        scannedPath = filePath;

        if (connection != null && connection.isConnected()) {
            connection.scanFile(scannedPath, null);
        }
    }
}
