package app.camera.editor.ui.edit.preview;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.abc.camera.text.TextEditorActivity;
import com.lanbezo.camerahorcts.R;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.photo.model.ControllerBase;
import app.toast2.ToastUtils;
import app.camera.editor.ui.StringDecoder2;
import app.camera.editor.ui.data.Filter;
import app.camera.editor.ui.edit.Analytics;
import app.camera.editor.ui.edit.Event;
import history.model.ItemHolder;
import app.camera.editor.ui.edit.callback.EditCallback;
import history.listener.ActionListener;
import app.camera.editor.ui.event.EventBus2;
import app.camera.editor.ui.material.core.item.entry.MaterialEntry;
import app.camera.editor.ui.sticker.StickerListener;
import app.camera.editor.ui.sticker.StickerListenerDefaults;
import app.camera.editor.ui.sticker.model.BaseSticker;
import app.camera.editor.ui.sticker.model.FilterSticker;
import app.camera.editor.ui.sticker.model.TextSticker;
import app.camera.editor.ui.widget.PopupHelper;
import app.camera.editor.ui.widget.loader.ResourceLoader;

public class FilterItem extends ControllerBase<ActionListener>
                        implements EventBus2.BackPressCallback {

    public View rootView;
    public ImageView thumbImage;
    public int selectedIndex;
    public String title = null;
    public Activity activity;
    public ResourceLoader.LoadTask loadTask;
    public ResourceLoader resourceLoader;
    public ItemHolder itemHolder;
    public ImageView previewImage;
    public ImageView stickerIcon;
    public TextView titleView;
    public ValueAnimator animator;
    public ExecutorService executor;
    public boolean loaded;
    public EditCallback listener;
    public boolean ready = false;
    public PopupHelper popup = null;

    public interface OnCompleteListener {
        void onComplete();
    }

    public interface OnBitmapLoadedListener {
        void onBitmapLoaded(Bitmap bitmap);
    }

    /**
     * The handlers not overridden with logic delegate to StickerListenerDefaults, which keeps this
     * listener's behaviour identical to the shared default for those events.
     */
    public StickerListener stickerListener = new StickerListener() {
        @Override
        public void onItemSelected(@Nullable BaseSticker filter) {
            StickerListenerDefaults.onItemSelected(this, filter);
        }

        @Override
        public void onItemDuplicated(@NonNull BaseSticker filter) {
            // At most 30 stickers may be placed
            if (accessEditorView(FilterItem.this).getStickerLayout().getStickerView().getStickerCount() >= 30) {
                String message = String.format(accessPanelView(FilterItem.this).getContext()
                                .getResources()
                                .getString(R.string.a2z), 30);
                ToastUtils.show(accessContainerView(FilterItem.this).getContext(), message);
                return;
            }

            Filter filterObj = null;

            if (filter instanceof FilterSticker) {
                filterObj = ((FilterSticker) filter).getFilter().getData();
                // Duplication analytics fire only in mode 10004, and only when the sticker carries
                // a non-null filter object.
                if (accessMode(FilterItem.this) == 10004 && filterObj != null) {
                    Event event = new Event(StringDecoder2.decode("Eh5QNgYEGA=="), filterObj.label);
                    Analytics.INSTANCE.show(event);
                }
            }
            else if (filter instanceof TextSticker) {
                // A text sticker is never copied in place; the text editor opens instead (request
                // code 101, no initial text) and the method returns before any sticker is added.
                TextEditorActivity.Companion.show(accessActivity(FilterItem.this),
                        StringDecoder2.decode("EQJWIQI+D108GT4aWDII"), 101, null);
                return;
            }

            // For a non-FilterSticker, non-TextSticker input filterObj stays null, so the copy is
            // built with a null filter and only the drawable and kind carry over.
            FilterSticker filterEntity = new FilterSticker(filterObj, filter.getDrawable());
            filterEntity.setKind(filter.kind);

            // Offset the copy so it does not cover the original
            Matrix matrix = new Matrix(filter.getMatrix());
            // The copy is shifted by 20 pixels on both axes after the source transform. A sticker
            // at (100, 100) is duplicated at (120, 120), and repeated duplication of the newest
            // copy keeps stepping 20 further.
            matrix.postTranslate(20, 20);
            filterEntity.setMatrix(matrix);

            accessEditorView(FilterItem.this).addSticker(filterEntity);
        }

        @Override
        public void onItemDoubleTapped(@NonNull BaseSticker sticker) {
            if (sticker instanceof FilterSticker) {
                Filter filter = ((FilterSticker) sticker).getFilter();
                // Only filters of type 3 can be edited as text; any other type, or a missing
                // filter, ignores the double tap.
                if (filter == null || filter.type != 3) {
                    return;
                }
                // The current filter text is passed so the editor opens pre-filled; request code
                // 101 matches the one used when adding new text.
                TextEditorActivity.Companion.show(accessActivity(FilterItem.this),
                        StringDecoder2.decode("EQJWIQI+D108GT4aWDII"), 101, filter.text);
            }
            else if (sticker.kind == 2) {
                TextEditorActivity.Companion.show(accessActivity(FilterItem.this),
                        StringDecoder2.decode("EQJWIQI+D108GT4aWDII"), 101, null);
            }
        }

        @Override
        public void onItemEditClicked(@NonNull BaseSticker sticker) {
            // Same type-3 rule as double tap, but any non-FilterSticker opens an empty editor here
            // regardless of kind.
            if (sticker instanceof FilterSticker) {
                Filter filter = ((FilterSticker) sticker).getFilter();
                if (filter == null || filter.type != 3) {
                    return;
                }
                TextEditorActivity.Companion.show(accessActivity(FilterItem.this),
                        StringDecoder2.decode("EQJWIQI+D108GT4aWDII"), 101, filter.text);
            }
            else {
                TextEditorActivity.Companion.show(accessActivity(FilterItem.this),
                        StringDecoder2.decode("EQJWIQI+D108GT4aWDII"), 101, null);
            }
        }

        @Override
        public void onItemHidden(@NonNull BaseSticker filter) {
            StickerListenerDefaults.onItemHidden(this, filter);
        }

        @Override
        public void onItemDeleted(@NonNull BaseSticker filter) {
            if (filter instanceof FilterSticker) {
                // getData() is called on getFilter() without a null check, unlike the edit
                // handlers that test the filter before use.
                Filter filterObj = ((FilterSticker) filter).getFilter().getData();

                // Removal analytics mirror duplication analytics: mode 10004 and a non-null filter
                // object.
                if (accessMode(FilterItem.this) == 10004 && filterObj != null) {
                    Analytics.INSTANCE.hide(filterObj.label);
                }
            }
        }

        @Override
        public void onItemShown(@NonNull BaseSticker filter) {
            StickerListenerDefaults.onItemShown(this, filter);
        }

        @Override
        public void onItemSwapped(@NonNull BaseSticker filter) {
            StickerListenerDefaults.onItemSwapped(this, filter);
        }

        @Override
        public void onError(@NonNull BaseSticker filter) {
            StickerListenerDefaults.onError(this, filter);
        }

        @Override
        public void onEnd() {
            StickerListenerDefaults.onEnd(this);
        }

        @Override
        public void onItemMoved(@NonNull BaseSticker filter) {
            StickerListenerDefaults.onItemMoved(this, filter);
        }

        @Override
        public void onItemTapped(@NonNull BaseSticker filter) {
            StickerListenerDefaults.onItemTapped(this, filter);
        }

        @Override
        public void onItemFocused(@NonNull BaseSticker filter) {
            StickerListenerDefaults.onItemFocused(this, filter);
        }

        @Override
        public void onItemUpdated(@NonNull BaseSticker filter) {
            StickerListenerDefaults.onItemUpdated(this, filter);
        }

        @Override
        public void onItemAdded(@NonNull BaseSticker filter) {
            StickerListenerDefaults.onItemAdded(this, filter);
        }

        @Override
        public void onItemChanged(int source, @Nullable BaseSticker filter) {
            StickerListenerDefaults.onItemChanged(this, source, filter);
        }

        @Override
        public void onReset() {
            StickerListenerDefaults.onReset(this);
        }

        @Override
        public void onItemDismissed(@NonNull BaseSticker filter) {
            StickerListenerDefaults.onItemDismissed(this, filter);
        }
    };
    /**
     * Material entries are keyed by string in a plain HashMap, so the map is not meant for access
     * from the executor thread without outside synchronization.
     */
    public Map<String, MaterialEntry> cache = new HashMap<>();

    /**
     * Registers with EventBus2 before any field is set, so a back-press callback arriving during
     * construction would see null activity and listener.
     */
    public FilterItem(Activity activity, EditCallback callback) {
        EventBus2.register(this);
        this.activity = activity;
        this.listener = callback;
        // A single-thread executor runs submitted work one task at a time in submission order.
        executor = Executors.newSingleThreadExecutor();
        itemHolder = new ItemHolder();
        resourceLoader = new ResourceLoader();
    }

    public static String accessImagePath1(FilterItem filterItem) {
        return filterItem.imagePath;
    }

    public static View accessContentView1(FilterItem filterItem) {
        return filterItem.contentView;
    }

    public static void accessLoadBitmap(FilterItem filterItem, String path,
            OnBitmapLoadedListener bitmapListener) {
        filterItem.loadBitmap(path, bitmapListener);
    }

    public static View accessContentView2(FilterItem filterItem) {
        return filterItem.contentView;
    }

    public static ImageView accessStickerIcon(FilterItem filterItem) {
        return filterItem.stickerIcon;
    }

    public static String accessImagePath2(FilterItem filterItem) {
        return filterItem.imagePath;
    }

    public static String accessImagePath3(FilterItem filterItem) {
        return filterItem.imagePath;
    }

    public static String accessImagePath4(FilterItem filterItem) {
        return filterItem.imagePath;
    }

    public static View accessContentView3(FilterItem filterItem) {
        return filterItem.contentView;
    }

    public static String accessImagePath5(FilterItem filterItem) {
        return filterItem.imagePath;
    }

    public static ImageView accessThumbImage(FilterItem filterItem) {
        return filterItem.thumbImage;
    }

    /**
     * Returns the index it stores so the call can be used inside an expression.
     */
    public static int accessSetSelectedIndex(FilterItem filterItem, int index) {
        filterItem.selectedIndex = index;
        return index;
    }

    public static String accessImagePath6(FilterItem filterItem) {
        return filterItem.imagePath;
    }

    public static String accessImagePath7(FilterItem filterItem) {
        return filterItem.imagePath;
    }

    public static String accessImagePath8(FilterItem filterItem) {
        return filterItem.imagePath;
    }

    public static View accessContentView4(FilterItem filterItem) {
        return filterItem.contentView;
    }
}
