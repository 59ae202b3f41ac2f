package app.filter.core.edit.ui.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbezo.camerahorcts.R;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.camera.HideableLayout;
import app.camera.StickerContainer2;

import app.graphics.core.core.core.bean.BaseStickerBean;
import app.sticker.core.base.core.StickerCallback;
import app.widget.base.OptionView;
import app.widget.model.PreviewItem;
import app.photo.model.ViewController;
import app.graphics.bitmap.BitmapUtils;
import app.filter.core.base.common.DisplayUtils;
import app.toast2.ToastUtils;
import app.base.common.StringDecoder;
import callbacks.PageListener;
import app.filter.core.edit.data.common.TileItem;
import app.tile.spec.TileSpec;
import app.filter.core.edit.data.common.state.SpecPair;
import app.filter.core.edit.page.preview.item.BitmapChecker;
import app.filter.core.edit.render.RenderSnapshot;
import app.filter.core.edit.render.common.BitmapStore;
import app.filter.core.edit.stats.EventTracker;
import app.filter.core.edit.ui.base.EditListener;
import app.ui.tree.ItemNode;
import app.filter.core.edit.ui.base.ResultHost;
import app.filter.core.edit.ui.core.StickerPage;
import app.filter.core.edit.ui.model.EditController;
import app.camera.util.FileUtil;
import app.camera.util.MediaIndexer;
import app.filter.core.edit.utils.UIUtils;

public class ResultKt extends ItemNode<ResultHost> {
    public HideableLayout overlay;
    public StickerContainer2 stickerContainer;
    public Callback2 pageController;
    public EditController editor;
    public ExecutorService executor;

    public Activity activity;
    public String resultPath;
    public boolean isTemp;

    public ImageView undoButton;
    public ImageView redoButton;
    public ImageView saveButton;
    public View backButton;
    public View previewView;
    public ImageView hintView;
    public TextView labelView;
    public FrameLayout container;
    public boolean loading = false;

    public ResultKt(Activity activity, EditController editor, boolean isTemp) {
        this.activity = activity;
        this.editor = editor;
        this.isTemp = isTemp;
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public boolean onBackPressed() {
        if (overlay != null && overlay.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (pageController != null) {
            ViewController state = pageController.getState();
            if (state != null) {
                OptionView item = (OptionView) state.getView();
                item.close(); // 先关闭选项
                return false;
            }
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zj;
    }

    @Override
    public void onResume() {
        if (pageController != null) {
            pageController.onResume();
        }
    }

    public final void setControlsVisible(boolean back, boolean edit, boolean preview) {
        setVisible(backButton, back);
        setVisible(saveButton, preview);
        if (!preview && hintView != null) {
            hintView.setVisibility(View.INVISIBLE); // 在没有图片的情况下，不预览图标
        }
        setVisible(redoButton, edit);
        setVisible(undoButton, edit);
    }

    public final void setVisible(View view, boolean show) {
        if (view == null) return;
        view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onViewCreated() {
        overlay = rootView.findViewById(R.id.a9e);

        undoButton = rootView.findViewById(R.id.b6j);
        undoButton.setOnClickListener(clickListener);

        redoButton = rootView.findViewById(R.id.ajf);
        redoButton.setOnClickListener(clickListener);

        backButton = rootView.findViewById(R.id.dn);
        backButton.setOnClickListener(clickListener);

        previewView = rootView.findViewById(R.id.b9c);
        previewView.setOnTouchListener(previewTouchListener);

        saveButton = rootView.findViewById(R.id.ao2);
        if (isTemp) {
            saveButton.setImageResource(R.drawable.aj4);
        } else {
            saveButton.setImageResource(R.drawable.amz);
        }
        labelView = rootView.findViewById(R.id.ao6);
        hintView = rootView.findViewById(R.id.a2j);

        saveButton.setOnClickListener(clickListener);
        labelView.setOnClickListener(clickListener);
        labelView.setVisibility(View.GONE);
        saveButton.setVisibility(View.VISIBLE);

        stickerContainer = rootView.findViewById(R.id.n_);
        container = rootView.findViewById(R.id.adm);

        setupEditListener();
        setupController();
    }

    public final void applyEditResult(TileItem item, boolean isUndo) {
        if (item == null) return;
        if (item.kind == 101) {
            SpecPair spec = item.fallback;
            TileSpec bean;
            if (isUndo) {
                bean = spec.first;
            } else {
                bean = spec.second;
            }
            editor.getCurrent().fallback = bean;
            stickerContainer.setEditRendererBean(bean.first.layer);
            if (pageController.getCurrentPage() instanceof StickerPage) {
                ((StickerPage) pageController.getCurrentPage()).setEditRendererBean(bean.first.layer);
            }
            updateButtons();
        }
    }

    public final void saveBackground(boolean isBlurred) {
        if (!UIUtils.allowShortClick()) {
            return;
        }
        if (loading) {
            return;
        }
        if (FileUtil.getMimeType() == 2) {
            ToastUtils.show(rootView.getContext(), R.string.a9o);
            return;
        }
        loading = true;
        postSticker(true, bitmap -> postSticker(false, bitmap1 -> {
            Task.callInBackground(() -> {
                String path = savePath(bitmap);
                resultPath = BitmapStore.create(activity, bitmap1, false);
                loading = false;
                return path;
            }).continueWith(task -> {
                loading = false;
                if (task.isFaulted()) {
                    return null;
                }
                host.onImageReady(task.getResult(), resultPath);
                return null;
            }, Task.UI_THREAD_EXECUTOR);
        }, 0), 0);
    }

    public void postSticker(boolean isBlurred, StickerCallback callback, int delay) {
        stickerContainer.postDelayed(() -> {
            stickerContainer.getStickerLayout().applySticker(isBlurred, callback);
        }, delay);
    }

    public final void setupController() {
        pageController = new Callback2(editor);
        pageController.setPageListener(new PageListener() {
            @Override
            public void onPagerSelected(ViewController state) {
                if (state == null) {
                    return;
                }
                if (pageController.isLoaded(state)) {
                    if (state instanceof BitmapChecker) {
                        ((BitmapChecker) state).onRecycle();
                    }
                    return;
                }
                PreviewItem item = state.getPreviewView();
                if (item == null) {
                    return;
                }
                if (stickerContainer.getBackgroundBitmap() == null) {
                    return;
                }
                pageController.clearState();
                int usage = item.kind;
                setControlsVisible(true, true, true);
                pageController.attach(state);
                String name = null;
                switch (item.kind) {
                    case 41001:
                        name = StringDecoder.decode("");
                        break;
                    case 41002:
                        name = StringDecoder.decode("");
                        break;
                    case 41003:
                        name = StringDecoder.decode("");
                        break;
                    case 41004:
                        name = StringDecoder.decode("");
                        break;
                    case 41005:
                        name = StringDecoder.decode("");
                        break;
                    case 41006:
                        name = StringDecoder.decode("");
                        break;
                    case 41007:
                        name = StringDecoder.decode("");
                        break;
                    case 41008:
                        name = StringDecoder.decode("");
                        break;
                }
                if (name != null) {
                    trackEvent(name);
                }
            }
        });
        container.addView(pageController.getView(LayoutInflater.from(rootView.getContext())));
        editor.attach(pageController);
    }

    public void trackEvent(String name) {
        EventTracker.track(StringDecoder.decode(""), name, null, null, null);
    }

    public final void updateButtons() {
        if (editor.getCurrent().canRedo()) {
            redoButton.setEnabled(true);
            redoButton.setAlpha(1.0f);
        } else {
            redoButton.setEnabled(false);
            redoButton.setAlpha(0.5f);
        }
        if (editor.getCurrent().canUndo()) {
            undoButton.setEnabled(true);
            undoButton.setAlpha(1.0f);
        } else {
            undoButton.setEnabled(false);
            undoButton.setAlpha(0.5f);
        }
    }

    public final void loadThumbnail(String path, BitmapCallback callback) {
        Task.call(() -> {
            Bitmap bitmap = null;
            try {
                Point point = DisplayUtils.getRealScreenSize(stickerContainer.getContext());
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                int width = Integer.MIN_VALUE;
                int height = Integer.MIN_VALUE;

                point.x = point.x * 3 / 2;

                if (options.outWidth > point.x) {
                    width = point.x;
                    height = options.outHeight * width / options.outWidth;
                } else if (options.outHeight > point.y) {
                    height = point.y;
                    width = options.outWidth * height / options.outHeight;
                }

                bitmap = Glide.with(stickerContainer.getContext())
                        .asBitmap().load(path).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .submit(width, height).get();


            } catch (Exception e) {
                // ignore
            }
            return bitmap;
        }, executor).continueWith(task -> {
            Bitmap result = task.getResult();
            if (result != null) {
                result = result.copy(Bitmap.Config.ARGB_8888, true);
                callback.onResult(result);
            } else {
                callback.onResult(null);
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final void setupEditListener() {
        EditListener listener = new EditListener() {
            @Override
            public void close() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

            }

            @Override
            public BaseStickerBean getEditRendererBean() {
                return stickerContainer.getEditRendererBean();
            }

            @Override
            public void onBeanChanged(BaseStickerBean bean) {
                stickerContainer.setEditRendererBean(bean);
            }

            @Override
            public void onEditStart() {
                if (pageController != null) {
                    pageController.getPreviewView();
                    RenderSnapshot p = stickerContainer.prepareBackgroundText("");
                    TileItem item = TileItem.of(editor.getCurrent(), p);
                    editor.getCurrent().attach(item);
                    updateButtons();
                }
            }
        };

        editor.register(41001, listener);
        editor.register(41002, listener);
        editor.register(41003, listener);
        editor.register(41004, listener);
        editor.register(41005, listener);
        editor.register(41006, listener);
        editor.register(41007, listener);
        editor.register(41008, listener);
    }

    public void setPreviewPath(String path) {
        if (TextUtils.isEmpty(path)) {
            setControlsVisible(true, false, false);
        } else {
            setControlsVisible(true, false, true);
            loadThumbnail(path, bitmap -> {
                if (bitmap == null) {
                    setControlsVisible(true, false, false);
                    return;
                }
                stickerContainer.setBitmap(bitmap);
                setControlsVisible(true, true, true);
                updateButtons();

                stickerContainer.loadBackgroundSticker();
                RenderSnapshot p = stickerContainer.prepareBackgroundText("");
                editor.getCurrent().fallback = TileSpec.fromCallback(p);
            });
        }
    }

    @Override
    public void onDestroy() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }

    public final String savePath(Bitmap bitmap) {
        if (isTemp) {
            String path = FileUtil.getTempPath(activity, StringDecoder.decode(""));
            BitmapUtils.saveBitmap(activity, bitmap, path, 100);
            return path;
        } else {
            String path = FileUtil.getCachePath(activity, StringDecoder.decode(""));
            BitmapUtils.saveBitmap(activity, bitmap, path, 100);
            File image = new File(path);
            MediaIndexer.insertVideoUri(image, activity, bitmap.getWidth(), bitmap.getHeight(), 0);
            activity.sendBroadcast(new Intent(StringDecoder.decode(""), Uri
                    .fromFile(image)));
            return path;
        }
    }

    public View.OnTouchListener previewTouchListener = (v, event) -> {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                stickerContainer.setPreviewMode(true);
                trackEvent(StringDecoder.decode(""));
                break;
            case MotionEvent.ACTION_UP:
                stickerContainer.setPreviewMode(false);
                break;
        }
        return true;
    };

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dn:
                    if (onBackPressed()) {
                        if (host != null) {
                            host.undo();
                        }
                    }
                    break;
                case R.id.b6j:
                    TileItem result = editor.getCurrent().undo();
                    applyEditResult(result, true);
                    trackEvent(StringDecoder.decode(""));
                    break;
                case R.id.ajf:
                    TileItem redo = editor.getCurrent().redo();
                    applyEditResult(redo, false);
                    trackEvent(StringDecoder.decode(""));
                    break;
                case R.id.ao2:
                case R.id.ao6:
                    if (stickerContainer.getBackgroundBitmap() == null) {
                        return;
                    }
                    saveBackground(false);
                    trackEvent(StringDecoder.decode(""));
                    break;
            }
        }
    };

    public interface BitmapCallback {
        void onResult(Bitmap bitmap);
    }
}
