package app.gallery.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The share list dialog: five entries fill its rows; a tap on its anchor closes it and is handed on. */
@RunWith(RobolectricTestRunner.class)
public class ListDialogTest {

    @Test
    public void fiveEntriesFillTheRowsAndATapClosesAndIsHandedOn() {
        Application app = RuntimeEnvironment.getApplication();
        ListDialog dialog = new ListDialog(new ContextThemeWrapper(app, R.style.AppTheme),
                new ArrayList<>(Arrays.asList("copy", "move", "delete", "share", "rename")), 0);
        List<View> tapped = new ArrayList<>();
        dialog.setClickListener(tapped::add);
        dialog.show();
        assertEquals("copy", ((TextView) dialog.findViewById(R.id.vf)).getText().toString());
        assertEquals("move", ((TextView) dialog.findViewById(R.id.va)).getText().toString());
        assertEquals("delete", ((TextView) dialog.findViewById(R.id.vd)).getText().toString());
        assertEquals("share", ((TextView) dialog.findViewById(R.id.ve)).getText().toString());
        assertEquals("rename", ((TextView) dialog.findViewById(R.id.vc)).getText().toString());

        View anchor = dialog.findViewById(R.id.vb);
        anchor.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of(anchor), tapped);
    }
}
