/*
 * Shows a one-time highlight popup anchored to a view, and records which kinds of popup have been
 * shown as bits of one int kept in CommonPrefs. isFlagNotSet and getFlags read that bitmask, so a
 * caller can decide whether to show. show builds the popup through StringUtils.Builder, places one
 * marker view chosen by the flag, keeps the popup in a static field, and then adds the flag.
 * dismiss and isShowing act only on that one static popup, so a second show replaces the reference
 * to the first.
 */
package app.base.common.core.sticker.edit.indicator;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanbezo.camerahorcts.R;

import app.ui.shape.HighlightShape;
import app.ui.shape.ItemSelectListener;
import app.ui.shape.ResultKt;
import app.ui.shape.StringUtils;
import app.base.common.StringDecoder;
import app.base.common.core.prefs.CommonPrefs;
import app.platform.content.sink.SinkAdapter;

public class IndicatorHelper {

    /**
     * Last popup built by show, or null after dismiss; only one is tracked at a time.
     */
    public static StringUtils showIndicatorView;

    static {
        StringDecoder.decode("Ih9NGhgVLUw8CQQ/TTwB");
    }

    // True when at least one bit of the given flag has not been stored yet.
    public static boolean isFlagNotSet(int flag) {
        // Example: with 257 stored, flag 1 gives 257 & 1 = 1, so false; flag 16 gives 0, so true;
        // flag 17 gives 1, not 17, so true.
        return (getFlags() & flag) != flag;
    }

    // Adds the flag to the stored bitmask of indicators already shown.
    public static void addFlag(int flag) {
        // Reads the stored mask first so earlier bits survive: stored 1 plus flag 256 writes 257.
        // Adding a flag already set writes the same value. It uses the same key that getFlags
        // reads.
        int flags = getFlags();
        flags |= flag;
        CommonPrefs.putInt(StringDecoder.decode("Cg9ACg4UHmY6GBU1Sj0CFjVeIAQFD2YlHw4NSzAeEg=="), flags);
    }

    /**
     * Returns null and stores nothing when context or anchor is null or the context is not an
     * Activity. The anchor rectangle is in window coordinates, and offset is handed straight to
     * the builder.
     */
    public static StringUtils show(Context context, View anchorView, ItemSelectListener itemSelectListener, ResultKt onDismissListener, int flag, int offset) {
        if (context != null && anchorView != null) {
            Rect anchorRect = getLocationRect(anchorView);
            if (context instanceof Activity) {
                StringUtils.Builder builder = new StringUtils.Builder((Activity) context);
                builder.setContentLayout(R.layout.ml, contentView -> {
                    int arrowHorizontalOffsetGestureNorth2 = (int) contentView.getResources().getDimension(R.dimen.fu);
                    int arrowBottomOffsetGestureNorth = (int) contentView.getResources().getDimension(R.dimen.fi);
                    switch (flag) {
                        case 1:
                            View mergeMarker = contentView.findViewById(R.id.a7n);
                            mergeMarker.setVisibility(View.VISIBLE);
                            RelativeLayout.LayoutParams mergeMarkerLayoutParams = (RelativeLayout.LayoutParams) mergeMarker.getLayoutParams();
                            // The marker sits above the anchor by its height plus a dimension:
                            // with top 400, bottom 520 and a dimension of 12, bottomMargin is 132.
                            mergeMarkerLayoutParams.bottomMargin = (anchorRect.bottom - anchorRect.top) + arrowBottomOffsetGestureNorth;
                            mergeMarkerLayoutParams.leftMargin = anchorRect.left + arrowHorizontalOffsetGestureNorth2;
                            mergeMarker.setLayoutParams(mergeMarkerLayoutParams);
                            break;
                        case 256:
                            View orderMarker = contentView.findViewById(R.id.a7o);
                            orderMarker.setVisibility(View.VISIBLE);
                            RelativeLayout.LayoutParams orderMarkerLayoutParams = (RelativeLayout.LayoutParams) orderMarker.getLayoutParams();
                            orderMarkerLayoutParams.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.fl);
                            // Horizontal place comes from the anchor's right edge, not its left:
                            // right 1000 gives leftMargin 200. Vertical place is a fixed dimension
                            // that does not depend on the anchor.
                            int baseOffsetForMirrorOrigin = anchorRect.right / 5;
                            orderMarkerLayoutParams.leftMargin = baseOffsetForMirrorOrigin;
                            orderMarker.setLayoutParams(orderMarkerLayoutParams);
                            break;
                        case 4096:
                            View duplicateMarker = contentView.findViewById(R.id.a7p);
                            duplicateMarker.setVisibility(View.VISIBLE);
                            RelativeLayout.LayoutParams duplicateMarkerLayoutParams = (RelativeLayout.LayoutParams) duplicateMarker.getLayoutParams();
                            duplicateMarkerLayoutParams.bottomMargin = (anchorRect.bottom - anchorRect.top) + arrowBottomOffsetGestureNorth;
                            duplicateMarkerLayoutParams.rightMargin = arrowBottomOffsetGestureNorth;
                            duplicateMarker.setLayoutParams(duplicateMarkerLayoutParams);
                            break;
                        // Other flags make no marker visible, but the popup is still shown and the
                        // flag is still stored.
                        default:
                            break;
                    }
                    // Sends a tracking event with the flag as a decimal string each time this
                    // layout callback runs.
                    SinkAdapter.track(StringDecoder.decode("Ah9NOhgVNV4gBAUP"), null, null, StringDecoder.decode("Ah9NOhgVNVogGT4aWDII"), Integer.toString(flag), null, null, null, 0L, 0L);
                });
                builder.setShape(HighlightShape.ROUNDED_RECTANGLE);
                // The builder gets the anchor's center point and size, not its corner.
                builder.setAnchorRect(anchorRect.centerX(), anchorRect.centerY(), anchorRect.width(), anchorRect.height());
                builder.setItemSelectListener(itemSelectListener);
                builder.reset();
                builder.setFocusable(true);
                builder.setOutsideTouchable(true);
                builder.setAnimated(false);
                builder.setOnDismissListener(onDismissListener);
                builder.setShowArrow(true);
                builder.setOffset(offset);
                // The flag is stored right after show, so it counts as seen even if the popup is
                // dismissed at once.
                showIndicatorView = builder.build();
                showIndicatorView.show();
                addFlag(flag);
                return showIndicatorView;
            }
        }
        return null;
    }

    public static int getFlags() {
        return CommonPrefs.getInt(StringDecoder.decode("Cg9ACg4UHmY6GBU1Sj0CFjVeIAQFD2YlHw4NSzAeEg=="), 0);
    }

    /**
     * The reference is cleared even when the popup is no longer shown, so isShowing returns false
     * afterwards.
     */
    public static void dismiss() {
        if (showIndicatorView != null) {
            if (showIndicatorView.isShown()) {
                showIndicatorView.dismiss();
            }
            showIndicatorView = null;
        }
    }

    public static boolean isShowing() {
        // Also counts as showing while the popup is still animating.
        return showIndicatorView != null && (showIndicatorView.isShown() || showIndicatorView.isAnimating());
    }

    /**
     * Example: a 100x50 view at window position (40, 300) gives Rect(40, 300, 140, 350). A view
     * that is not yet laid out has zero size, so the rectangle is empty.
     */
    public static Rect getLocationRect(View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        return new Rect(location[0], location[1], location[0] + anchorView.getWidth(), location[1] + anchorView.getHeight());
    }
}
