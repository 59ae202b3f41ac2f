package app.ageing.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.age.list.Bounds;
import app.age.list.PageLayout;
import app.base.common.core.age.items.AgeListData;
import app.device.CoreSdk;
import appserver.AppServer;
import appserver.LocalAppServer;

/**
 * The gender effect: its options (man, now, woman), the one a picture's pages choose, and the upload of
 * the picture to the effect server for the chosen option (through the face detection, Analytics.detectFace);
 * a file that is no picture is refused, and a server not reached fails the detection.
 */
@RunWith(RobolectricTestRunner.class)
public class AgeingEffectTest {
    @Rule
    public final LocalAppServer local = new LocalAppServer();

    private AgeingListItem item(String option, File picture) {
        PageLayout page = new PageLayout("face1", new Bounds(0, 0, 8, 8));
        page.value = picture.getPath();
        page.selected = true;
        AgeingListItem item = new AgeingListItem();
        item.setValue(option);
        item.setPages(Arrays.asList(page));
        return item;
    }

    @Test
    public void genderEffectUploadsThePictureForTheChosenOption() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GenderItem gender = new GenderItem();
        AgeListData options = gender.getCallbackHolderAbs();
        assertEquals(3, options.getItems().size());
        assertEquals("1", options.getItems().get(2).title);

        AgeingListItem item = item("1", picture);
        AgeingOptionItem chosen = gender.pickTag(item.getPages());
        assertEquals(2, gender.getRetryCount());
        assertEquals(options.getItems().get(2).title, chosen.title);

        String[] answered = new String[1];
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> gender.detectFace(
                RuntimeEnvironment.getApplication(), item, id -> {
                    answered[0] = id;
                    return Unit.INSTANCE;
                }, (code, message) -> {
                    fail(message);
                    return Unit.INSTANCE;
                }, cont));
        String job = answered[0];
        assertTrue(job, job.startsWith("job"));
        AppServer.Received sent = local.server.getReceived().get(local.server.getReceived().size() - 1);
        assertEquals("/effect/submit", sent.path);
        assertTrue(sent.query, sent.query.contains("ids=1"));
    }

    /** The server refusing the file (no picture), or not reached: the detection's error callback hears why, the success one nothing. */
    @Test
    public void aFileTheServerRefusesOrAServerNotReachedFailsTheDetection() throws Exception {
        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.txt");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not a picture".getBytes("UTF-8"));
        }
        AgeingListItem item = item("0", text);
        assertEquals("400 not a picture", failure(item));
        System.setProperty(CoreSdk.META_HOSTS, "http://127.0.0.1:1");
        assertTrue(failure(item).startsWith("-1 "));
    }

    private static String failure(AgeingListItem item) throws Exception {
        String[] failed = new String[1];
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new GenderItem().detectFace(
                RuntimeEnvironment.getApplication(), item, id -> {
                    fail("answered " + id);
                    return Unit.INSTANCE;
                }, (code, message) -> {
                    failed[0] = code + " " + message;
                    return Unit.INSTANCE;
                }, cont));
        assertNotNull(failed[0]);
        return failed[0];
    }
}
