package app.camera.util;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Where pictures are saved: the storage settings that the application registers at its start. */
@RunWith(RobolectricTestRunner.class)
public class FileUtilStorageTest {
    @Test
    public void picturesGoToTheCameraFolderUntilTheSdCardIsChosen() {
        String dir = FileUtil.getDefaultDirPath(RuntimeEnvironment.getApplication());

        assertNotNull(dir);
        assertTrue(dir, dir.startsWith(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath()));
    }
}
