package app.receiver.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.camera.util.ShareTargetManager;

/**
 * The web page's share sheet: with no messaging app on the device it offers the app's two entries (Friends, then
 * Moments), each with its own name and icon, and a tap on one names the entry that is not installed instead of sharing.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    @Test
    public void tapOnAnAppThatIsNotInstalledSaysSo() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the share targets, as the share pages load them
        ShareTargetManager.loadTargets(activity);
        ShareDialog2 dialog = new ShareDialog2("key", null, "com.example.page", "title", null, "text");
        dialog.showIn(activity);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.getView().findViewById(com.filter.camera.lite.R.id.dialog_h5_share_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        assertEquals(2, list.getAdapter().getItemCount());
        // the entries show their own name and icon (the app that is not there lends none)
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        TextView name = first.findViewById(com.filter.camera.lite.socialshare.R.id.share_app_name);
        assertEquals(activity.getString(com.lanbezo.camerahorcts.R.string.auq), name.getText().toString());
        ImageView icon = first.findViewById(com.filter.camera.lite.socialshare.R.id.share_app_icon_view);
        assertNotNull(icon.getDrawable());
        list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.filter.camera.lite.socialshare.R.id.share_app_icon_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(com.lanbezo.camerahorcts.R.string.akd,
                activity.getString(com.lanbezo.camerahorcts.R.string.auq)), ShadowToast.getTextOfLatestToast());
        // the second row is the other entry (Moments), not Friends again
        list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(com.filter.camera.lite.socialshare.R.id.share_app_icon_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(com.lanbezo.camerahorcts.R.string.akd,
                activity.getString(com.lanbezo.camerahorcts.R.string.aut)), ShadowToast.getTextOfLatestToast());
    }
}
