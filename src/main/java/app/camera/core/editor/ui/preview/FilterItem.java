/*
 * Builds and drives a sticker editing screen. initViews pulls child views from rootView, gives
 * several of them the shared clickListener and touchListener, shows either a text hint or a hint
 * view, and then sets up the sticker view, listeners and panels. A long run of static helpers lets
 * outside code read its fields and call its methods. Back presses are held back while the panel is
 * showing or a dialog is on top, and a state event can refresh the sticker list and panel.
 * addFilterSticker turns a bitmap into a sticker on the same sticker view that initViews looks up.
 */
package app.camera.core.editor.ui.preview;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentContainerView;
import com.filter.camera.common.pref.CommonSharedPrefs;
import com.lanbezo.camerahorcts.R;

import org.greenrobot.eventbus.ThreadMode;

import app.camera.PanelView;
import app.camera.StickerEditView;

import app.base.common.BaseEditorFragment;
import app.base.common.DialogHolder;
import app.base.dialog.ClosableDialog;
import app.lib.bus.core.Subscribe;
import app.lib.context.core.AppContextHolder;
import app.media.core.sdk.filter.FilterResource;
import app.base.common.StringDecoder;
import app.camera.core.editor.ad.AdHelper;
import app.ad.splash2.SplashAdController;
import app.camera.core.editor.data.model.StickerMaterial;
import app.camera.core.editor.event.EventBus2;
import app.camera.core.editor.stats.AiEffectStats;
import app.camera.core.editor.sticker.item.BitmapSticker;
import app.camera.core.editor.sticker.item.EditableSticker;
import app.camera.core.editor.sticker.item.Sticker;
import app.camera.core.editor.ui.common.EditCallback;
import history.listener.ActionListener;
import history.model.MarkerHolder;
import app.camera.core.editor.ui.panel.PanelListener;
import app.camera.core.editor.widget.StickerInfo;
import app.camera.core.editor.widget.operation.StickerOperationCallback;

public class FilterItem extends BaseEditorFragment<ActionListener> implements EventBus2.BackPressCallback {
    public View touchView;
    public PanelView panelView;
    public int pageIndex;
    public View closableView;
    public FrameLayout stickerContainer;
    public StickerEditView stickerView;
    /**
     * When nonzero, initViews selects this sticker through scope after a 500 ms delay, and
     * onResume reports it as a string in its tracking call.
     */
    public int stickerId;
    public boolean isPaused;
    public ValueAnimator animator;
    public EditableSticker currentSticker;
    public FragmentContainerView fragmentContainer;
    public ImageView iconView;
    public ViewController scope;
    public ImageView rightIcon;
    public View hintView;
    public ImageView leftIcon;
    public StickerOperationCallback operationCallback;
    public TextView textView;
    /**
     * Set at construction, so itemHolderOf returns a holder even before any view setup runs.
     */
    public MarkerHolder itemHolder = new MarkerHolder();
    public boolean flagActive = false;
    /**
     * Compared against 10016 in onEventMainThread; at that value every state event is ignored.
     * setResultCode lets outside code change it.
     */
    public int resultCode = 0;
    public AdHelper helper = null;
    public Activity activity;
    public PanelListener panelListener;
    public EditCallback editCallback;
    /**
     * onResume calls setActive(true) on this without a null check, so it must be assigned before
     * the fragment resumes.
     */
    public SplashAdController adHandler;

    public interface Run {
        void run();
    }

    // Static accessors to this fragment's members.

    public static String tagOf(FilterItem item) {
        return item.logTag;
    }

    public static Object listenerOf(FilterItem item) {
        return item.listener;
    }

    public static String getLogTag(FilterItem item) {
        return item.logTag;
    }

    public static void callHideSticker(FilterItem item) {
        item.hideSticker();
    }

    public static StickerEditView stickerViewOf(FilterItem item) {
        return item.stickerView;
    }

    public static View rootOf(FilterItem item) {
        return item.rootView;
    }

    public static String logTagOf(FilterItem item) {
        return item.logTag;
    }

    public static View rootViewOf(FilterItem item) {
        return item.rootView;
    }

    public static String readLogTag(FilterItem item) {
        return item.logTag;
    }

    public static Activity activityOf(FilterItem item) {
        return item.activity;
    }

    public static PanelView panelViewOf(FilterItem item) {
        return item.panelView;
    }

    public static Object getListenerOf(FilterItem item) {
        return item.listener;
    }

    public static String fetchLogTag(FilterItem item) {
        return item.logTag;
    }

    public static ViewController scopeOf(FilterItem item) {
        return item.scope;
    }

    public static void callRefreshStickerList(FilterItem item) {
        item.refreshStickerList();
    }

    public static String logTagFor(FilterItem item) {
        return item.logTag;
    }

    public static String resolveLogTag(FilterItem item) {
        return item.logTag;
    }

    public static String obtainLogTag(FilterItem item) {
        return item.logTag;
    }

    /**
     * Returns the sticker it stores, so a caller can assign the field and use the value in one
     * expression.
     */
    public static EditableSticker setCurrentSticker(FilterItem item, EditableSticker sticker) {
        item.currentSticker = sticker;
        return sticker;
    }

    /**
     * Passes the three flags through unchanged and in the same order.
     */
    public static void callSaveMediaInternal(FilterItem item, boolean z, boolean z1, boolean z2) {
        item.saveMediaInternal(z, z1, z2);
    }

    public static View readRootView(FilterItem item) {
        return item.rootView;
    }

    public static View fetchRootView(FilterItem item) {
        return item.rootView;
    }

    public static String loadLogTag(FilterItem item) {
        return item.logTag;
    }

    public static String peekLogTag(FilterItem item) {
        return item.logTag;
    }

    public static String queryLogTag(FilterItem item) {
        return item.logTag;
    }

    public static View loadRootView(FilterItem item) {
        return item.rootView;
    }

    public static int resultCodeOf(FilterItem item) {
        return item.resultCode;
    }

    public static int pageIndexOf(FilterItem item) {
        return item.pageIndex;
    }

    public static void callCloseBottomPanel(FilterItem item) {
        item.closeBottomPanel();
    }

    public static void callApplyStickerMaterial(FilterItem item, StickerMaterial material, boolean z) {
        item.applyStickerMaterial(material, z);
    }

    public static String lookupLogTag(FilterItem item) {
        return item.logTag;
    }

    public static String currentLogTag(FilterItem item) {
        return item.logTag;
    }

    public static MarkerHolder itemHolderOf(FilterItem item) {
        return item.itemHolder;
    }

    public static FragmentContainerView fragmentContainerOf(FilterItem item) {
        return item.fragmentContainer;
    }

    public static boolean isFlagActive(FilterItem item) {
        return item.flagActive;
    }

    public static void callUpdateStickerVisibility(FilterItem item) {
        item.updateStickerVisibility();
    }

    public static View touchViewOf(FilterItem item) {
        return item.touchView;
    }

    public static PanelListener panelListenerOf(FilterItem item) {
        return item.panelListener;
    }

    public static String logTagValue(FilterItem item) {
        return item.logTag;
    }

    public static void callShareResult(FilterItem item) {
        item.shareResult();
    }

    public static View peekRootView(FilterItem item) {
        return item.rootView;
    }

    public static void callRefreshPanel(FilterItem item, boolean z) {
        item.refreshPanel(z);
    }

    public static String traceTagOf(FilterItem item) {
        return item.logTag;
    }

    public static View obtainRootView(FilterItem item) {
        return item.rootView;
    }

    public static String debugTagOf(FilterItem item) {
        return item.logTag;
    }

    public static View resolveRootView(FilterItem item) {
        return item.rootView;
    }

    public static EditableSticker currentStickerOf(FilterItem item) {
        return item.currentSticker;
    }

    public static String tagFor(FilterItem item) {
        return item.logTag;
    }

    public static View lookupRootView(FilterItem item) {
        return item.rootView;
    }

    public static View currentRootView(FilterItem item) {
        return item.rootView;
    }

    public static String tagFrom(FilterItem item) {
        return item.logTag;
    }

    public static String readTag(FilterItem item) {
        return item.logTag;
    }

    /**
     * Like setCurrentSticker, returns the value it writes so the call can sit inside an
     * expression.
     */
    public static int setResultCode(FilterItem item, int code) {
        item.resultCode = code;
        return code;
    }

    public static String fetchTag(FilterItem item) {
        return item.logTag;
    }

    public static String loadTag(FilterItem item) {
        return item.logTag;
    }

    public static String peekTag(FilterItem item) {
        return item.logTag;
    }

    /**
     * Returns false when the press is used here and true to let it through. Example: panel hidden
     * and one dialog open, so the first press closes that dialog and returns false; a second press
     * with no dialog left returns true.
     */
    @Override
    public boolean onBackPressed() {
        // The assignment compiles only because PanelView is a FrameLayout subclass; a visible
        // panel holds back the press without closing anything.
        FrameLayout layout = panelView;
        if (layout != null && layout.getVisibility() == View.VISIBLE) {
            return false;
        }
        ViewController controller = scope;
        if (controller != null) {
            DialogHolder holder = controller.getTopDialog();
            if (holder != null) {
                ((ClosableDialog) holder.getDialog()).close();
                return false;
            }
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBus2.StateEvent event) {
        // Checked before the state, so a resultCode of 10016 skips every state, 6 included.
        if (resultCode == 10016) {
            return;
        }
        if (event.getState() == 6) {
            // The stored flag reads as true when it has never been written. It is set to false
            // only while it is still true, so repeated state-6 events do no further writes until
            // something sets it back.
            if (CommonSharedPrefs.getBoolean(StringDecoder.decode("AgJYOwoENV80DgQ1VzQABA=="),
                    AppContextHolder.getContext(),
                    StringDecoder.decode("FQ9UJQEAHlwKCQQeWDwB"), true)) {
                CommonSharedPrefs.putBoolean(StringDecoder.decode("AgJYOwoENV80DgQ1VzQABA=="),
                        AppContextHolder.getContext(),
                        StringDecoder.decode("FQ9UJQEAHlwKCQQeWDwB"), false);
            }
            // The sticker list is refreshed before the panel, and the panel refresh is always
            // passed true here.
            refreshStickerList();
            refreshPanel(true);
        }
    }

    @Override
    public void onResume() {
        // scope can still be null when the fragment resumes, so it is checked; adHandler on the
        // next line is not.
        if (scope != null) {
            scope.onResume();
        }
        adHandler.setActive(true);
        // stickerId is sent as its decimal string, so a value of 0 is still reported as "0".
        AiEffectStats.track(StringDecoder.decode("hPGHsuTmjYXDhd/73N/yiemEvMzUj4jAisXQ"), String.valueOf(stickerId), null);
    }

    @Override
    public void initViews() {
        fragmentContainer = rootView.findViewById(R.id.sj);
        panelView = rootView.findViewById(R.id.a9e);

        leftIcon = rootView.findViewById(R.id.b6j);
        // leftIcon, rightIcon, closableView, hintView and textView all share one clickListener, so
        // that listener must tell them apart by the view it receives.
        leftIcon.setOnClickListener(clickListener);
        rightIcon = rootView.findViewById(R.id.ajf);
        rightIcon.setOnClickListener(clickListener);
        closableView = rootView.findViewById(R.id.dn);
        closableView.setOnClickListener(clickListener);

        hintView = rootView.findViewById(R.id.ao2);
        textView = rootView.findViewById(R.id.ao6);
        iconView = rootView.findViewById(R.id.a2j);
        hintView.setOnClickListener(clickListener);

        touchView = rootView.findViewById(R.id.b9d);
        // Only touchView takes touch input; the other views here get clicks only.
        touchView.setOnTouchListener(touchListener);
        textView.setOnClickListener(clickListener);

        // Exactly one of textView and hintView ends up visible, chosen by shouldShowHint.
        if (shouldShowHint()) {
            textView.setText(R.string.al7);
            textView.setVisibility(View.VISIBLE);
            hintView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.GONE);
            hintView.setVisibility(View.VISIBLE);
        }

        stickerView = rootView.findViewById(R.id.n_);
        stickerContainer = rootView.findViewById(R.id.adm);

        // The operation listener is attached before setupStickerView runs.
        stickerView.setOnStickerOperationListener(stickerListener);
        setupStickerView();
        setupListeners();
        initPanels();

        if (stickerId != 0) {
            // The lambda reads scope when it runs, half a second later, with no null check, so
            // scope must be set by then.
            stickerView.postDelayed(() -> scope.selectSticker(stickerId), 500);
        }
    }

    /**
     * Uses stickerView, so it must be called after initViews has looked it up. The entry supplies
     * only the source, and the bitmap becomes the sticker's image.
     */
    public final void addFilterSticker(Bitmap bitmap, FilterResource.Entry entry) {
        StickerInfo info = new StickerInfo();
        // Fixed type value for stickers added from a filter entry.
        info.type = 3;
        info.source = entry.getSource();
        Sticker sticker = new BitmapSticker(info, bitmap);
        // The mode is set before the sticker is added, so the sticker view gets it already
        // configured.
        sticker.setMode(2);
        stickerView.addSticker(sticker);
    }
}
