package com.bramerel.edit.gallery.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import bolts.Continuation;
import bolts.Task;

import com.bramerel.edit.gallery.R;
import com.bramerel.edit.gallery.widget.crop.AlbumCropView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import album.data.ThumbnailItem;
import album.model.MediaItem3;
import app.album.picker.AlbumPicker;
import app.graphics.bitmap.BitmapUtils;
import app.album.picker.SelectionState;
import app.graphics.bitmap.FileUtils;
import app.graphics.bitmap.ScreenUtils;
import app.shell.activity.BaseLayoutActivity;
import app.shell.util.AppContextHolder;
import app.base.common.StringDecoder;
import app.camera.util.FileUtil;

public final class AlbumCropActivity extends BaseLayoutActivity implements AlbumCropView.CropListener {
    public static final String EXTRA_PATH = StringDecoder.decode("");
    public float cropHeight = -1.0f;
    public float cropWidth = -1.0f;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_album_crop;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView iv_close = (ImageView) _$_findCachedViewById(R.id.iv_close);
        if (iv_close != null) {
            iv_close.setOnClickListener(view -> onCloseClick(this, view));
        }
        ImageView iv_finish = (ImageView) _$_findCachedViewById(R.id.iv_finish);
        if (iv_finish != null) {
            iv_finish.setOnClickListener(view -> onFinishClick(this, view));
        }
        AlbumCropView fl_crop_view = (AlbumCropView) _$_findCachedViewById(R.id.fl_crop_view);
        if (fl_crop_view != null) {
            fl_crop_view.setMListener(this);
        }
        AlbumPicker firstEntry = SelectionState.INSTANCE.getFirstEntry();
        this.cropWidth = firstEntry != null ? firstEntry.getCropWidth() : -1.0f;
        firstEntry = SelectionState.INSTANCE.getFirstEntry();
        this.cropHeight = firstEntry != null ? firstEntry.getCropHeight() : -1.0f;
        Intent intent = getIntent();
        if (intent != null) {
            String savePath = intent.getStringExtra(EXTRA_PATH);
            if (savePath != null) {
                Task.callInBackground(() -> loadCropResult(savePath, this)).continueWith(task -> onCropResultLoaded(this, task), Task.UI_THREAD_EXECUTOR);
            }
        }
    }

    public static final void onCloseClick(AlbumCropActivity activity, View view) {
        activity.onBackPressed();
    }

    public static final void onFinishClick(AlbumCropActivity activity, View view) {
        AlbumCropView fl_crop_view = (AlbumCropView) activity._$_findCachedViewById(R.id.fl_crop_view);
        if (fl_crop_view != null) {
            fl_crop_view.doCrop();
        }
    }

    public static final ThumbnailItem loadCropResult(String savePath, AlbumCropActivity activity) {
        Bitmap source = null;
        try {
            android.graphics.Point size = ScreenUtils.getRealScreenSize(AppContextHolder.getContext());
            source = BitmapUtils.decodeFileScaled(savePath, size.x, size.y, true, Bitmap.Config.ARGB_8888);
        } catch (Exception ignore) {
        }
        if (source == null) {
            return new ThumbnailItem(0, null, "", 2, null);
        }
        Bitmap originBitmap;
        try {
            originBitmap = source; // decodeFileScaled turns it upright by its orientation tag
        } catch (Exception ignore) {
            originBitmap = source;
        }

        if (source.getHeight() != 0 && (activity.cropWidth == -1.0F) == false && (activity.cropHeight == -1.0F) == false && (activity.cropHeight == 0.0F) == false) {
            float origin = ((float) source.getWidth()) / ((float) source.getHeight());
            float ratio = activity.cropWidth / activity.cropHeight;
            if (origin >= ratio - 0.01 && origin <= ratio + 0.01) {
                // 比例一致，直接保存
                return new ThumbnailItem(0, null, activity.saveBitmapToCache(activity, originBitmap), 2, null);
            } else {
                // 比例不一致，交给裁剪视图处理
                return new ThumbnailItem(2, originBitmap, null, 4, null);
            }
        } else {
            return new ThumbnailItem(1, originBitmap, null, 4, null);
        }
    }

    public static final Unit onCropResultLoaded(AlbumCropActivity activity, Task task) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        if (((ThumbnailItem) task.getResult()).getType() == 0) {
            if (((ThumbnailItem) task.getResult()).getTitle().length() > 0) {
                AlbumPicker firstEntry = SelectionState.INSTANCE.getFirstEntry();
                if (firstEntry != null && firstEntry.isSingleSelect()) {
                    // 单选直接返回结果
                    Intent data = new Intent();
                    data.setData(Uri.parse(((ThumbnailItem) task.getResult()).getTitle()));
                    activity.setResult(5000, data);
                } else {
                    // 多选交给选择器处理
                    ArrayList<MediaItem3> pairs = new ArrayList<>();
                    MediaItem3 mediaItem = new MediaItem3(activity);
                    mediaItem.path = ((ThumbnailItem) task.getResult()).getTitle();
                    pairs.add(mediaItem);
                    AlbumPicker firstEntry2 = SelectionState.INSTANCE.getFirstEntry();
                    if (firstEntry2 != null) {
                        firstEntry2.loadBitmap(activity, pairs, false);
                    }
                }
                activity.finish(); // 关闭裁剪页
            }
        } else if ((((ThumbnailItem) task.getResult()).getType() == 1 || ((ThumbnailItem) task.getResult()).getType() == 2) && ((ThumbnailItem) task.getResult()).getBitmap() != null) {
            // 设置新的bitmap，交给裁剪视图处理
            AlbumCropView fl_crop_view = (AlbumCropView) activity._$_findCachedViewById(R.id.fl_crop_view);
            if (fl_crop_view != null) {
                fl_crop_view.setBitmap(((ThumbnailItem) task.getResult()).getBitmap(), (int) activity.cropWidth, (int) activity.cropHeight);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onDestroy() {
        AlbumCropView fl_crop_view = (AlbumCropView) _$_findCachedViewById(R.id.fl_crop_view);
        if (fl_crop_view != null) {
            fl_crop_view.release();
        }
        super.onDestroy();
    }

    @Override
    public void onCropComplete(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        if (!isFinishing() && !isDestroyed()) {
            final BaseLayoutActivity activity = this;
            saveBitmapAndCallback(activity, bitmap, new Function1<String, Unit>() {
                public void onPathSelected(String path) {
                    if (!isFinishing() && !isDestroyed()) {
                        if (path.length() > 0) {
                            AlbumPicker firstEntry = SelectionState.INSTANCE.getFirstEntry();
                            if (firstEntry != null && firstEntry.isSingleSelect()) {
                                // 单选直接返回结果
                                Intent data = new Intent();
                                data.setData(Uri.parse(path));
                                activity.setResult(5000, data);
                            } else {
                                // 多选交给选择器处理
                                ArrayList<MediaItem3> pairs = new ArrayList<>();
                                MediaItem3 mediaItem = new MediaItem3(activity);
                                mediaItem.path = path;
                                pairs.add(mediaItem);
                                AlbumPicker firstEntry2 = SelectionState.INSTANCE.getFirstEntry();
                                if (firstEntry2 != null) {
                                    firstEntry2.loadBitmap(activity, pairs, false);
                                }
                            }
                            activity.finish(); // 关闭裁剪页
                        }
                    }
                }

                @Override
                public Unit invoke(String path) {
                    onPathSelected(path);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final void saveBitmapAndCallback(Context context, Bitmap bitmap, Function1<? super String, Unit> callback) {
        Task<String> call = Task.callInBackground(() -> saveBitmapInBackground(this, context, bitmap));
        call.continueWith(new Continuation<String, Void>() {
            @Override
            public Void then(Task<String> task) {
                Function1<? super String, Unit> resultCallback = callback;
                if (resultCallback != null) {
                    resultCallback.invoke(task.getResult());
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public static final String saveBitmapInBackground(AlbumCropActivity activity, Context context, Bitmap bitmap) {
        return activity.saveBitmapToCache(context, bitmap);
    }

    public final String saveBitmapToCache(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        // 保存失败时返回空路径
        String path = "";
        try {
            String cachePath = new java.io.File(context.getApplicationContext().getCacheDir(), StringDecoder.decode("") + System.currentTimeMillis()).getPath();
            FileUtils.saveBitmap(this, bitmap, cachePath, false, 100);
            path = cachePath;
        } catch (OutOfMemoryError e) {
        } catch (Exception e2) {
        }
        return path;
    }

    public View _$_findCachedViewById(int i) {
        Map map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                map.put(Integer.valueOf(i), view);
            } else {
                view = (View) null;
            }
        }
        return view;
    }
}
