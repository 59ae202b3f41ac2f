package app.base.lib.kit.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbezo.camerahorcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.launch.core.PrivacyStartupGate;

/**
 * The camera page's SD card question, shown as CameraFragment.showPermissionDialog shows it (the page
 * itself needs a camera): its Settings button hands on the dialog's type 2, the page's storage access
 * request (openGallery); Cancel only closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraStorageDialogTest {

    static AlertDialog show(AppCompatActivity host, List<Integer> ids) {
        SdCardAccessDialog dialog = SdCardAccessDialog.newInstance(host, host.getString(R.string.aj3), host.getString(R.string.aj2), 2,
                host.getString(R.string.dw), host.getString(R.string.aph), true, true);
        dialog.setListener(ids::add);
        dialog.show(host.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();
        return (AlertDialog) dialog.getDialog();
    }

    @Test
    public void settingsAsksForTheSdCardAndCancelOnlyCloses() {
        Activity first = Robolectric.buildActivity(Activity.class).create().get();
        PrivacyStartupGate.Companion.agree(first);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> ids = new ArrayList<>();

        Button cancel = show(host, ids).getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(host.getString(R.string.dw), cancel.getText().toString());
        cancel.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.emptyList(), ids);
        assertFalse(host.isFinishing());

        Button settings = show(host, ids).getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(host.getString(R.string.aph), settings.getText().toString());
        settings.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList(2), ids);
    }
}
