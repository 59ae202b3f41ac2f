package app.base.common.album.data.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.base.common.album.data.core.common.AnimAlbum;
import app.base.common.album.data.core.kit.bean.AlbumEntry;
import app.base.common.album.data.core.kit.bean.AlbumMaterialItem;
import app.base.common.album.data.listener.CallbackListener;
import app.camera.ExceptionLayout;
import app.download.common.FileDownloadTask;

/**
 * One category of the album page: a grid of its materials. It asks the album for its list through
 * its listener and shows what the album hands it; a tap picks a material (downloaded first when it
 * is not at hand).
 */
public class AlbumPage extends Fragment implements ExceptionLayout.ReloadListener {
    public int id;
    public String name;
    public boolean flag;
    public int itemWidth;
    public int itemHeight;
    public CallbackListener listener;
    public String sessionId;
    public boolean enabled;
    public boolean visible;
    public final List<AlbumEntry> entries = new ArrayList<>();
    public boolean more;
    public AnimAlbum state;
    public String downloadingKey;
    public ExceptionLayout exceptionLayout;
    public RecyclerView listView;

    public AlbumPage() {
    }

    public AlbumPage(int id, String name, boolean flag) {
        this.id = id;
        this.name = name;
        this.flag = flag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            id = savedInstanceState.getInt("album_page_id", id);
            name = savedInstanceState.getString("album_page_name", name);
            flag = savedInstanceState.getBoolean("album_page_flag", flag);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("album_page_id", id);
        outState.putString("album_page_name", name);
        outState.putBoolean("album_page_flag", flag);
    }

    public void setSize(int width, int height) {
        this.itemWidth = width;
        this.itemHeight = height;
    }

    public void setListener(CallbackListener listener) {
        this.listener = listener;
    }

    public void setContext(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        listView = new RecyclerView(inflater.getContext());
        listView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        listView.setAdapter(new EntryAdapter());
        root.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        exceptionLayout = new ExceptionLayout(inflater.getContext());
        exceptionLayout.setReloadOnclickListener(this);
        root.addView(exceptionLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        if (entries.isEmpty()) {
            onReload();
        } else {
            showState(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        exceptionLayout = null;
        listView = null;
    }

    /** Asks the album for the page's list (again). */
    @Override
    public void onReload() {
        if (exceptionLayout != null) {
            exceptionLayout.setLayoutState(ExceptionLayout.State.LOADING);
        }
        if (listener != null) {
            listener.onProgress(id, entries.size());
        }
    }

    /** Why the list could not be had, or null once it is there. */
    public void showState(AnimAlbum state) {
        this.state = state;
        if (exceptionLayout == null) {
            return;
        }
        if (state == null) {
            exceptionLayout.setLayoutState(ExceptionLayout.State.SUCCESS);
        } else if (state == AnimAlbum.NETWORK_ERROR) {
            exceptionLayout.setLayoutState(ExceptionLayout.State.NO_NETWORK);
        } else if (state == AnimAlbum.NO_DATA) {
            exceptionLayout.setLayoutState(ExceptionLayout.State.EMPTY);
        } else {
            exceptionLayout.setLayoutState(ExceptionLayout.State.ERROR);
        }
    }

    public void addEntries(List<AlbumEntry> list, boolean more, boolean replace) {
        if (replace) {
            entries.clear();
        }
        entries.addAll(list);
        this.more = more;
        showState(entries.isEmpty() ? AnimAlbum.NO_DATA : null);
        if (listView != null && listView.getAdapter() != null) {
            listView.getAdapter().notifyDataSetChanged();
        }
    }

    public void onDownloadProgress(String key, int progress) {
        downloadingKey = key;
    }

    public void onDownloadFinish(String key, String path) {
        if (key.equals(downloadingKey)) {
            downloadingKey = null;
        }
        if (listView != null && listView.getAdapter() != null) {
            listView.getAdapter().notifyDataSetChanged();
        }
    }

    public void onDownloadError(String key, FileDownloadTask task) {
        if (key.equals(downloadingKey)) {
            downloadingKey = null;
        }
        if (listView != null && listView.getAdapter() != null) {
            listView.getAdapter().notifyDataSetChanged();
        }
    }

    /** A tap on a material: one at hand is used at once, another is downloaded first. */
    public void pick(AlbumMaterialItem item) {
        if (listener == null) {
            return;
        }
        listener.onUpload(item.getKey(), name);
        if (item.downloaded) {
            listener.onSelectItem(id, name, item);
        } else {
            downloadingKey = item.getKey();
            if (listView != null && listView.getAdapter() != null) {
                listView.getAdapter().notifyDataSetChanged();
            }
            listener.onSelect(id, name, item);
        }
    }

    public final class EntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    itemWidth > 0 ? itemWidth : ViewGroup.LayoutParams.MATCH_PARENT,
                    itemHeight > 0 ? itemHeight : ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AlbumMaterialItem item = entries.get(position).item;
            ImageView view = (ImageView) holder.itemView;
            Glide.with(view).load(item.localPath != null ? item.localPath : item.url).into(view);
            view.setAlpha(item.getKey().equals(downloadingKey) ? 0.5f : 1f);
            view.setOnClickListener(v -> pick(item));
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }
    }
}
