package app.webpermission.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebPermissionPromptTest {
    private final List<String> answers = new ArrayList<>();

    private PermissionDialog show() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionDialog dialog = new PermissionDialog(page);
        dialog.setCallback(new PermissionDialog.Callback2() {
            @Override public void onConfirm() { answers.add("allow"); }
            @Override public void onCancel() { answers.add("deny"); }
        });
        dialog.show();
        dialog.setDescText("The page asks for your location");
        dialog.adjustLayoutWidth();
        return dialog;
    }

    @Test
    public void allowAndDenyAnswerThePageAndClose() {
        PermissionDialog dialog = show();
        dialog.confirmView.performClick();
        assertFalse(dialog.isShowing());

        PermissionDialog second = show();
        second.cancelView.performClick();
        assertFalse(second.isShowing());
        assertEquals(List.of("allow", "deny"), answers);
    }
}
