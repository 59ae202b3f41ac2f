package app.sticker.edit.main.ui.panel.album.panel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import bolts.Continuation;
import bolts.Task;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import app.camera.EditStoreView;

import app.album.picker.MediaFileUtil;
import album.model.AlbumItem;
import album.model.MediaItem3;
import app.base.common.StringDecoder;
import app.sticker.edit.main.repo.model.AlbumStore;
import app.sticker.edit.main.stat.EventReporter;
import app.platform.content.sink.SinkForwarder;
import app.sticker.edit.main.widget.callback.Callback;
import app.sticker.edit.main.widget.panel.BasePanel;
import app.sticker.edit.main.widget.picker.edit.PickerConstants;
import app.sticker.edit.main.widget.picker.model.AlbumGroup;
import app.sticker.edit.main.widget.picker.data.model.AppContextHolder2;
import app.sticker.edit.main.widget.picker.data.model.BitmapChecker;
import app.sticker.edit.main.widget.picker.data.model.MediaGroup;

public class DisplayUtils extends BasePanel implements PanelListener {
    public SinkForwarder sinkForwarder;
    public ArrayList<MediaItem3> mediaItems;
    public View rootView;
    public String source;
    public int requestCode;
    public EditStoreView editStoreView;
    public int state = 1;

    public class Companion implements Callback {
        @Override
        public void onItemLongClick(int parent, String view, AppContextHolder2 id) {
        }

        @Override
        public void onSelect(final int id, final int position) {
            if (DisplayUtils.this.mediaItems != null && DisplayUtils.this.mediaItems.size() > 0 && ((int) ((MediaItem3) DisplayUtils.this.mediaItems.get(0)).getId()) == id) {
                DisplayUtils.this.showItems((List) DisplayUtils.this.mediaItems, id, true);
                return;
            }
            Task.callInBackground(new Callable<List<MediaItem3>>() {
                @Override
                public List<MediaItem3> call() throws Exception {
                    return MediaFileUtil.getMediaInAlbum(CameraApp.getGlobalContext(), id);
                }
            }).continueWith(new Continuation<List<MediaItem3>, Void>() {
                @Override
                public Void then(Task<List<MediaItem3>> recordTypes) throws Exception {
                    if (recordTypes.isFaulted()) {
                        return null;
                    }
                    DisplayUtils.this.showItems(recordTypes.getResult(), id, false);
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        }

        @Override
        public void onSend(final String item, final String uri) {
            if (2 == DisplayUtils.this.state) {
                EventReporter.sendMinimal(StringDecoder.decode(""), DisplayUtils.this.source, StringDecoder.decode(""), "", StringDecoder.decode(""), StringDecoder.decode(""));
            } else if (DisplayUtils.this.state == 0) {
                EventReporter.sendMinimal(StringDecoder.decode(""), DisplayUtils.this.source, StringDecoder.decode(""), "", StringDecoder.decode(""), StringDecoder.decode(""));
            } else if (10 == DisplayUtils.this.state) {
                EventReporter.sendMinimal(StringDecoder.decode(""), DisplayUtils.this.source, StringDecoder.decode(""), "", StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }

        @Override
        public void onItemClick(int i, String s, AppContextHolder2 mediaItem) {
            if (DisplayUtils.this.sinkForwarder != null) {
                DisplayUtils.this.sinkForwarder.sendTagged(mediaItem, DisplayUtils.this.requestCode);
            }
            if (1 == DisplayUtils.this.state) {
                DisplayUtils.this.editStoreView.setItemText(i, mediaItem.getName());
            }
        }
    }

    static {
        StringDecoder.decode("");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.source = StringDecoder.decode("");
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        if (this.rootView == null) {
            this.rootView = paramLayoutInflater.inflate(R.layout.qi, paramViewGroup, false);
            this.editStoreView = this.rootView.findViewById(R.id.nd);
            this.editStoreView.setReloadOnclickListener(v -> DisplayUtils.this.reloadAlbums());
        } else {
            ViewGroup parent = (ViewGroup) this.rootView.getParent();
            if (parent != null) {
                parent.removeView(this.rootView);
            }
        }
        return this.rootView;
    }

    @Override
    public void onPanelDetach() {
    }

    @Override
    public void onAttach() {
        Callback2.register(this);
    }

    public final void reloadAlbums() {
        int i = this.state;
        if (i == 1 || i == 3) {
            loadAlbums();
        } else if (i == 10) {
            loadMediaItems();
        }
    }

    public final void loadMediaItems() {
        Task.callInBackground(new Callable<ArrayList<MediaItem3>>() {
            @Override
            public ArrayList<MediaItem3> call() throws Exception {
                DisplayUtils.this.mediaItems = MediaFileUtil.getAlbums(CameraApp.getGlobalContext());
                return DisplayUtils.this.mediaItems;
            }
        }).continueWith(new Continuation<ArrayList<MediaItem3>, Void>() {
            @Override
            public Void then(Task<ArrayList<MediaItem3>> recordTypes) throws Exception {
                if (recordTypes.isFaulted()) {
                    DisplayUtils.this.editStoreView.showMessage(PickerConstants.EMPTY_MESSAGE);
                    return null;
                }
                DisplayUtils.this.showPicker();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final void showPicker() {
        if (this.mediaItems == null || this.mediaItems.isEmpty()) {
            this.editStoreView.showMessage(PickerConstants.EMPTY_MESSAGE);
            return;
        }
        ArrayList<AlbumGroup> groups = new ArrayList<>();
        MediaItem3 mediaItem = this.mediaItems.get(0);
        groups.add(new AlbumGroup((int) mediaItem.getId(), mediaItem.getName(), new ArrayList()));
        if (groups.isEmpty()) {
            this.editStoreView.showMessage(PickerConstants.EMPTY_MESSAGE);
            return;
        }
        this.editStoreView.setData(groups, false, new Companion(), null, this.source, this.state, getChildFragmentManager());
    }

    public final void loadAlbums() {
        Task.callInBackground(new Callable<List<AlbumItem>>() {
            @Override
            public List<AlbumItem> call() throws Exception {
                DisplayUtils.this.mediaItems = MediaFileUtil.getMedia(CameraApp.getGlobalContext());
                List<AlbumItem> _albums = AlbumStore.getAlbums().getState();
                List<AlbumItem> albums = new ArrayList<>();
                if (_albums.size() > 0) {
                    AlbumItem favoriteAlbumItem = null;
                    MediaItem3 lastGroup = null;
                    if (DisplayUtils.this.mediaItems != null && DisplayUtils.this.mediaItems.size() > 0) {
                        lastGroup = (MediaItem3) DisplayUtils.this.mediaItems.get(0);
                    }
                    for (AlbumItem _a : _albums) {
                        String favoriteImageFile = _a.getName();
                        if (favoriteImageFile != null && !favoriteImageFile.contains(StringDecoder.decode("")) && !favoriteImageFile.contains(StringDecoder.decode(""))) {
                            if (lastGroup == null || _a.getLastModified() != lastGroup.getId()) {
                                albums.add(_a);
                            } else {
                                favoriteAlbumItem = _a;
                            }
                        }
                    }
                    // The album matching the first media item goes to the front.
                    if (favoriteAlbumItem != null) {
                        albums.add(0, favoriteAlbumItem);
                    }
                }
                return albums;
            }
        }).continueWith(new Continuation<List<AlbumItem>, Void>() {
            @Override
            public Void then(Task<List<AlbumItem>> task) throws Exception {
                if (task.isFaulted()) {
                    DisplayUtils.this.showAlbums(null);
                    return null;
                }
                DisplayUtils.this.showAlbums((List) task.getResult());
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final void showAlbums(List<AlbumItem> list) {
        if (list == null || list.isEmpty()) {
            this.editStoreView.showMessage(PickerConstants.EMPTY_MESSAGE);
            return;
        }
        ArrayList<AlbumGroup> result = new ArrayList<>();
        Set<Long> albumIds = new HashSet<>();
        for (AlbumItem albumItem : list) {
            if (!albumIds.contains(albumItem.getLastModified())) {
                result.add(
                        new AlbumGroup(
                                (int) albumItem.getLastModified(),
                                albumItem.getName(),
                                new ArrayList<>()
                        )
                );
                albumIds.add(albumItem.getLastModified());
            }
        }
        if (result.isEmpty()) {
            this.editStoreView.showMessage(PickerConstants.EMPTY_MESSAGE);
        } else {
            this.editStoreView.setData(result, false, new Companion(), null, this.source, this.state, getChildFragmentManager());
        }
    }

    @Override
    public void onPanelResume() {
        if (!isShowing()) {
            reloadAlbums();
            setRefreshing(true);
        }
    }

    @Override
    public void onItemUpdated(int paramInt, String paramString) {
        if (this.editStoreView != null)
            this.editStoreView.setItemText(paramInt, paramString);
    }

    @Override
    public void refresh() {
        if (this.editStoreView == null)
            return;
        this.editStoreView.refreshAdapter();
    }

    public void setMode(int paramInt) {
        this.requestCode = paramInt;
        switch (paramInt) {
            default:
                return;
            case 16:
                this.state = 10;
                return;
            case 15:
                this.state = 3;
                return;
            case 14:
                break;
        }
        this.state = 1;
    }

    public void setSinkForwarder(SinkForwarder sinkForwarder) {
        this.sinkForwarder = sinkForwarder;
    }

    public final void showItems(List<MediaItem3> items, int mediaId, boolean showFolder) {
        ArrayList<MediaGroup> groups = new ArrayList<>();
        if (showFolder) {
            Map<String, List<MediaItem3>> itemMap = Collections.synchronizedMap(new LinkedHashMap());
            List<MediaItem3> mediaItems2 = null;
            for (int index = 0; index < items.size(); index++) {
                MediaItem3 mediaItem = items.get(index);
                if (itemMap.containsKey(mediaItem.getBucket())) {
                    itemMap.get(mediaItem.getBucket()).add(items.get(index));
                } else {
                    mediaItems2 = new ArrayList<>();
                    mediaItems2.add(mediaItem);
                    itemMap.put(mediaItem.getBucket(), mediaItems2);
                }
            }
            int folderPosition = 0;
            for (Map.Entry<String, List<MediaItem3>> data : itemMap.entrySet()) {
                String folderName = data.getKey();
                List<MediaItem3> datas = data.getValue();
                List<AppContextHolder2> contextHolder2s = new ArrayList<>();
                for (MediaItem3 a : datas) {
                    contextHolder2s.add(new AppContextHolder2(String.valueOf(a.getSize()), 0,
                                    "", 0, "",
                                    "", "", "", a.path, true,
                                    a.path, BitmapChecker.MEDIA_IMAGE, 0, 0, null, 0)
                    );
                }
                groups.add(
                        new MediaGroup(folderPosition, folderName.toString(),
                                "", "", "", contextHolder2s)
                );
                folderPosition++;
            }
            this.editStoreView.setGroups(mediaId, groups, false);
            return;
        }
        List<AppContextHolder2> contextHolder2s2 = new ArrayList<>();
        for (MediaItem3 a : items) {
            contextHolder2s2.add(new AppContextHolder2(String.valueOf(a.getSize()), 0, "",
                    0, "", "", "", "",
                    a.path, true, a.path,
                    BitmapChecker.MEDIA_IMAGE, 0, 0, null, 0));
        }
        groups.add(new MediaGroup(0, "", "", "",
                "", contextHolder2s2));
        this.editStoreView.setGroups(mediaId, groups, false);
    }
}
