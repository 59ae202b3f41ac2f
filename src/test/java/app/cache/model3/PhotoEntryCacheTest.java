package app.cache.model3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.common.StringDecoder;

/**
 * A downloaded item read from its JSON finds its cached thumbnail under its key; a cached file whose md5 is not
 * the one the item names is deleted and the item is no longer available.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoEntryCacheTest {

    @Test
    public void cachedFileFailingItsMd5IsDropped() throws Exception {
        // the hidden JSON keys all decode alike here, so one value stands for key, md5 and file name
        JSONObject json = new JSONObject().put(StringDecoder.decode(""), "item7");
        PhotoEntry entry = new PhotoEntry(json, 0, "group", CacheSource.THUMBNAIL);
        File cached = new File(entry.getFilePath());
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[] {1, 2, 3});
        }

        entry = new PhotoEntry(json, 0, "group", CacheSource.THUMBNAIL);
        assertEquals(CacheState.THUMBNAIL, entry.getCacheState());
        assertEquals(cached.getAbsolutePath(), entry.getThumbnailPath());
        assertTrue(entry.hasThumbnail());

        assertFalse(entry.verifyCache());
        assertFalse(cached.exists());
        assertFalse(entry.hasThumbnail());
    }
}
