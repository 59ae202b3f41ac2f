package app.preview.media;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import bolts.Continuation;
import bolts.Task;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bramerel.edit.gallery.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import com.gyf.immersionbar.BarHide;

import app.statusbar.core.StatusBarHelper;
import app.photo.album.callback.ClickListener;
import app.photo.album.callback.DialogItem;
import album.data.PreviewItemFragment;
import album.model.FileOperations;
import album.model.MediaItem3;
import album.view.PreviewPagerAdapter;
import app.album.picker.AlbumPicker;
import app.album.picker.MediaFileUtil;
import app.album.picker.SelectionState;
import gallery.album.select.PreviewMenuListener;
import gallery.album.select.PreviewMenuPopup;
import app.base.common.StringDecoder;
import app.toast2.ToastUtils;
import app.permission.check.PermissionHelper;
import app.camera.util.ClickThrottle;
import app.camera.util.DateLocale;
import app.camera.util.NotchScreenFlag;
import app.camera.util.DisplayUtils;
import app.platform.content.sink.AppEventLogger;

public abstract class MediaPreviewActivity extends AppCompatActivity implements
        View.OnClickListener, ViewPager.OnPageChangeListener, ClickListener {
    static {
        StringDecoder.decode("");
    }

    public static final String KEY_INDICATOR = StringDecoder.decode("");
    public static final String KEY_TITLE = StringDecoder.decode("");
    public static final String KEY_POSITION = StringDecoder.decode("");
    public static final String KEY_MODE = StringDecoder.decode("");
    public static final String KEY_SHOW_TITLE = StringDecoder.decode("");
    public static final String KEY_DIALOG_ITEM = StringDecoder.decode("");
    public static final String KEY_PATH = StringDecoder.decode("");
    public static final String KEY_CALLBACK = StringDecoder.decode("");
    public static final String KEY_RESULT = StringDecoder.decode("");
    public static final String KEY_SUBTITLE = StringDecoder.decode("");
    public final ArrayList<MediaItem3> items = new ArrayList<>();
    public boolean showIndicator;
    public String title;
    public AlbumPicker albumPicker;
    public ViewPager pager;
    public PreviewPagerAdapter pagerAdapter;
    public LinearLayout indicatorLayout;
    public int currentIndex = 0;
    public int maxSelect = 0;
    public View bottomBar;
    public TextView titleView;
    public ImageView backButton;
    public ImageView applyButton;
    public TextView nextButton;
    public View checkView;
    public TextView checkValue;
    public View bottomBarBg;
    public int mode = 2;
    public boolean selectable = false;
    public String path;
    public String subtitle;
    public DialogItem dialogItem;
    public FileOperations actionCallback;
    public Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message message) {

            if (isFinishing() || isDestroyed()) {
                return true;
            }

            if (actionCallback == null) {
                return true;
            }

            switch (message.what) {

                case 0:
                    if (currentIndex >= items.size()) {
                        return true;
                    }
                    deleteFile(items.get(currentIndex).path, actionCallback);
                    break;
                case 2:
                    actionCallback.refresh(MediaPreviewActivity.this);
                    if (items.size() == 0) {
                        finish();
                    }
                    break;
                case 3:
                    String iamgePath = (String) message.obj;
                    items.get(currentIndex).path = iamgePath;
                    break;
            }
            return false;
        }
    });
    public PermissionHelper permissionHelper;

    public static void startSaveToAlbum(MediaPreviewActivity activity, Bitmap bitmap) {
        activity.saveToAlbum(bitmap);
    }

    public static void logMenuEvent(MediaPreviewActivity activity, String action) {
        activity.logEvent(action);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 9000) {
            if (permissionHelper != null && PermissionHelper.isGranted(this, permissionHelper.getPermission())) {
                downloadWithPermission();
            }
        } else if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data == null) return;
                Uri uri = data.getData();
                if (uri == null) return;

                String newPath = uri.getPath();

                if (!isPagerReady()) return;
                PreviewPagerAdapter adapter = (PreviewPagerAdapter) pager.getAdapter();

                MediaItem3 model = new MediaItem3(this);
                model.path = newPath;
                items.add(0, model);

                if (adapter != null) {
                    adapter.setItems(items);
                    currentIndex = 0;
                    pager.setCurrentItem(0, false);
                }
            }
        }

    }

    @Override
    public void onBackPressed() {

        setResultChanged(false);

        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_back) {
            onBackPressed();
        } else if (v.getId() == R.id.button_apply || v.getId() == R.id.fl_check_view) {
            onApplyClick();
        } else if (v.getId() == R.id.tv_preview_next) {
            setResultChanged(true);
            finish();
            overridePendingTransition(0, 0);
        } else {
            onMenuItemClick(v, v.getId());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        albumPicker = SelectionState.INSTANCE.getFirstEntry();

        showIndicator = getIntent().getBooleanExtra(KEY_INDICATOR, false);
        title = getIntent().getStringExtra(KEY_TITLE);
        currentIndex = getIntent().getIntExtra(KEY_POSITION, 0);
        path = getIntent().getStringExtra(KEY_PATH);
        subtitle = getIntent().getStringExtra(KEY_SUBTITLE);

        selectable = (albumPicker != null && albumPicker.isSelectable());
        maxSelect = (albumPicker != null ? albumPicker.getMaxCount() : 3);

        List<MediaItem3> mediaItems = SelectionState.INSTANCE.getItems();

        dialogItem = getIntent().getParcelableExtra(KEY_DIALOG_ITEM);

        actionCallback = getIntent().getParcelableExtra(KEY_CALLBACK);

        if (null != mediaItems) {
            items.clear();
            items.addAll(mediaItems);
        }

        if (currentIndex >= items.size()) {
            finish();
            return;
        }

        SelectionState.INSTANCE.setItems(null);

        mode = getIntent().getIntExtra(KEY_MODE, 2);

        boolean showTitle = getIntent().getBooleanExtra(KEY_SHOW_TITLE, false);

        setContentView(R.layout.activity_media_preview);

        // 透明状态栏
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        bottomBarBg = findViewById(R.id.v_bottom_bar_bg);

        indicatorLayout = findViewById(R.id.preview_indicator);
        backButton = findViewById(R.id.button_back);
        applyButton = findViewById(R.id.button_apply);
        pager = findViewById(R.id.pager);
        titleView = findViewById(R.id.title_view);

        bottomBar = findViewById(R.id.ll_bottom_bar);
        View shareButton = findViewById(R.id.rl_share);
        View deleteButton = findViewById(R.id.rl_delete);
        View detailButton = findViewById(R.id.rl_detail);
        View editButton = findViewById(R.id.rl_edit);

        checkView = findViewById(R.id.fl_check_view);
        checkValue = findViewById(R.id.tv_check_value);

        if (!isPagerReady()) return;
        shareButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        detailButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        checkView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        pager.addOnPageChangeListener(this);
        pagerAdapter = new PreviewPagerAdapter(getSupportFragmentManager(), null);
        pagerAdapter.setItems(items);
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(currentIndex, false);

        titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);

        nextButton = findViewById(R.id.tv_preview_next);
        nextButton.setVisibility(selectable && albumPicker != null && albumPicker.getSelectedItems().size() > 0 ? View.VISIBLE : View.GONE);
        nextButton.setOnClickListener(this);

        updateBottomBar();

        StatusBarHelper instance = StatusBarHelper.with(this);
        instance.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
        instance.apply();

        Space statusBar = findViewById(R.id.statusBar);
        if (NotchScreenFlag.INSTANCE.getFlag()) {
            StatusBarHelper.setup(this, statusBar);
        }
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

        if (showIndicator) {
            indicatorLayout.setVisibility(View.VISIBLE);
            updateIndicator(position);
        } else {
            indicatorLayout.setVisibility(View.GONE);
            titleView.setText(title);
        }

        if (title == null || title.isEmpty()) {
            updateTitle(position);
        } else {
            titleView.setText(title);
        }

        if (!isPagerReady()) return;
        PreviewPagerAdapter adapter = (PreviewPagerAdapter) pager.getAdapter();
        if (currentIndex != -1 && currentIndex != position && adapter != null) {
            // deselect old page
            ((PreviewItemFragment) adapter.instantiateItem(pager, currentIndex)).resetImage();

            MediaItem3 item = adapter.getItemAt(position);
            if (mode == 2) {
                applyButton.setVisibility(View.INVISIBLE);
                checkView.setVisibility(View.VISIBLE);
                updateCheckView(item);
            }
        }

        currentIndex = position;
    }

    public final void onApplyClick() {
        switch (mode) {
            case 0:
                // do nothing
                break;
            case 2:
                toggleSelection();
                break;
            case 1:
                downloadWithPermission();
                break;
        }
    }

    public final void onMenuItemClick(View view, int id) {
        if (currentIndex >= items.size()) {
            return;
        }
        MediaItem3 item = items.get(currentIndex);
        final FileOperations fileOperations = actionCallback;
        if (fileOperations == null) {
            return;
        }

        if (id == R.id.rl_share) {
            fileOperations.share(this, item.path);
            logEvent(StringDecoder.decode(""));
        } else if (id == R.id.rl_delete) {
            fileOperations.delete(this, item.path, handler);
            logEvent(StringDecoder.decode(""));
        } else if (id == R.id.rl_detail) {
            PreviewMenuPopup detailPopup = new PreviewMenuPopup();
            detailPopup.show(view, new PreviewMenuListener() {
                @Override
                public void onDetailClick() {
                    fileOperations.showDetail(MediaPreviewActivity.this, item.path);
                    MediaPreviewActivity.logMenuEvent(MediaPreviewActivity.this, StringDecoder.decode(""));
                }

                @Override
                public void onRenameClick() {
                    fileOperations.rename(MediaPreviewActivity.this, item.path, handler);
                    MediaPreviewActivity.logMenuEvent(MediaPreviewActivity.this, StringDecoder.decode(""));
                }

                @Override
                public void onSetAsClick() {
                    fileOperations.moveToTrash(MediaPreviewActivity.this, item.path);
                    MediaPreviewActivity.logMenuEvent(MediaPreviewActivity.this, StringDecoder.decode(""));
                }

            });
        } else if (id == R.id.rl_edit) {
            fileOperations.edit(this, item.path, path, 100);
            logEvent(StringDecoder.decode(""));
        }
    }

    public final void logEvent(String action) {
        app.preview.media.PreviewEventLogger.INSTANCE.logEvent(StringDecoder.decode(""), path, action);
    }

    public Boolean isPagerReady() {
        if (pager == null) {
            onBackPressed();
            return false;
        }
        return true;
    }

    public final boolean handlePermission() {
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper();
        }
        return permissionHelper.requestPermissionAlternate(this, StringDecoder.decode(""), true);
    }

    public final void downloadImage() {
        AppEventLogger.log(StringDecoder.decode(""), path, null, StringDecoder.decode(""), subtitle);

        MediaItem3 mediaItem3 = pagerAdapter.getItemAt(currentIndex);
        if (mediaItem3 == null || mediaItem3.path == null) {
            return;
        }

        Glide.with(this).load(mediaItem3.getUri()).into(new CustomTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (resource instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                    MediaPreviewActivity.startSaveToAlbum(MediaPreviewActivity.this, bitmap);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                ToastUtils.show(MediaPreviewActivity.this, getResources().getString(R.string.store_download_fail));
            }
        });
    }

    public final void saveToAlbum(Bitmap bitmap) {
        Task.call(new Callable<Boolean>() {
            public Boolean call() {
                try {
                    return MediaFileUtil.saveImage(MediaPreviewActivity.this, bitmap);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    return false;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return false;
                }
            }

        }).continueWith(new Continuation<Boolean, Object>() {
            public Object then(Task<Boolean> task) {
                if (task.getResult().booleanValue()) {
                    ToastUtils.show(MediaPreviewActivity.this, MediaPreviewActivity.this.getResources().getString(R.string.share_save_to_album));
                } else {
                    ToastUtils.show(MediaPreviewActivity.this, MediaPreviewActivity.this.getResources().getString(R.string.store_download_fail));
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public void setResultChanged(boolean result) {
        Intent intent = new Intent();
        intent.putExtra(KEY_RESULT, result);
        setResult(RESULT_OK, intent);
    }

    public final void downloadWithPermission() {

        if (!ClickThrottle.allowShortClick()) {
            return;
        }

        boolean havePermission = handlePermission();
        if (havePermission) {
            return;
        }

        if (dialogItem != null) {
            if (dialogItem.isVisible()) {
                downloadImage();
            } else {
                dialogItem.showDialog(this, StringDecoder.decode(""), path, StringDecoder.decode(""));
            }
        }
    }

    public final void updateTitle(int position) {
        if (mode == 3) {
            Date date = (items.size() > position ? items.get(position).getDate() : null);
            if (date == null) {
                date = (new Date());
            }
            String dateText = (new SimpleDateFormat(StringDecoder.decode(""), DateLocale.getLocale())).format(date);
            titleView.setText(dateText);
        } else {
            titleView.setText(String.format(Locale.getDefault(), StringDecoder.decode(""), position + 1, items.size()));
        }
    }

    public final void updateBottomBar() {
        switch (mode) {
            case 0:
                nextButton.setVisibility(View.GONE);
                applyButton.setVisibility(View.INVISIBLE);
                checkView.setVisibility(View.GONE);
                bottomBar.setVisibility(View.GONE);
                bottomBarBg.setVisibility(View.GONE);
                backButton.setImageResource(R.drawable.ic_back_icon);
                break;
            case 1:
                // download
                nextButton.setVisibility(View.GONE);
                applyButton.setVisibility(View.VISIBLE);
                checkView.setVisibility(View.GONE);
                applyButton.setImageResource(R.drawable.ic_gallery_pic_download);
                bottomBar.setVisibility(View.GONE);
                bottomBarBg.setVisibility(View.GONE);
                backButton.setImageResource(R.drawable.ic_gallery_pic_close);
                break;
            case 2:
                applyButton.setVisibility(View.INVISIBLE);
                checkView.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.GONE);
                bottomBarBg.setVisibility(View.GONE);
                backButton.setImageResource(R.drawable.ic_back_icon);
                break;
            case 3:
                nextButton.setVisibility(View.GONE);
                applyButton.setVisibility(View.INVISIBLE);
                checkView.setVisibility(View.GONE);
                bottomBar.setVisibility(View.VISIBLE);
                bottomBarBg.setVisibility(View.VISIBLE);
                backButton.setImageResource(R.drawable.ic_back_icon);
                break;
        }
    }

    public void updateCheckView(MediaItem3 item) {
        if (albumPicker != null && !albumPicker.getSelectedPaths().contains(item.getPath())) {
            checkValue.setText("");
            checkValue.setBackgroundResource(R.drawable.ic_album_select_state_normal);
        }

        int selectedIndex = (albumPicker != null ? albumPicker.getSelectedPaths().indexOf(item.getPath()) : -1);
        if (selectedIndex >= 0 && selectedIndex <= 9) {
            checkValue.setText(String.valueOf(selectedIndex + 1));
            checkValue.setBackgroundResource(R.drawable.bg_circle_red);
        } else {
            checkValue.setText("");
            checkValue.setBackgroundResource(R.drawable.ic_album_select_state_normal);
        }
    }

    public final void toggleSelection() {
        MediaItem3 item = pagerAdapter.getItemAt(currentIndex);

        if (item == null) {
            return;
        }

        if (item.isSelected()) {
            item.setSelected(false);
            items.get(currentIndex).setSelected(false);
            if (albumPicker != null) {
                albumPicker.unselect(item);
            }
        } else {
            if (albumPicker == null || albumPicker.getSelectedItems().size() < maxSelect) {

                item.setSelected(true);
                if (albumPicker != null && !albumPicker.getSelectedItems().contains(item)) {
                    albumPicker.select(item, this);
                }
                items.get(currentIndex).setSelected(true);
            } else {
                ToastUtils.show(this, getString(R.string.tips_album_select_maximun, maxSelect));
            }
        }

        nextButton.setVisibility(selectable && albumPicker != null && albumPicker.getSelectedItems().size() > 0 ? View.VISIBLE : View.GONE);
        updateCheckView(item);
        pagerAdapter.notifyDataSetChanged();
    }

    public final void deleteFile(String path, FileOperations action) {
        String successDesc = getString(R.string.image_deleted_successful);
        String failDesc = getString(R.string.delete_fail);

        if (path == null || path.isEmpty()) {
            action.showToast(this, failDesc);
            handler.sendEmptyMessageDelayed(2, 1000);
            return;
        }

        try {
            boolean handled = MediaFileUtil.deleteFile(this, path);
            if (handled) {
                items.remove(currentIndex);
                if (items.size() > 0) {
                    pagerAdapter = new PreviewPagerAdapter(getSupportFragmentManager(), null);
                    pagerAdapter.setItems(items);
                    if (!isPagerReady()) return;
                    pager.setAdapter(pagerAdapter);
                    if (currentIndex >= items.size()) {
                        currentIndex = items.size() - 1;
                    }
                    pager.setCurrentItem(currentIndex, false);
                }
                action.showToast(this, successDesc);
            } else {
                action.showToast(this, this.getString(R.string.delete_image_no_permission_toast));
            }
            handler.sendEmptyMessageDelayed(2, 1000);
        } catch (Exception e) {
            action.showToast(this, failDesc);
            handler.sendEmptyMessageDelayed(2, 1000);
        }
    }

    public final void updateIndicator(int currentPagerIndex) {
        indicatorLayout.removeAllViews();
        for (int index = 0; index < items.size(); index++) {
            if (currentPagerIndex == index) {
                View view = new View(this);
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(DisplayUtils.dpToPx(this, 8.0F), DisplayUtils.dpToPx(this, 5.0F));
                layoutParams.leftMargin = DisplayUtils.dpToPx(this, 2.0F);
                layoutParams.rightMargin = DisplayUtils.dpToPx(this, 2.0F);
                view.setLayoutParams(layoutParams);
                view.setBackgroundResource(R.drawable.shape_album_indicator_selected);
                indicatorLayout.addView(view);
            } else {
                View view = new View(this);
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(DisplayUtils.dpToPx(this, 5.0F), DisplayUtils.dpToPx(this, 5.0F));
                layoutParams.leftMargin = DisplayUtils.dpToPx(this, 2.0F);
                layoutParams.rightMargin = DisplayUtils.dpToPx(this, 2.0F);
                view.setLayoutParams(layoutParams);
                view.setBackgroundResource(R.drawable.shape_album_indicator_normal);
                indicatorLayout.addView(view);
            }
        }
    }

}
