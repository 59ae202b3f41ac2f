package album.data;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import album.host.MediaSelectionHost;
import album.model.AlbumPickerSettings;
import album.model.ItemLoader;
import album.model.AlbumItem;
import album.model.MediaItem3;
import app.album.lib.core.adapter.DefaultLoader;
import app.album.picker.AlbumPicker;
import app.album.picker.MediaFileUtil;
import app.album.picker.SelectionState;
import gallery.album.select.AlbumSelectPanel;
import kotlin.collections.CollectionsKt;

/**
 * The album picker's page (CameraActivity shows it): the album's pictures in a grid
 * (AlbumMediaFragment). A tap picks a picture; once the pick is complete (one picture, or the
 * settings' count) the settings' loader gets the pictures' paths, by default the first goes back
 * to the page that opened the picker. The title above the grid opens the album list
 * (AlbumSelectPanel): the first row is all pictures, then each album; a chosen album fills the grid.
 * Back closes the open album list first, then the picker.
 */
public final class AlbumPickerFragment extends Fragment implements MediaSelectionHost {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final AlbumPickerFragment newInstance() {
            return new AlbumPickerFragment();
        }
    }

    public AlbumMediaFragment mediaFragment;
    public int containerId;
    public int albumListId;
    public TextView titleView;
    public AlbumSelectPanel albumPanel;
    public List<AlbumItem> albums = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(inflater.getContext());
        root.addView(titleView);
        FrameLayout pages = new FrameLayout(inflater.getContext());
        FrameLayout grid = new FrameLayout(inflater.getContext());
        containerId = com.bramerel.edit.gallery.R.id.album_picker_grid;
        grid.setId(containerId);
        pages.addView(grid);
        FrameLayout albumList = new FrameLayout(inflater.getContext());
        albumListId = com.bramerel.edit.gallery.R.id.album_picker_albums;
        albumList.setId(albumListId);
        pages.addView(albumList);
        root.addView(pages, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Fragment shown = getChildFragmentManager().findFragmentByTag(AlbumMediaFragment.class.getSimpleName());
        mediaFragment = shown instanceof AlbumMediaFragment ? (AlbumMediaFragment) shown : new AlbumMediaFragment();
        mediaFragment.setChecker(this);
        getChildFragmentManager().beginTransaction()
                .replace(containerId, mediaFragment, AlbumMediaFragment.class.getSimpleName())
                .commitAllowingStateLoss();
        albumPanel = new AlbumSelectPanel(albumListId, getContext(), getChildFragmentManager());
        albumPanel.setTitleView(titleView);
        albumPanel.setArrow(titleView, com.bramerel.edit.gallery.R.drawable.ic_album_arrow_down);
        albumPanel.setListener(new AlbumSelectPanel.Listener2() {
            @Override public boolean isSelectable(long id) { return true; }
            @Override public void onItemSelected(int index) { showAlbum(index); }
            @Override public void onSortChanged(int index) { }
            @Override public void onExpanded() { }
            @Override public void onCollapsed() { }
        });
        // Once the album list's page is added: all pictures first (the newest one as cover), then each album.
        titleView.post(this::loadAlbums);
    }

    public final void loadAlbums() {
        if (getContext() == null) {
            return;
        }
        List<AlbumItem> found = MediaFileUtil.loadAlbums(getContext());
        AlbumItem all = new AlbumItem();
        all.name = getString(com.bramerel.edit.gallery.R.string.album_recent);
        for (AlbumItem album : found) {
            all.count += album.count;
        }
        all.path = found.isEmpty() ? null : found.get(0).path;
        albums.clear();
        albums.add(all);
        albums.addAll(found);
        albumPanel.setItems(albums);
    }

    /** The grid shows the album at this row of the album list. */
    public final void showAlbum(int index) {
        AlbumItem album = CollectionsKt.getOrNull(albums, index);
        if (album != null && mediaFragment != null && mediaFragment.backPressHandler != null) {
            mediaFragment.backPressHandler.showAlbum(album.getId());
        }
    }

    /** The pick of the picker screen (the last one opened). */
    public final AlbumPicker getPicker() {
        return CollectionsKt.lastOrNull(SelectionState.INSTANCE.getEntries());
    }

    @Override
    public void onItemSelected(MediaItem3 item) {
        AlbumPicker picker = getPicker();
        if (picker == null || item == null) {
            return;
        }
        if (picker.isSingleSelect()) {
            List<String> paths = new ArrayList<>();
            paths.add(item.getPath());
            deliver(picker, paths);
            return;
        }
        if (picker.getSelectedIds().contains(item.getId())) {
            picker.unselect(item);
        } else {
            picker.select(item, getContext());
        }
        if (mediaFragment != null) {
            mediaFragment.updateEntries(picker.getSelectedIds());
        }
        if (picker.getSelectedItems().size() >= picker.getMaxCount()) {
            deliver(picker, picker.getSelectedPaths());
        }
    }

    /** Hands the picked pictures to the settings' loader (the default loader without one). */
    public final void deliver(AlbumPicker picker, List<String> paths) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        AlbumPickerSettings settings = picker.getSettings();
        ItemLoader loader = settings != null ? settings.getItemLoader() : null;
        if (loader == null) {
            loader = new DefaultLoader();
        }
        loader.loadItems(activity, paths, settings != null ? settings.getType() : -1, false);
    }

    @Override
    public void showList(ArrayList<MediaItem3> list, int position, String title) {
        // The picker page has no preview of the list.
    }

    @Override
    public void onClear() {
        clearItems();
    }

    @Override
    public boolean isEmpty() {
        AlbumPicker picker = getPicker();
        return picker == null || picker.getSelectedItems().isEmpty();
    }

    @Override
    public void moveItem(MediaItem3 item) {
        // The picker page shows no strip of chosen pictures to move them in.
    }

    @Override
    public void clearItems() {
        AlbumPicker picker = getPicker();
        if (picker == null) {
            return;
        }
        for (MediaItem3 item : new ArrayList<>(picker.getSelectedItems())) {
            picker.unselect(item);
        }
        if (mediaFragment != null) {
            mediaFragment.updateEntries(picker.getSelectedIds());
        }
    }

    public final void onBackPressed() {
        if (albumPanel.isExpanded()) {
            albumPanel.collapse();
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
