/*
 * Drives a title TextView and an AlbumBucketFragment that serves as a drop-down album list. The
 * constructor adds the fragment to the container and hides it at once. It also routes the
 * fragment's submit callback back into selectAlbum and its filter to the listener's isSelectable.
 * setItems refills the shared items list, sets the title text and passes the list to the fragment.
 * Title clicks then show or hide the fragment, and showing it supplies the items and the selected
 * album id as arguments. Album names go through AlbumNameTranslator only when matchesLanguage
 * holds.
 */
package gallery.album.select;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import com.bramerel.edit.gallery.R;

import java.util.ArrayList;
import java.util.List;

import app.toast2.ToastUtils;
import app.graphics.bitmap.ScreenUtils;
import app.base.common.StringDecoder;
import app.camera.util.ClickThrottle;
import album.data.AlbumBucketFragment;
import album.store.AlbumNameTranslator;
import gallery.feature.media.album.mode.AlbumTitleMode;
import album.model.AlbumItem;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AlbumSelectPanel {
    public final int containerId;
    public final Context context;
    public final FragmentManager fragmentManager;
    /**
     * Set to true by setItems and never cleared here; onTitleClick uses it to tell "nothing loaded
     * yet" apart from "loaded but empty".
     */
    public boolean dataChanged;
    /**
     * setTitleView points both titleView and arrowView at the same view, so setItems text,
     * selectAlbum text and the arrow drawable all land on one TextView.
     */
    public TextView titleView;
    public TextView arrowView;
    /**
     * Not bounds-checked; every read goes through getOrNull, so an index outside items acts as "no
     * selection".
     */
    public int selectedIndex;
    /**
     * Owned by the panel and refilled in place by setItems; this same instance is handed to the
     * fragment and put into its arguments.
     */
    public final ArrayList<AlbumItem> items;
    /**
     * Tracks the requested state rather than visibility: showPanel sets it even when an empty list
     * keeps the fragment hidden.
     */
    public boolean expanded;
    public Listener2 listener;
    public AlbumTitleMode sortType;
    public final AlbumBucketFragment bucketFragment;

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final AlbumTitleMode getSortType() {
        return this.sortType;
    }

    public final Listener2 getListener() {
        return this.listener;
    }

    public final void setListener(Listener2 value) {
        this.listener = value;
    }

    /**
     * isSelectable is asked by the fragment's filter with an album id, and onItemSelected is
     * called only for submits whose refresh flag is true.
     */
    public interface Listener2 {
        boolean isSelectable(long j);

        void onItemSelected(int i);

        void onSortChanged(int i);

        void onExpanded();

        void onCollapsed();
    }

    public AlbumSelectPanel(int containerId, Context context, FragmentManager fragmentManager) {
        this.containerId = containerId;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.sortType = AlbumTitleMode.INSTANCE.DEFAULT;
        this.items = new ArrayList<>();
        AlbumBucketFragment bucketFragment = new AlbumBucketFragment();
        this.bucketFragment = bucketFragment;
        // Receives (Boolean refresh, Integer position) from the fragment; it always applies the
        // selection, which also collapses the panel, but tells the listener only when refresh is
        // true.
        final class AdCloseAction extends Lambda implements Function2 {
            public AdCloseAction() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                onSelect(((Boolean) obj).booleanValue(), ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void onSelect(boolean refresh, int position) {
                applySelectedIndex(AlbumSelectPanel.this, position);
                if (refresh) {
                    Listener2 listener = AlbumSelectPanel.this.getListener();
                    if (listener != null) {
                        listener.onItemSelected(position);
                    }
                }
            }
        }
        bucketFragment.setSubmitCallback(new AdCloseAction());
        // Returns true when no listener is set, so every album passes the filter until a listener
        // is attached.
        final class SelectableFilter extends Lambda implements Function1 {
            public SelectableFilter() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                return isSelectable(((Number) obj).longValue());
            }

            public final Boolean isSelectable(long id) {
                Listener2 listener = AlbumSelectPanel.this.getListener();
                if (listener != null) {
                    return Boolean.valueOf(listener.isSelectable(id));
                }
                return true;
            }
        }
        bucketFragment.setFilter(new SelectableFilter());
        // Adding and hiding run as two transactions, so the fragment exists but stays hidden until
        // showPanel; commitAllowingStateLoss lets this run even after the host state is saved.
        fragmentManager.beginTransaction().add(containerId, bucketFragment).commitAllowingStateLoss();
        fragmentManager.beginTransaction().hide(bucketFragment).commitAllowingStateLoss();
    }

    public static final void applySelectedIndex(AlbumSelectPanel panel, int index) {
        panel.selectAlbum(index);
    }

    /**
     * Collapses before the lookup, so an out-of-range index still hides the panel and fires
     * onCollapsed but leaves the text as is; for example, with 3 items and index 5, getOrNull
     * returns null and the method returns.
     */
    public final void selectAlbum(int index) {
        this.selectedIndex = index;
        collapse();
        AlbumItem selectedItem = CollectionsKt.getOrNull(this.items, index);
        if (selectedItem == null) {
            return;
        }
        String itemText;
        // On a locale match the translated name is used, falling back to the raw name when
        // decodeName returns null.
        if (matchesLanguage()) {
            itemText = AlbumNameTranslator.INSTANCE.decodeName(selectedItem.getName());
            if (itemText == null) {
                itemText = selectedItem.getName();
            }
        } else {
            itemText = selectedItem.getName();
        }
        TextView textView = this.arrowView;
        if (textView != null) {
            textView.setText(itemText);
        }
    }

    /**
     * Passing null clears titleView but leaves arrowView at its previous value.
     */
    public final void setTitleView(TextView titleView) {
        this.titleView = titleView;
        if (titleView != null) {
            TextView it = titleView;
            this.arrowView = it;
            it.setOnClickListener(v -> onTitleClick(AlbumSelectPanel.this, v));
        }
    }

    /**
     * selectedIndex is kept across reloads; with selectedIndex 4 and a new list of 2 items,
     * getOrNull returns null and the title shows the album_recent string.
     */
    public final void setItems(List<? extends AlbumItem> list) {
        String itemText;
        this.dataChanged = true;
        this.items.clear();
        this.items.addAll(list);
        AlbumItem selectedItem = CollectionsKt.getOrNull(this.items, this.selectedIndex);
        if (matchesLanguage()) {
            if (selectedItem != null) {
                itemText = AlbumNameTranslator.INSTANCE.decodeName(selectedItem.getName());
                if (itemText == null) {
                    itemText = selectedItem.getName();
                }
            } else {
                itemText = this.context.getString(R.string.album_recent);
            }
        } else if (selectedItem != null) {
            itemText = selectedItem.getName();
            if (itemText == null) {
                itemText = this.context.getString(R.string.album_recent);
            }
        } else {
            itemText = this.context.getString(R.string.album_recent);
        }
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(itemText);
        }
        this.bucketFragment.setItems(this.items);
    }

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set to
     * its minimum size; a missing resource clears the right-hand drawable.
     */
    public final void setArrow(TextView target, int arrowRes) {
        Drawable drawable;
        Drawable it = this.context.getDrawable(arrowRes);
        if (it != null) {
            it.setBounds(0, 0, it.getMinimumWidth(), it.getMinimumHeight());
            drawable = it;
        } else {
            drawable = null;
        }
        Drawable drawable2 = drawable;
        if (target != null) {
            target.setCompoundDrawables(null, null, drawable2, null);
        }
    }

    // In the default sort type the click toggles the panel; otherwise it switches back to the default.
    public static final void onTitleClick(AlbumSelectPanel panel, View view) {
        // The loading toast appears only before the first setItems; once setItems has run with an
        // empty list, clicks pass through to the toggle logic.
        if (!panel.dataChanged && panel.items.isEmpty()) {
            ToastUtils.show(view.getContext(), view.getContext().getString(R.string.album_loading));
        } else if (ClickThrottle.isClickAllowed(500L)) {
            if (Intrinsics.areEqual(panel.sortType, AlbumTitleMode.INSTANCE.DEFAULT)) {
                if (panel.expanded) {
                    panel.collapse();
                } else {
                    panel.expand();
                }
            } else {
                // Leaving a non-default sort hides the fragment without changing the arrow or
                // calling onCollapsed, and reports the current selectedIndex through
                // onSortChanged.
                panel.sortType = AlbumTitleMode.INSTANCE.DEFAULT;
                panel.hidePanel();
                Listener2 listener = panel.listener;
                if (listener != null) {
                    listener.onSortChanged(panel.selectedIndex);
                }
            }
        }
    }

    /**
     * The order is show, notify onExpanded, then switch the arrow to point up.
     */
    public final void expand() {
        showPanel();
        Listener2 listener = this.listener;
        if (listener != null) {
            listener.onExpanded();
        }
        setArrow(this.arrowView, R.drawable.ic_album_arrow_up);
    }

    public final void showPanel() {
        this.expanded = true;
        // expanded is already true here, so with an empty list the next title click takes the
        // collapse branch even though nothing was shown.
        if (this.items.size() == 0) {
            return;
        }
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>(StringDecoder.decode("Cg9ACgwNCEw4MgMfWj4IFTVbIAMFBlw="), this.items);
        AlbumItem selectedItem = CollectionsKt.getOrNull(this.items, this.selectedIndex);
        // The selected album's id goes in as a Long, or -1 when selectedIndex is outside items.
        pairArr[1] = new Pair<>(StringDecoder.decode("Cg9ACgwNCEw4MgMfWj4IFTVQMTIyL3UQLjU="), Long.valueOf(selectedItem != null ? selectedItem.getId() : -1L));
        this.bucketFragment.setArguments(BundleKt.bundleOf(pairArr));
        this.fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_top_in, R.anim.slide_top_out).show(this.bucketFragment).commitAllowingStateLoss();
    }

    /**
     * Mirrors expand in reverse: hide, arrow down, then notify onCollapsed.
     */
    public final void collapse() {
        hidePanel();
        setArrow(this.arrowView, R.drawable.ic_album_arrow_down);
        Listener2 listener = this.listener;
        if (listener != null) {
            listener.onCollapsed();
        }
    }

    public final void hidePanel() {
        this.expanded = false;
        // Uses the same slide animations as showPanel.
        this.fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_top_in, R.anim.slide_top_out).hide(this.bucketFragment).commitAllowingStateLoss();
    }

    // Decides whether album names go through the localized-name lookup.
    public final boolean matchesLanguage() {
        String language = ScreenUtils.getLocale().getLanguage();
        String decode = StringDecoder.decode("GwI=");
        // The prefix check is case-sensitive (ignoreCase false) against the language code of the
        // current locale.
        return StringsKt.startsWith(language, decode, false);
    }

    public final void setSortType(AlbumTitleMode value) {
        this.sortType = value;
    }
}
