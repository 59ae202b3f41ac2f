package app.base.common.album.page.album;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.camera.ExceptionLayout;

import app.base.common.StringDecoder;
import app.cache.disk.CallbackDispatcher;
import app.base.common.album.data.app.MaterialDownloadCallback;
import app.base.common.album.data.app.CallbackDefaults;
import app.ui.tree.ItemNode;
import app.base.common.album.data.core.common.AnimAlbum;
import app.base.common.album.data.core.kit.bean.AlbumEntry;
import app.base.common.album.data.core.kit.bean.AlbumMaterialItem;
import app.base.common.album.data.core.kit.bean.AlbumMaterialRepository;
import app.base.common.album.data.core.kit.common.AlbumLoadListener;
import app.base.common.album.data.core.kit.kit.AlbumMaterialDownloader;
import app.base.common.album.data.fragment.AlbumPage;
import app.base.common.album.data.listener.CallbackListener;
import app.platform.content.sink.SinkForwarder;
import callbacks.PageView;
import app.graphics.bitmap.ScreenUtils;
import app.core.bean.PageArgs;
import app.ui.anim.AnimUtils;
import app.photo.model.AbstractViewController;
import app.download.common.FileDownloadTask;

public class AlbumPagerController extends AbstractViewController<PageView> implements View.OnClickListener, ExceptionLayout.ReloadListener {

    public static final Integer MAX_COUNT;

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public Context context;
    public ExceptionLayout exceptionLayout;
    public CallbackDispatcher dispatcher;
    public String pendingKey = "";
    public String sessionId;
    public boolean attached = false;

    static {
        StringDecoder.decode("");
        MAX_COUNT = 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tj;
    }

    @Override
    public void onViewCreated() {
        attached = true;
        context = rootView.getContext();
        tabLayout = (TabLayout) rootView.findViewById(R.id.aup);
        exceptionLayout = (ExceptionLayout) rootView.findViewById(R.id.o2);
        viewPager = (ViewPager) rootView.findViewById(R.id.b_a);
        exceptionLayout.setReloadOnclickListener(this);
        startLoading();

        if (operation != null) operation.setMode(4);
    }

    @Override
    public void bindArgs(PageArgs args) {
        currentItem = args;
        sessionId = StringDecoder.decode("");
    }

    public final void startLoading() {
        exceptionLayout.setLayoutState(ExceptionLayout.State.LOADING);
        loadAlbums();
    }

    public final void loadAlbums() {
        exceptionLayout.setLayoutState(ExceptionLayout.State.LOADING);
        AlbumMaterialRepository.INSTANCE.load(context, 4, new AlbumLoadListener<List<ItemNode>>() {
            @Override
            public void onCancel(AnimAlbum result) {
                if (!isAttached()) {
                    return;
                }
                switch (result) {
                    case NETWORK_ERROR:
                        exceptionLayout.setLayoutState(ExceptionLayout.State.NO_NETWORK);
                        break;
                    case TIMEOUT:
                    case SERVER_ERROR:
                    case PARSE_ERROR:
                    case REQUEST_FAILED:
                    case CANCELLED:
                        exceptionLayout.setLayoutState(ExceptionLayout.State.ERROR);
                        break;
                    case NO_DATA:
                        exceptionLayout.setLayoutState(ExceptionLayout.State.EMPTY);
                        break;
                    default:
                        exceptionLayout.setLayoutState(ExceptionLayout.State.ERROR);
                        break;
                }
            }

            @Override
            public void onSelect(List<ItemNode> data, boolean data2) {
                if (!isAttached()) {
                    return;
                }
                setAlbums(data, data2);
            }
        });
    }

    public final void notifyEvent(AnimAlbum event, int msg) {
        if (!isAttached()) {
            return;
        }
        if (dispatcher == null) {
            return;
        }
        switch (event) {
            case NETWORK_ERROR:
                dispatcher.notifyNoNetwork(msg);
                break;
            case TIMEOUT:
            case SERVER_ERROR:
            case PARSE_ERROR:
            case REQUEST_FAILED:
            case CANCELLED:
                dispatcher.notifyLoadError(msg);
                break;
            case NO_DATA:
                dispatcher.notifyEmpty(msg);
                break;
            default:
                dispatcher.notifyLoadError(msg);
                break;
        }
    }

    public final void setAlbums(List<ItemNode> albums, Boolean newCreated) {
        if (!isAttached()) {
            return;
        }
        exceptionLayout.setLayoutState(ExceptionLayout.State.SUCCESS);
        ArrayList<ManagedAlbumPage> views = new ArrayList<>();
        HashMap<Integer, AlbumPage> ds = new HashMap<>();
        for (ItemNode album : albums) {
            AlbumPage view = new AlbumPage(album.getId(), album.getName(), true);
            view.setSize(ScreenUtils.dp2px(context, 4 * 16F), ScreenUtils.dp2px(context, 4 * 16F));
            view.setListener(new AlbumListener());
            view.setContext(sessionId);
            view.setEnabled(false);
            view.setVisible(true);
            ManagedAlbumPage managed = ManagedAlbumPage.create();
            managed.setPage(view);
            ds.put(album.getId(), view);
            views.add(managed);
            tabLayout.addTab(tabLayout.newTab());
        }
        tabLayout.setupWithViewPager(viewPager, false);

        AlbumPagerAdapter adapter = new AlbumPagerAdapter(((FragmentActivity) context).getSupportFragmentManager(), views);
        viewPager.setAdapter(adapter);
        if (viewPager.getParent() != null && viewPager.getParent() instanceof ViewGroup) {
            AnimUtils.clear((ViewGroup) viewPager.getParent());
        }
        dispatcher = new CallbackDispatcher(ds);

        //只有一个相册的时候，隐藏标签栏
        if (albums.size() == 1) {
            tabLayout.setVisibility(View.INVISIBLE);
        } else {
            for (int i = 0; i < albums.size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.a38, tabLayout, false);
                TextView textView = (TextView) view.findViewById(R.id.b4n);
                textView.setText(albums.get(i).getName());
                tabLayout.getTabAt(i).setCustomView(textView);
            }
        }
    }

    public final void openPicker(final int key, final int limit) {
        AlbumMaterialRepository.INSTANCE.show(context, 4, key, MAX_COUNT, limit, new AlbumLoadListener<List<AlbumEntry>>() {
            @Override
            public void onCancel(AnimAlbum result) {
                notifyEvent(result, key);
            }

            @Override
            public void onSelect(List<AlbumEntry> uris, boolean attendance) {
                notifyItems(uris, attendance, key);
            }
        });
    }

    public final void reportItem(int id, String back, AlbumMaterialItem image) {
        if (!isAttached()) {
            return;
        }
        if (dispatcher == null) {
            return;
        }
        if (operation != null) operation.applyItem(image);

        String text = "";
        switch (currentItem.requestCode) {
            case 23105:
                text = StringDecoder.decode("");
                break;
            case 23106:
                text = StringDecoder.decode("");
                break;
        }
        String page = StringDecoder.decode("");
        String id2 = "" + image.getKey();
        SinkForwarder.sendTagged(page, sessionId, text, back, id2);
    }

    @Override
    public void onDetach() {
        attached = false;
        rootView = null;
        tabLayout = null;
        exceptionLayout = null;
        viewPager = null;
        context = null;
        dispatcher = null;
    }

    @Override
    public void onReload() {
        exceptionLayout.setLayoutState(ExceptionLayout.State.LOADING);
        loadAlbums();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.j0) {
            if (operation != null) operation.close();
        } else if (id == R.id.ao2) {
            if (operation != null) operation.performAction();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final boolean isAttached() {
        return attached;
    }

    public final void notifyItems(final List<AlbumEntry> data, final boolean success, final int callback) {
        if (!isAttached()) return;
        if (dispatcher == null) {
            return;
        }
        dispatcher.notifyComplete(callback, data, success, false);
    }

    public class AlbumListener implements CallbackListener {

        @Override
        public void onSelect(final int key, final String value, final AlbumMaterialItem flag) {
            pendingKey = flag.getKey();
            AlbumMaterialDownloader.INSTANCE.start(context, flag, sessionId, new MaterialDownloadCallback() {
                @Override
                public void onProgress(int value) {
                    if (!isAttached()) {
                        return;
                    }
                    if (dispatcher == null) {
                        return;
                    }
                    dispatcher.notifyProgress(key, flag.getKey(), value);
                }

                @Override
                public void onSuccess(FileDownloadTask data) {
                    String path = data.getTargetFilePath();
                    if (!isAttached()) {
                        return;
                    }
                    if (dispatcher == null) {
                        return;
                    }
                    // 只应用最近一次选择的素材
                    if (flag.getKey().equals(pendingKey)) {
                        pendingKey = "";
                        flag.setDownloaded(true);
                        flag.setLocalPath(path);
                        reportItem(key, value, flag);
                    }
                    dispatcher.notifyFinish(key, flag.getKey(), path);
                }

                @Override
                public void onError(FileDownloadTask data) {
                    if (!isAttached()) {
                        return;
                    }
                    if (dispatcher == null) {
                        return;
                    }

                    dispatcher.notifyError(key, flag.getKey(), data);
                }

                @Override
                public void onCancel(FileDownloadTask data) {
                    CallbackDefaults.onCancel(this, data);
                }
            });
        }

        @Override
        public void onUpload(String page, String back) {
            String text = StringDecoder.decode("");
            String button = StringDecoder.decode("");
            SinkForwarder.sendTagged(button, sessionId, text, back, "" + page);
        }

        @Override
        public void onSelectItem(int id, String text, AlbumMaterialItem item) {
            reportItem(id, text, item);
        }

        @Override
        public void onProgress(final int help, final int limit) {
            openPicker(help, limit);
        }
    }
}
