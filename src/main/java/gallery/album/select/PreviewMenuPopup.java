/*
 * Inflates a three-entry menu layout and shows it in a focusable PopupWindow centered just above
 * an anchor view. Each entry forwards its click to PreviewMenuListener and then dismisses the
 * window. The dismiss listener clears popupWindow, so the field holds a window only between show
 * and dismissal.
 */
package gallery.album.select;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.bramerel.edit.gallery.R;

public final class PreviewMenuPopup {
    public PopupWindow popupWindow;

    public final void show(View anchor, PreviewMenuListener listener) {
        View view = LayoutInflater.from(anchor.getContext()).inflate(R.layout.dialog_preview_menu, null);
        // measure(0, 0) passes UNSPECIFIED specs, so the view reports its natural size; the
        // placement math below needs that size before any layout pass.
        view.measure(0, 0);
        if (view == null) {
            return;
        }
        View findViewById = view.findViewById(R.id.rl_preview_detail);
        if (findViewById != null) {
            findViewById.setOnClickListener(v -> handleDetail(listener, this, v));
        }
        View findViewById2 = view.findViewById(R.id.rl_preview_rename);
        if (findViewById2 != null) {
            findViewById2.setOnClickListener(v -> handleRename(listener, this, v));
        }
        View findViewById3 = view.findViewById(R.id.rl_preview_set_as);
        if (findViewById3 != null) {
            findViewById3.setOnClickListener(v -> handleSetAs(listener, this, v));
        }
        // -2 is WRAP_CONTENT for width and height, and true makes the window focusable.
        PopupWindow it = new PopupWindow(view, -2, -2, true);
        // A transparent, non-null background is set alongside setOutsideTouchable so that touches
        // outside the window dismiss it.
        it.setBackgroundDrawable(new ColorDrawable(0));
        it.setOutsideTouchable(true);
        it.setTouchable(true);
        it.getContentView().setFocusableInTouchMode(true);
        it.setOnDismissListener(() -> clearPopup(this));
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        // Centered horizontally over the anchor, directly above it.
        it.showAtLocation(anchor, 0, (loc[0] + (anchor.getWidth() / 2)) - (view.getMeasuredWidth() / 2), loc[1] - view.getMeasuredHeight());
        this.popupWindow = it;
    }

    /**
     * Each handler notifies the listener first and then dismisses, which in turn runs clearPopup.
     */
    public static final void handleDetail(PreviewMenuListener listener, PreviewMenuPopup popup, View view) {
        if (listener != null) {
            listener.onDetailClick();
        }
        PopupWindow popupWindow = popup.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public static final void handleRename(PreviewMenuListener listener, PreviewMenuPopup popup, View view) {
        if (listener != null) {
            listener.onRenameClick();
        }
        PopupWindow popupWindow = popup.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public static final void handleSetAs(PreviewMenuListener listener, PreviewMenuPopup popup, View view) {
        if (listener != null) {
            listener.onSetAsClick();
        }
        PopupWindow popupWindow = popup.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public static final void clearPopup(PreviewMenuPopup popup) {
        popup.popupWindow = null;
    }
}
