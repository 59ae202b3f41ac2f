/*
 * Receives the OkHttp result for one PrevLinkItem download and reports it to the owning
 * DownloadDialog through that dialog's Handler. A failed call or an unsuccessful HTTP status sends
 * message 3, and a body fully copied into the item's cache file sends message 2. An exception
 * while saving logs an analytics event and also sends 3. The finally block closes whichever
 * streams were opened, on every path.
 */
package app.editor.wallpaper.ui.playback.dialog;

import com.bramerel.edit.free.wallpaper.video.WallpaperDeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;
import app.report.item.PrevLinkItem;

public class DownloadCallback implements Callback {
    public final DownloadDialog dialog;
    public final PrevLinkItem item;

    public DownloadCallback(DownloadDialog dialog, PrevLinkItem item) {
        this.dialog = dialog;
        this.item = item;

    }

    @Override
    public void onFailure(Call call, IOException e) {
        // OkHttp calls this when no response arrived, so message 3 makes the dialog report failure
        // and dismiss before the event is logged.
        DownloadDialog.getHandler(dialog).sendEmptyMessage(3);
        AppEventLogger.logEvent(StringDecoder.decode("FgtVOR0AGlwnMgUPTTQEDTVJNAoE"), StringDecoder.decode("FgtVOR0AGlwnMhIPTQoLAANV"), StringDecoder.decode("FgtVOR0AGlwnMhU1VzAZPg9B"));
    }

    @Override
    public void onResponse(Call call, Response response) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            byte[] buffer = new byte[2048];
            // The body may be absent, in which case the stream stays null and the copy loop below
            // is skipped.
            if (response.body() != null) {
                inputStream = response.body().byteStream();
            }
            // On a non-success status, message 3 is sent and the method returns, and finally still
            // closes the input stream opened above.
            if (!response.isSuccessful()) {
                DownloadDialog.getHandler(dialog).sendEmptyMessage(3);
                return;
            }
            // The item id, turned into a string, selects the cache file.
            File file = WallpaperDeActivity.getCacheFile("" + item.getId());
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
            outputStream = new FileOutputStream(file);
            if (inputStream != null) {
                // Copies in 2048-byte chunks until read returns -1, and len limits each write to
                // the bytes actually read, so a last chunk of 500 bytes writes only 500.
                for (int len=-1; (len= inputStream.read(buffer)) != -1; ) {
                    outputStream.write(buffer, 0, len);
                }
            }
            outputStream.flush();
            // Message 2 is sent only after the whole body has been written and flushed.
            DownloadDialog.getHandler(dialog).sendEmptyMessage(2);
        } catch (Exception e) {
            AppEventLogger.logEvent(StringDecoder.decode("FgtVOR0AGlwnMgUPTTQEDTVJNAoE"), StringDecoder.decode("FgtVOR0AGlwnMhIPTQoLAANV"), StringDecoder.decode("FgtVOR0AGlwnMhU1UDoyBBI="));
            DownloadDialog.getHandler(dialog).sendEmptyMessage(3);
        }finally {
            if(inputStream != null){
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(outputStream != null){
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
