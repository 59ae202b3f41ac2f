/*
 * Preview-screen fragment driven by an EditPresenter that also takes back-press callbacks, holding
 * view references and edit state in public fields. A touch listener turns finger down and up into
 * press state on a PressHandler for the sticker view and shows a hint on each press. A click
 * listener routes by view id to closing the screen, stepping through filters via the filter host's
 * navigator, switching the filter on or off, or resetting or committing the edit view's
 * background. A setting-change listener pushes the current value and label keys to the presenter
 * whenever one is attached.
 */
package app.camera.editor.ui.preview.screen;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentContainerView;
import com.lanbezo.camerahorcts.R;

import app.camera.Overlay;
import app.camera.StickerEditView;

import app.base.fragment.BaseFragment;
import app.base.common.StringDecoder;
import app.camera.editor.ui.data.view.ContentAdapter;
import app.camera.editor.ui.event.ClickReporter;
import app.camera.editor.ui.event.PageEventBus;
import app.camera.editor.ui.filter.core.FilterModel;
import app.camera.editor.ui.preview.core.EditPresenter;
import app.camera.editor.ui.preview.touch.PressHandler;
import app.camera.editor.ui.settings.SettingsPanel;
import app.camera.editor.ui.settings.store.SettingStore;
import app.camera.editor.ui.sticker.panel.PanelModel;

public class FilterItem extends BaseFragment<EditPresenter> implements PageEventBus.BackPressCallback {
    public int mode;
    public View handleView;
    public Overlay overlay;
    public int count;
    public View coverView;
    public FrameLayout container;
    public StickerEditView stickerView;
    public int index;
    public SettingStore.Entry settingEntry;
    public boolean editing;
    public ValueAnimator animator;
    public ContentAdapter contentAdapter;
    public FragmentContainerView fragmentContainer;
    public ImageView thumbnail;
    public PreviewController previewController;
    public ImageView preview;
    public View toolbarView;
    public boolean pinned;
    public ImageView icon;
    public PanelModel panelModel;
    public TextView label;
    public boolean ready = false;
    public PressHandler pressHandler = new PressHandler();
    public String labelKey = null;
    public String valueKey = null;
    public boolean enabled = false;
    public int version = 0;

    // Forwards press and release to the press handler; a press also shows a hint.
    public final View.OnTouchListener onTouchListener = (view, event) -> {
        // Masking to the low byte drops the pointer index, so a second finger's
        // ACTION_POINTER_DOWN (0x105) becomes 5 and does not start a press.
        int action = event.getAction() & 0xff;
        // 0 = ACTION_DOWN, 1 = ACTION_UP
        if (action != 0) {
            // A release or a cancel (3 = ACTION_CANCEL) ends the press; moves and other actions
            // leave the handler untouched.
            if (action == 1 || action == 3) {
                PressHandler handler = pressHandler;
                if (handler != null) {
                    handler.onPress(stickerView, false);
                }
            }
        } else {
            // The field is read once into a local so the null check and the call see the same
            // handler.
            PressHandler handler = pressHandler;
            if (handler != null) {
                handler.onPress(stickerView, true);
            }
            showHint(StringDecoder.decode("AgVUJQwTA0o6Aw=="));
        }
        // Returning true for every action consumes the gesture, so later move and up events keep
        // arriving here after the down.
        return true;
    };

    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.dn:
                    // The presenter is closed only when onBackPressed returns true and a presenter
                    // is still attached.
                    if (FilterItem.this.onBackPressed()
                            && FilterItem.peekPresenter(FilterItem.this) != null) {
                        ((EditPresenter) FilterItem.accessPresenter(FilterItem.this))
                                .close();
                    }
                    break;
                case R.id.ajf:
                    {
                        // While the edit view has a background, this button resets it and returns
                        // early, skipping filter navigation.
                        if (FilterItem.accessEditView(FilterItem.this)
                                .hasBackground()) {
                            FilterItem.accessEditView(FilterItem.this).reset();
                            return;
                        }
                        FilterModel model = FilterItem.accessFilterHost(FilterItem.this)
                                .getNavigator().previous();
                        // The same selectFilter call is used for both directions; this one passes
                        // false and the next-button branch passes true.
                        FilterItem.selectFilter(FilterItem.this, model,
                                false);
                        break;
                    }
                case R.id.ao2:
                case R.id.ao6:
                    // Without a background bitmap both ids do nothing, and no toggle is reported.
                    if (FilterItem.accessEditView(FilterItem.this).getBackgroundBitmap()
                            == null) {
                        return;
                    }
                    // Acts as a toggle: an active filter is cleared, an inactive one is switched
                    // on, and either way the report below runs.
                    if (FilterItem.isFilterActive(FilterItem.this)) {
                        FilterItem.clearFilter(FilterItem.this);
                    } else {
                        FilterItem.setFilterActive(FilterItem.this, true);
                    }
                    ClickReporter.INSTANCE.reportFilterToggle(FilterItem.filterLabelOf(FilterItem.this));
                    break;
                case R.id.b6j:
                    {
                        // Mirrors the previous-button branch, except that an existing background
                        // is committed rather than reset.
                        if (FilterItem.accessEditView(FilterItem.this)
                                .hasBackground()) {
                            FilterItem.accessEditView(FilterItem.this)
                                    .commit();
                            return;
                        }
                        FilterModel model = FilterItem.accessFilterHost(FilterItem.this)
                                .getNavigator().next();
                        FilterItem.selectFilter(FilterItem.this, model,
                                true);
                        break;
                    }
                default:
                    break;
            }
        }
    };

    /**
     * Runs on each setting change; when no presenter is attached the change is dropped, and until
     * valueKey and labelKey are set both are passed as null.
     */
    public SettingStore.ChangeListener settingChangeListener = () -> {
        Object o = presenter;
        if (o != null) {
            ((EditPresenter) o)
                    .bindTexts(valueKey, labelKey);
        }
    };

    public SettingsPanel settingsPanel = null;
}
