/*
 * Holds the state of an editor bottom-sheet controller and exposes it through static helpers that
 * take the sheet as their first argument. The constructor registers the sheet with EventBus2 for
 * back-press events. It also keeps the activity and tool factory and creates the sheet's own
 * executor, marker holder and ApiException. Each static helper either reads one field, writes mode
 * or result and returns the written value, or forwards to one instance method such as refresh,
 * reset, clear, hide or stop. None of the helpers checks its sheet argument, so passing null
 * throws NullPointerException.
 */
package app.camera.common.editor.photoedit;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.camera.CameraOverlay;
import app.camera.StickerEditView;
import app.photo.model.ControllerBase;
import app.base.common.shared.util.result.ResultKt;
import app.base.common.shared.async.core.ActionCallback;
import app.camera.editor.ui.preview.ToolPanel;
import app.base.common.shared.ui.factory.AdLoader;
import app.base.common.shared.ui.factory.ToolFactory;
import app.base.common.shared.ui.core.SheetModel;
import app.base.common.shared.ui.model.ApiException;
import app.base.common.shared.event.EventBus2;
import history.model.MarkerHolder;
import app.base.common.shared.ads.AdHolder;

/**
 * The SheetModel type argument fixes the model type that ControllerBase works with for this sheet.
 */
public class BottomMenuSheet extends ControllerBase<SheetModel> implements EventBus2.BackPressCallback{
    /**
     * Public and unchecked, so any int is accepted, whether it comes through setMode or a direct
     * write.
     */
    public int mode;
    public Activity activity;
    public ResultKt result;
    public CameraOverlay overlay;
    public StickerEditView stickerEditView;
    public ImageView imageView;
    public ValueAnimator animator;
    public View rootView;
    public ToolPanel toolPanel;
    public MarkerHolder.Entry currentEntry;
    public ToolFactory toolFactory;
    public MarkerHolder itemHolder;

    /**
     * Each sheet gets its own single-thread executor, so tasks submitted to it run one at a time
     * in submission order.
     */
    public ExecutorService executor;

    /**
     * Created at field initialisation, before the constructor body runs, so it is never null on a
     * constructed sheet.
     */
    public AdLoader adLoader = new AdLoader();

    /**
     * Starts false and is only read here, through isShown.
     */
    public boolean shown = false;
    /**
     * Starts at 0 and is only read here, through getPosition.
     */
    public int position = 0;
    public ApiException apiException;
    public AdHolder     adHolder   = null;



    /**
     * EventBus2.register runs before any field below is assigned, so activity and toolFactory are
     * still null at the moment of registration.
     */
    public BottomMenuSheet(Activity act, ToolFactory factory) {
        EventBus2.register(this);
        activity = act;
        toolFactory = factory;
        // A new executor is made per instance rather than shared between sheets.
        executor = Executors.newSingleThreadExecutor();
        itemHolder = new MarkerHolder();
        apiException = new ApiException();
    }

    /**
     * Returns the inherited sheetView field; getSheetView2 through getSheetView10 return the same
     * field.
     */
    public static View getSheetView(BottomMenuSheet sheet) {
        return sheet.sheetView;
    }

    /**
     * Forwards the title and callback unchanged to loadBitmap, which delivers its result through
     * BitmapCallback.onBitmap.
     */
    public static void requestBitmap(BottomMenuSheet sheet, String title, BitmapCallback callback) {
        sheet.loadBitmap(title, callback);
    }

    /**
     * Returns the inherited title field, as do getTitle2 through getTitle25; all of them give the
     * same value for one sheet.
     */
    public static String getTitle(BottomMenuSheet sheet) {
        return sheet.title;
    }

    public static String getTitle2(BottomMenuSheet sheet) {
        return sheet.title;
    }

    public static String getTitle3(BottomMenuSheet sheet) {
        return sheet.title;
    }

    public static View getRootView(BottomMenuSheet sheet) {
        return sheet.rootView;
    }

    public static String getTitle4(BottomMenuSheet sheet) {
        return sheet.title;
    }

    /**
     * Stores the value and returns it, so the call can be used as an expression; setMode(sheet, 3)
     * sets mode to 3 and yields 3.
     */
    public static int setMode(BottomMenuSheet sheet, int value) {
        sheet.mode = value;
        return value;
    }

    public static String getTitle5(BottomMenuSheet sheet) {
        return sheet.title;
    }

    public static String getTitle6(BottomMenuSheet sheet) {
        return sheet.title;
    }

    public static String getTitle7(BottomMenuSheet sheet) {
        return sheet.title;
    }

    public static View getSheetView2(BottomMenuSheet sheet) {
        return sheet.sheetView;
    }

    public static String getTitle8(BottomMenuSheet sheet) {
        return sheet.title;
    }

    /**
     * Returns the inherited tag as a plain Object, so callers must cast it; getTag2 returns the
     * same field.
     */
    public static Object getTag(BottomMenuSheet sheet) {
        return sheet.tag;
    }

    public static String getTitle9(BottomMenuSheet sheet) {
        return sheet.title;
    }

    public static void runRefresh(BottomMenuSheet sheet) {
        sheet.refresh();
    }

    public static StickerEditView getStickerEditView(BottomMenuSheet sheet) {
        return sheet.stickerEditView;
    }

    public static View getSheetView3(BottomMenuSheet sheet) {
        return sheet.sheetView;
    }

    public static Object getTag2(BottomMenuSheet sheet) {
        return sheet.tag;
    }

    public static View getSheetView4(BottomMenuSheet sheet) {
        return sheet.sheetView;
    }

    public static void runReset(BottomMenuSheet sheet) {
        sheet.reset();
    }

    public static Activity getActivity(BottomMenuSheet sheet) {
        return sheet.activity;
    }

    public static CameraOverlay getOverlay(BottomMenuSheet sheet) {
        return sheet.overlay;
    }

    public static AdLoader getAdLoader(BottomMenuSheet sheet) {
        return sheet.adLoader;
    }

    public static View getSheetView5(BottomMenuSheet sheet) {
        return sheet.sheetView;
    }

    public static ToolPanel getToolPanel(BottomMenuSheet sheet) {
        return sheet.toolPanel;
    }

    public static void runClear(BottomMenuSheet sheet) {
        sheet.clear();
    }

    public static ResultKt getResult(BottomMenuSheet sheet) {
        return sheet.result;
    }

    public static String getTitle10(BottomMenuSheet sheet) {
        return sheet.title;
    }

    public static void doSetFlag(BottomMenuSheet sheet, boolean value) {
        sheet.setFlag(value);
    }

    public static View getSheetView6(BottomMenuSheet sheet) {
        return sheet.sheetView;
    }

    /**
     * Passes the three flags to update in the same order, so the first argument here is update's
     * first argument.
     */
    public static void runWith3(BottomMenuSheet sheet, boolean first, boolean second, boolean third) {
        sheet.update(first, second, third);
    }

    public static View getSheetView7(BottomMenuSheet sheet) {
        return sheet.sheetView;
    }

    public static String getTitle11(BottomMenuSheet sheet) {
        return sheet.title;
    }

    public static String getTitle12(BottomMenuSheet sheet) {
        return sheet.title;
    }

    public static String getTitle13(BottomMenuSheet sheet) {
        return sheet.title;
    }

    public static String getTitle14(BottomMenuSheet sheet) {
        return sheet.title;
    }

    public static String getTitle15(BottomMenuSheet sheet) {
        return sheet.title;
    }

    public static int getPosition(BottomMenuSheet sheet) {
        return sheet.position;
    }

    public static int getMode(BottomMenuSheet sheet) {
        return sheet.mode;
    }

    public static void runHide(BottomMenuSheet sheet) {
        sheet.hide();
    }

    /**
     * Forwards the callback and the immediate flag to handleAction without changing either.
     */
    public static void runWithCallback(BottomMenuSheet sheet, ActionCallback callback, boolean immediate) {
        sheet.handleAction(callback, immediate);
    }

    public static String getTitle16(BottomMenuSheet sheet) {
        return sheet.title;
    }

    public static String getTitle17(BottomMenuSheet sheet) {
        return sheet.title;
    }

    /**
     * Same store-and-return pattern as setMode; a null value is stored as given.
     */
    public static ResultKt setResult(BottomMenuSheet sheet, ResultKt value) {
        sheet.result = value;
        return value;
    }

    public static String getTitle18(BottomMenuSheet sheet) {
        return sheet.title;
    }

    public static ImageView getImageView(BottomMenuSheet sheet) {
        return sheet.imageView;
    }

    public static String getTitle19(BottomMenuSheet sheet) {
        return sheet.title;
    }

    public static String getTitle20(BottomMenuSheet sheet) {
        return sheet.title;
    }

    public static ToolFactory getToolFactory(BottomMenuSheet sheet) {
        return sheet.toolFactory;
    }

    public static String getTitle21(BottomMenuSheet sheet) {
        return sheet.title;
    }

    public static void runStop(BottomMenuSheet sheet) {
        sheet.stop();
    }

    public static View getSheetView8(BottomMenuSheet sheet) {
        return sheet.sheetView;
    }

    public static String getTitle22(BottomMenuSheet sheet) {
        return sheet.title;
    }

    public static String getTitle23(BottomMenuSheet sheet) {
        return sheet.title;
    }

    public static String getTitle24(BottomMenuSheet sheet) {
        return sheet.title;
    }

    public static View getSheetView9(BottomMenuSheet sheet) {
        return sheet.sheetView;
    }

    /**
     * Reads the shown flag, which stays false until something else sets it.
     */
    public static boolean isShown(BottomMenuSheet sheet) {
        return sheet.shown;
    }

    public static String getTitle25(BottomMenuSheet sheet) {
        return sheet.title;
    }

    public static View getSheetView10(BottomMenuSheet sheet) {
        return sheet.sheetView;
    }

    /**
     * Receives the bitmap that requestBitmap asks loadBitmap to produce.
     */
    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    /**
     * Completion callback with no arguments, so it reports only that something finished, not any
     * result.
     */
    public interface Callback {
        void onDone();

    }
}
