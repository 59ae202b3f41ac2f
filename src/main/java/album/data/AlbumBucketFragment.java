/*
 * Shows a list of albums in a RecyclerView inside a layout-based fragment and marks one album as
 * selected. initView inflates the layout and reads the album list and the selected id from the
 * arguments Bundle. It then creates an AlbumListAdapter and hands it the selected id, the items,
 * the select callback and the filter. The callback and filter are copied into the adapter at that
 * point, so setSubmitCallback and setFilter only take effect when called before initView. Later
 * lists arrive through setItems, and showing the fragment again redraws the adapter.
 */
package album.data;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.gallery.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.shell.activity.BaseListAdapter;
import app.base.common.ui.BaseLayoutFragment;
import app.base.common.StringDecoder;
import album.model.AlbumItem;

/**
 * A {@link BaseLayoutFragment} implementation to show a list of albums.
 */
public final class AlbumBucketFragment extends BaseLayoutFragment  {
    /**
     * -1 means no album is selected; initView replaces it with the argument value or with the
     * first item's last-modified time.
     */
    public long selectedId = -1L;

    public Function2<? super Boolean, ? super Integer, Unit> submitCallback;

    public Function1<? super Long, Boolean> filter;

    public RecyclerView recyclerView;

    public AlbumListAdapter adapter;
    /**
     * When the fragment becomes visible again (z is false), the adapter is told that its whole
     * data set changed so the rows redraw; hiding does nothing.
     */
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        if (!z) {
            RecyclerView.Adapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Set a new list of {@link AlbumItem}s for this view.
     */
    public final void setItems(final List<? extends AlbumItem> list) {
        // Calls are dropped while the fragment is not attached, and also before initView has
        // created the adapter.
        if (isAdded()) {
            final BaseListAdapter listAdapter = this.adapter;
            if (listAdapter != null) {
                listAdapter.setItems(list);
            }
        }
    }

    @Override
    public void initView(Bundle bundle) {
        ArrayList parcelableArrayList;
        setLayout(R.layout.album_bucket_list);
        // This empty list stays the default when there are no arguments or when the Bundle holds
        // no list under ARG_ALBUM_LIST.
        parcelableArrayList = new ArrayList();
        Bundle arguments = getArguments();
        if (arguments != null) {
           ArrayList<AlbumItem> fallbackList = parcelableArrayList;
           parcelableArrayList = arguments.getParcelableArrayList(AlbumBucketFragment.ARG_ALBUM_LIST);
            if (parcelableArrayList == null) {
               parcelableArrayList = fallbackList;
            }
        }
        Bundle args = getArguments();

        long id;
        // Without a selected id argument, the first item's timestamp is used.
        if (args != null && args.containsKey(ARG_SELECTED_ID)) {
            id = args.getLong(ARG_SELECTED_ID);
        } else {
            // getOrNull returns null for an empty list, so the id then stays -1.
            AlbumItem firstItem = (AlbumItem) CollectionsKt.getOrNull(parcelableArrayList, 0);
            id = firstItem != null ? firstItem.getLastModified() : -1L;
        }
        this.selectedId = id;
        recyclerView = (RecyclerView)findViewById(R.id.rv_album_bucket);
        // If the layout has no such RecyclerView, no adapter is made and the setup below is
        // skipped.
        if (recyclerView != null) {
            adapter = new AlbumListAdapter();
            recyclerView.setAdapter(adapter);
        }
        AlbumListAdapter albumBucketAdapter = adapter;
        if (albumBucketAdapter != null) {
            albumBucketAdapter.setSelectedId(this.selectedId);
            albumBucketAdapter.setItems(parcelableArrayList);
            albumBucketAdapter.setOnSelect(submitCallback);
            albumBucketAdapter.setFilter(filter);
        }
    }

    public final void setSubmitCallback(Function2<? super Boolean,? super Integer,Unit> submitCallback) {
        this.submitCallback = submitCallback;
    }
    public final void setFilter( Function1<? super Long, Boolean> resultCallback) {
        this.filter = resultCallback;
    }
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Drops every entry of viewCache once the fragment's view is destroyed.
     */
    public void clearViewCache() {
       Map<Integer, View> map = this.viewCache;
        map.clear();
    }
    /**
     * Bundle keys for the album list and the selected id; their text is produced by
     * StringDecoder.decode when the class loads.
     */
    public static final String ARG_ALBUM_LIST = StringDecoder.decode("Cg9ACgwNCEw4MgMfWj4IFTVbIAMFBlw=");
    public static final String ARG_SELECTED_ID = StringDecoder.decode("Cg9ACgwNCEw4MgMfWj4IFTVQMTIyL3UQLjU=");
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

}
