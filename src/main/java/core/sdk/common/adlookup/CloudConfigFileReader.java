package core.sdk.common.adlookup;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.cache.update.CloudStorage;

/** Reads a file of the cloud configuration that the config sync stored (CloudStorage), as text. */
public class CloudConfigFileReader {

    /** The stored file's text, or null while the sync has not stored it. */
    public static String readStorage(Context context, String name) {
        File file = CloudStorage.getFile(name);
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
