package app.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.filter.camera.lite.puzzle.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import app.base.common.StringDecoder;
import app.evdenor.resource.common.adapter.HorizontalSpaceItemDecoration;
import app.evdenor.resource.common.adapter.PuzzleHostRegistry;
import app.evdenor.resource.common.adapter.AlbumPhotoTabAdapter;
import app.evdenor.resource.common.adapter.AlbumMediaLoader;
import app.evdenor.resource.common.adapter.PuzzleLayoutAdapter;
import app.evdenor.resource.common.adapter.ImageMediaItem;
import app.evdenor.resource.common.adapter.ImageFolderItem;
import app.graphics.pattern.PatternFactory;
import app.evdenor.resource.common.adapter.model.item.EnhanceSetting;
import app.shell.util.ThreadPool;
import app.permission.check.PermissionHelper;
import app.editor.core.util.BaseActivity;
import app.toast2.ToastUtils;
import app.platform.content.sink.EventLogger;
import app.puzzle.resource.util.config.PuzzleReportSettings;

/**
 * Select materials for puzzles
 */

public final class PuzzleActivity extends BaseActivity implements AlbumPhotoTabAdapter.Listener {

    private static final int CHILD_UPDATE_SCROLL = 119;
    private static final int PUZZLE_PREVIEW_DELAY = 120;

    public TabPagerHelper displayView;
    public RecyclerView recyclerView;
    public View emptyView;

    public PuzzleLayoutAdapter faceShapeAdapter;
    public AlbumPhotoTabAdapter commentAdapter;

    public PuzzleHandler handler;
    public ArrayList<Bitmap> bitmaps = new ArrayList<>();
    public ArrayMap<String, Bitmap> bitmapCache = new ArrayMap<>();
    public final ArrayList<String> selectedPaths = new ArrayList<>();
    private final ArrayList<String> pendingPaths = new ArrayList<>();


    public int screenWidth;

    public String sourceTag;

    public PermissionHelper permissionHelper = new PermissionHelper();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9000 &&
                PermissionHelper.isGranted(PuzzleActivity.this, permissionHelper.getPermission())) {
            loadAlbums();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_puzzle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handler = new PuzzleHandler(this);

        screenWidth = getResources().getDisplayMetrics().widthPixels;

        sourceTag = getIntent().getStringExtra(StringDecoder.decode(""));

        initViews();

        bindListeners();

        loadAlbums();

        handleIntentData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bitmapCache.clear();
        bitmaps.clear();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntentData();
    }

    @Override
    public void onStart() {
        super.onStart();
        reportScreen();
    }

    public final void bindListeners() {
        if (faceShapeAdapter != null) {
            faceShapeAdapter.setListener((model, position) -> {
                Intent intent = new Intent(this, PuzzleEditActivity.class);
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                intent.putStringArrayListExtra(StringDecoder.decode(""), selectedPaths);
                if (model instanceof EnhanceSetting) {
                    intent.putExtra(StringDecoder.decode(""), 0);
                } else {
                    intent.putExtra(StringDecoder.decode(""), 1);
                }
                intent.putExtra(StringDecoder.decode(""), selectedPaths.size());
                intent.putExtra(StringDecoder.decode(""), position);
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                startActivity(intent);
            });
        }

        if (displayView != null) {
            displayView.setReloadOnclickListener(v -> loadAlbums());
        }
    }

    public final void handleIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null && TextUtils.equals(data.getScheme(), StringDecoder.decode(""))) {
                sourceTag = StringDecoder.decode("");
            }
        }
    }

    public final void loadAlbums() {
        if (permissionHelper.requestPermissionAlternate(this, StringDecoder.decode(""), true)) {
            return;
        }

        if (displayView != null) {
            displayView.setEditDisplayStatus(TabPagerHelper.TabCallbacks.LOADING);
        }

        Task.call(() -> AlbumMediaLoader.getImageFolders(PuzzleActivity.this),
                ThreadPool.getExecutor()).continueWith(task -> {
                    if (isFinishing()) {
                        return Unit.INSTANCE;
                    }
                    if (task.isFaulted()) {
                        if (displayView != null) {
                            displayView.setEditDisplayStatus(TabPagerHelper.TabCallbacks.ERROR);
                        }
                    } else {
                        List<ImageFolderItem> imageMedias = task.getResult();
                        if (displayView != null) {
                            displayView.setFragmentManager(getSupportFragmentManager());
                        }
                        commentAdapter = new AlbumPhotoTabAdapter();
                        if (commentAdapter != null) {
                            commentAdapter.setListener(this);
                        }
                        if (commentAdapter != null) {
                            commentAdapter.setItems(imageMedias);
                        }
                        if (commentAdapter != null) {
                            commentAdapter.setMaxCount(getResources().getInteger(R.integer.max_pictures_count));
                        }
                        if (displayView != null) {
                            Intrinsics.checkNotNull(commentAdapter);
                            displayView.setEditDisplayAdapter(commentAdapter);
                        }

                        if (imageMedias.isEmpty()) {
                            if (displayView != null) {
                                displayView.setEditDisplayStatus(TabPagerHelper.TabCallbacks.EMPTY);
                            }
                        } else {
                            if (displayView != null) {
                                displayView.setEditDisplayStatus(TabPagerHelper.TabCallbacks.CONTENT);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void onItemSelected(ImageMediaItem imageMedia, int position) {

        Message message = Message.obtain();
        message.what = PUZZLE_PREVIEW_DELAY;
        message.obj = imageMedia.getPath();
        pendingPaths.add(imageMedia.getPath());
        if (handler != null) {
            handler.sendMessage(message);
        }
        setEmptyVisible(false);

        Glide.with(PuzzleActivity.this)
                .load(imageMedia.getPath())
                .preload(screenWidth, screenWidth);
    }

    @Override
    public void onLimitReached() {
        ToastUtils.showToast(PuzzleActivity.this,
                R.string.already_reached_limit);
    }

    @Override
    public void onItemDeselected(ImageMediaItem imageMedia, int position) {
        pendingPaths.remove(imageMedia.getPath());
        Bitmap bitmap = bitmapCache.remove(imageMedia.getPath());
        TypeIntrinsics.asMutableCollection(bitmaps).remove(bitmap);
        selectedPaths.remove(imageMedia.getPath());

        setEmptyVisible(bitmaps.size() == 0);

        notifyBitmapsChanged();
    }

    public final void initViews() {

        displayView = findViewById(R.id.photo_display);
        recyclerView = findViewById(R.id.puzzle_list);
        emptyView = findViewById(R.id.fl_empty_container);
        TextView textView = findViewById(R.id.tv_empty_desc);
        textView.setText(getString(R.string.select_tip));

        faceShapeAdapter = new PuzzleLayoutAdapter();
        if (recyclerView != null) {
            recyclerView.setAdapter(faceShapeAdapter);
            recyclerView.setLayoutManager(
                    new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(this));
            recyclerView.setHasFixedSize(true);
        }

        setEmptyVisible(true);
    }

    public final void setEmptyVisible(boolean visible) {
        if (emptyView != null) {
            emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    public final void loadPreview(final String path) {
        Glide.with(PuzzleActivity.this)
                .asBitmap()
                .load(path)
                .override(300, 300)
                .format(DecodeFormat.PREFER_RGB_565)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        if (!pendingPaths.remove(path)) {
                            return;
                        }
                        bitmapCache.put(path, resource);
                        bitmaps.add(resource);
                        selectedPaths.add(path);
                        Handler handler = PuzzleActivity.this.handler;
                        if (handler != null) {
                            handler.sendEmptyMessage(CHILD_UPDATE_SCROLL);
                        }
                    }
                });
    }

    public final void reportScreen() {
        EventLogger logger = PuzzleHostRegistry.getEventLogger();
        if (logger != null) {
            logger.logEvent(StringDecoder.decode(""), sourceTag != null ? sourceTag : "", null, null, 0,
                    PuzzleReportSettings.getInstance(getApplicationContext()).getReportValue(), null);
        }
    }

    public final void notifyBitmapsChanged() {
        if (recyclerView != null) {
            recyclerView.post(() -> {
                if (faceShapeAdapter != null) {
                    faceShapeAdapter.setData(PatternFactory.getPatterns(bitmaps.size()), bitmaps);
                }
            });
        }
    }

    public static final class PuzzleHandler extends Handler {

        public final WeakReference<PuzzleActivity> activityRef;

        public PuzzleHandler(PuzzleActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PUZZLE_PREVIEW_DELAY:
                    PuzzleActivity activity = activityRef.get();
                    if (activity != null) {
                        Object obj = msg.obj;
                        Intrinsics.checkNotNull(obj, StringDecoder.decode(""));
                        activity.loadPreview((String) obj);
                    }
                    break;

                case CHILD_UPDATE_SCROLL:
                    activity = activityRef.get();
                    if (activity != null) {
                        activity.notifyBitmapsChanged();
                    }
                    break;

                default:
                    break;
            }
        }
    }

}
