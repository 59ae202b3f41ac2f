/*
 * Parcelable item that can show itself as a dialog in an activity and report whether it is
 * visible.
 */
package app.photo.album.callback;

import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

public interface DialogItem extends Parcelable {
    void showDialog(FragmentActivity fragmentActivity, String tag, String title, String message);

    boolean isVisible();
}
