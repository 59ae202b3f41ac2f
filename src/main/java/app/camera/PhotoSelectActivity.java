package app.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Continuation;
import bolts.Task;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.filter.camera.lite.puzzle.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import app.base.common.StringDecoder;
import app.platform.content.sink.EventLogger;
import app.permission.check.PermissionHelper;
import app.evdenor.resource.common.adapter.ImageMediaItem;
import app.evdenor.resource.common.adapter.ImageFolderItem;
import app.evdenor.resource.common.adapter.AlbumMediaLoader;
import app.evdenor.resource.common.adapter.PuzzleHostRegistry;
import app.evdenor.resource.common.adapter.AlbumPhotoTabAdapter;
import app.graphics.pattern.PatternFactory;
import app.puzzle.adapter.SelectedPictureAdapter;
import app.evdenor.resource.common.adapter.model.item.EnhanceSetting;
import app.graphics.pattern.BaseCellPattern;
import app.puzzle.resource.common.adapter.patterns.base.PatternItem;
import app.toast2.ToastUtils;
import app.editor.core.util.BaseActivity;
import app.shell.util.ThreadPool;
import app.puzzle.resource.util.config.PuzzleReportSettings;

public final class PhotoSelectActivity extends BaseActivity implements AlbumPhotoTabAdapter.Listener {
    public WeakHandler handler;
    public ArrayList<Bitmap> bitmaps = new ArrayList<>();
    public ArrayList<ImageMediaItem> models = new ArrayList<>();
    public TextView nextStep;
    public ArrayMap<String, Bitmap> bitmapCache = new ArrayMap<>();
    public final ArrayList<String> paths = new ArrayList<>();
    private final ArrayList<String> pendingPaths = new ArrayList<>();
    public PermissionHelper permissionHelper = new PermissionHelper();
    public AlbumPhotoTabAdapter selectAdapter;
    public TextView selectCount;
    public RelativeLayout selectPicLayout;
    public SelectedPictureAdapter selectedAdapter;
    public RecyclerView selectedPictures;
    public int screenWidth;
    public String source;
    public TabPagerHelper photoDisplay;
    public boolean shouldFinish;
    public boolean debug;
    public boolean paused;
    public final String tag = StringDecoder.decode("");

    public PhotoSelectActivity() {
        new LinkedHashMap();
    }

    public final void setListeners() {
        TabPagerHelper display = this.photoDisplay;
        if (display != null) {
            display.setReloadOnclickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    PhotoSelectActivity.this.loadData();
                }
            });
        }

        TextView nextView = this.nextStep;
        if (nextView != null) {
            nextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    if (PhotoSelectActivity.this.bitmaps.size() != 0) {
                        List<PatternItem> items = PatternFactory.getPatterns(PhotoSelectActivity.this.bitmaps.size());
                        if (items.size() != 0) {
                            PatternItem first = items.get(0);
                            int position = 0;
                            if (first instanceof EnhanceSetting) {
                                position = ((EnhanceSetting) first).getPosition();
                            } else if (first instanceof BaseCellPattern) {
                                position = ((BaseCellPattern) first).getMode();
                            }

                            PhotoSelectActivity.this.openPuzzleEdit(first, position);
                        }
                    }
                }
            });
        }

    }

    public final void initViews() {
        this.photoDisplay = (TabPagerHelper) this.findViewById(R.id.photo_display);
        this.selectedPictures = (RecyclerView) this.findViewById(R.id.rcv_selected_pictures);
        this.selectCount = (TextView) this.findViewById(R.id.tv_selected_sheets);
        this.nextStep = (TextView) this.findViewById(R.id.tv_next_step);
        this.selectPicLayout = (RelativeLayout) this.findViewById(R.id.rl_select_pic);
        this.setLoadingState(true);
        this.setupRecyclerView();
    }

    public final void setupRecyclerView() {
        this.selectedAdapter = new SelectedPictureAdapter(this, this.bitmaps);
        RecyclerView recyclerView = this.selectedPictures;
        if (recyclerView != null) {
            recyclerView.setAdapter(this.selectedAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
            recyclerView.setHasFixedSize(true);
        }

        SelectedPictureAdapter adapter = this.selectedAdapter;
        if (adapter != null) {
            adapter.setListener(position -> removeSelectedAt(position));
        }

    }

    public final void removeSelectedAt(int position) {
        // Out-of-range positions fall back to the first picture
        if (position < 0 || position > this.paths.size() - 1) {
            position = 0;
        }
        String path = this.paths.get(position);
        Bitmap bitmap = this.bitmapCache.remove(path);
        this.bitmaps.remove(bitmap);
        ImageMediaItem item = this.models.remove(position);
        this.paths.remove(path);
        AlbumPhotoTabAdapter adapter = this.selectAdapter;
        if (adapter != null) {
            adapter.deselectItem(item);
        }
        this.setLoadingState(this.bitmaps.size() == 0);
        this.updateCount();
        this.refreshPreview();
    }

    public final void updateCount() {
        TextView countView = this.selectCount;
        countView.setText(String.valueOf(this.bitmaps.size()));
        SelectedPictureAdapter adapter = this.selectedAdapter;
        adapter.notifyDataSetChanged();
    }

    public final void refreshPreview() {
    }

    public final void loadData() {
        this.paused = false;
        if (!this.permissionHelper.requestPermissionAlternate(this, StringDecoder.decode(""),
                true)) {
            TabPagerHelper display = this.photoDisplay;
            if (display != null) {
                display.setEditDisplayStatus(TabPagerHelper.TabCallbacks.LOADING);
            }

            Task.call(new Callable<List<ImageFolderItem>>() {
                @Override
                public final List<ImageFolderItem> call() {
                    return AlbumMediaLoader.getImageFolders(PhotoSelectActivity.this);
                }
            },
                    ThreadPool.getExecutor()).continueWith(new Continuation<List<ImageFolderItem>, Unit>() {

                @Override
                public Unit then(Task<List<ImageFolderItem>> task) {
                    if (PhotoSelectActivity.this.isFinishing()) {
                        return Unit.INSTANCE;
                    }
                    if (task.isFaulted()) {
                        TabPagerHelper display = PhotoSelectActivity.this.photoDisplay;
                        if (display != null) {
                            display.setEditDisplayStatus(TabPagerHelper.TabCallbacks.ERROR);
                        }

                    } else {
                        List<ImageFolderItem> result = task.getResult();
                        TabPagerHelper display = PhotoSelectActivity.this.photoDisplay;
                        if (display != null) {
                            display.setFragmentManager(PhotoSelectActivity.this.getSupportFragmentManager());
                        }

                        AlbumPhotoTabAdapter adapter = new AlbumPhotoTabAdapter();
                        adapter.setSelectListener((oldSize, before, newSize) -> {
                            adapter.notifyChildChanged(((Number) oldSize).intValue(), ((Number) before).intValue(),
                                    ((Number) newSize).intValue());
                            return Unit.INSTANCE;
                        });
                        PhotoSelectActivity.this.selectAdapter = adapter;
                        if (adapter != null) {
                            adapter.setListener(PhotoSelectActivity.this);
                        }

                        AlbumPhotoTabAdapter current = PhotoSelectActivity.this.selectAdapter;
                        if (current != null) {
                            current.setItems(result);
                        }

                        current = PhotoSelectActivity.this.selectAdapter;
                        if (current != null) {
                            current.setMaxCount(PhotoSelectActivity.this.getResources()
                                    .getInteger(R.integer.max_pictures_count));
                        }

                        display = PhotoSelectActivity.this.photoDisplay;
                        if (display != null) {
                            display.setEditDisplayAdapter(PhotoSelectActivity.this.selectAdapter);
                        }

                        if (result.isEmpty()) {
                            display = PhotoSelectActivity.this.photoDisplay;
                            if (display != null) {
                                display.setEditDisplayStatus(TabPagerHelper.TabCallbacks.EMPTY);
                            }
                        } else {
                            display = PhotoSelectActivity.this.photoDisplay;
                            if (display != null) {
                                display.setEditDisplayStatus(TabPagerHelper.TabCallbacks.CONTENT);
                            }
                        }

                    }
                    return Unit.INSTANCE;
                }
            }, Task.UI_THREAD_EXECUTOR);
        }
    }

    public final void loadBitmap(ImageMediaItem model) {
        Glide.with(this)
                .asBitmap()
                .load(model.getPath()).override(300, 300).format(DecodeFormat.PREFER_RGB_565)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (PhotoSelectActivity.this.pendingPaths.remove(model.getPath())
                                && !PhotoSelectActivity.this.paths.contains(model.getPath())) {
                            PhotoSelectActivity.this.bitmapCache.put(model.getPath(), resource);
                            PhotoSelectActivity.this.bitmaps.add(resource);
                            PhotoSelectActivity.this.models.add(model);
                            PhotoSelectActivity.this.paths.add(model.getPath());
                            PhotoSelectActivity.this.updateCount();
                            PhotoSelectActivity.this.refreshPreview();
                        }

                    }
                });
    }

    public final void setLoadingState(boolean isLoading) {
        ViewGroup picturesView = this.selectedPictures;
        if (picturesView != null) {
            picturesView.setVisibility(isLoading ? 8 : 0);
        }

        RelativeLayout layout = this.selectPicLayout;
        if (layout != null) {
            layout.setVisibility(!isLoading ? 0 : 8);
        }

    }

    public final void openPuzzleEdit(PatternItem item, int position) {
        Intent intent = new Intent(this, PuzzleEditActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.putStringArrayListExtra(StringDecoder.decode(""), this.paths);
        if (item instanceof EnhanceSetting) {
            intent.putExtra(StringDecoder.decode(""), 0);
        } else {
            intent.putExtra(StringDecoder.decode(""), 1);
        }

        intent.putExtra(StringDecoder.decode(""), this.paths.size());
        intent.putExtra(StringDecoder.decode(""), position);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), this.shouldFinish);
        this.startActivity(intent);
        if (this.shouldFinish) {
            this.finish();
        }

    }

    public final void handleIntent() {
        Intent intent = this.getIntent();
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null && TextUtils.equals(data.getScheme(),
                    StringDecoder.decode(""))) {
                this.source = StringDecoder.decode("");
            }
        }

    }

    public final void logScreenEvent() {
        EventLogger logger = PuzzleHostRegistry.getEventLogger();
        if (logger != null) {
            String eventName = StringDecoder.decode("");
            String eventSource = this.source;
            logger.logEvent(eventName, eventSource == null ? "" : eventSource, null, null, 0,
                    PuzzleReportSettings
                            .getInstance(this.getApplicationContext()).getReportValue(), null);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_puzzle_v2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9000 && PermissionHelper.isGranted(this, this.permissionHelper.getPermission())) {
            this.loadData();
        }

    }

    @Override
    public void onItemSelected(ImageMediaItem item, int position) {
        Message message = Message.obtain();
        message.what = 120;
        message.obj = item;
        this.pendingPaths.add(item.getPath());
        WeakHandler messageHandler = this.handler;
        if (messageHandler != null) {
            messageHandler.sendMessage(message);
        }

        this.setLoadingState(false);
        RequestBuilder<Drawable> request = Glide.with(this).load(item.getPath());
        int size = this.screenWidth;
        request.preload(size, size);
    }

    @Override
    public void onItemDeselected(ImageMediaItem item, int position) {
        this.pendingPaths.remove(item.getPath());
        Bitmap bitmap = this.bitmapCache.remove(item.getPath());
        this.bitmaps.remove(bitmap);
        this.models.remove(item);
        this.paths.remove(item.getPath());
        this.setLoadingState(this.bitmaps.size() == 0);
        this.updateCount();
        this.refreshPreview();
    }

    @Override
    public void onLimitReached() {
        ToastUtils.show(this, R.string.already_reached_limit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.handler = new WeakHandler(this);
        this.screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        this.source = this.getIntent().getStringExtra(StringDecoder.decode(""));
        if (TextUtils.equals(StringDecoder.decode(""), this.source)) {
            this.shouldFinish = true;
        }

        if (this.debug) {
            Log.d(this.tag,
                    StringDecoder.decode("") + this.source
                            + StringDecoder.decode("") + this.shouldFinish);
        }

        this.initViews();
        this.setListeners();
        this.loadData();
        this.handleIntent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.bitmapCache.clear();
        this.bitmaps.clear();
        this.models.clear();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        this.handleIntent();
    }

    @Override
    public void onPause() {
        super.onPause();
        TabPagerHelper display = this.photoDisplay;
        if (display != null) {
            display.pause();
        }

        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.paused) {
            TabPagerHelper display = this.photoDisplay;
            if (display != null) {
                display.resume();
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        this.logScreenEvent();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public static final class WeakHandler extends Handler {
        public final WeakReference<PhotoSelectActivity> activityRef;

        public WeakHandler(PhotoSelectActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 120) {
                PhotoSelectActivity activity = activityRef.get();
                if (activity != null) {
                    Object obj = message.obj;
                    // Load the thumbnail of the picture that was just selected
                    activity.loadBitmap((ImageMediaItem) obj);
                }
            }
        }
    }
}
