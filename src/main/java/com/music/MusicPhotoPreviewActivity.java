package com.music;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bolts.Task;

import com.lanbezo.camerahorcts.R;

import java.io.File;

import kotlin.Unit;
import kotlin.text.StringsKt;

import app.camera.LoadingLayout;
import app.camera.LoopingLottieView;

import app.download2.PhotoSaveHelper;
import app.download2.MusicPhotoItem;
import app.download2.BitmapFitter;
import app.startup2.ActivityNavigator;
import app.base.common.StringDecoder;
import app.camera.util.MusicPhotoLottieLoader;
import app.platform.content.sink.AppEventLogger;
import app.base.core.common.media.loader.PhotoBitmapLoader;
import app.base.core.common.data.ui.task.MissingPhotoHandler;
import app.shell.core.dialog.DialogLauncher;
import app.shell.activity.BaseLayoutActivity;

/**
 * 音频照片预览页面
 */
public final class MusicPhotoPreviewActivity extends BaseLayoutActivity implements View.OnClickListener {

    public MusicPhotoItem photoItem;
    public String source;

    // 播放器
    public MediaPlayer mediaPlayer;
    public ImageView backButton;
    public LoopingLottieView lottieView;
    public View closeView;
    public boolean showSave;

    @Override
    public int getLayoutId() {
        return R.layout.b5;
    }

    //结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2) {
            handleEditorResult(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    //返回上一级
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppEventLogger.logEvent(StringDecoder.decode(""), source,
                StringDecoder.decode(""), null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, 131064, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        photoItem = intent.getParcelableExtra(StringDecoder.decode(""));
        source = intent.getStringExtra(StringDecoder.decode(""));
        //是否显示导出
        showSave = intent != null && intent.getBooleanExtra(StringDecoder.decode(""),false);
        backButton = (ImageView) this.findViewById(R.id.zn);
        lottieView = (LoopingLottieView) this.findViewById(R.id.a9y);
        closeView = findViewById(R.id.a_4);
        if (backButton != null) {
            backButton.setOnClickListener(this);
        }
        if (closeView != null) {
            closeView.setOnClickListener(this);
        }
        if (lottieView != null) {
            lottieView.setOnClickListener(this);
        }
        String path = photoItem != null ? photoItem.getPath() : null;
        if (path == null) {
            path = "";
        }
        File fileItem = new File(path);
        if (TextUtils.isEmpty(path) || !fileItem.exists()) {
            onPhotoMissing();
        } else {
            showPhoto(path);
        }
        TextView saveButton = findViewById(com.filter.camera.lite.R.id.tv_save);
        if (saveButton != null) {
            saveButton.setVisibility(showSave ? View.VISIBLE : View.INVISIBLE);
            saveButton.setOnClickListener(view -> onSaveClick(view));
        }
        prepareMusic();
        AppEventLogger.logPageView(StringDecoder.decode(""), source, null, null,
                null, null, null, null, null, null, null, null, 4092, null);
    }

    //析构
    @Override
    public void onDestroy() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    //停止播放
    @Override
    public void onPause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();//暂停播放
        }
        super.onPause();
    }

    //播放音乐
    @Override
    public void onResume() {
        super.onResume();
        if (mediaPlayer != null) {
            mediaPlayer.start();//开始播放
        }
    }

    //展示照片
    public final void showPhoto(String str) {
        PhotoBitmapLoader.loadPhoto(this,str, bitmap -> {
                Bitmap mapBitmap = BitmapFitter.INSTANCE.fitBitmap(bitmap, photoItem);
                applyAnimation(photoItem, mapBitmap);
        });
    }
    //导出
    private final void onSaveClick(View v){
        AppEventLogger.logEvent(StringDecoder.decode(""), null,
                StringDecoder.decode(""), null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, 131066, null);
        LoadingLayout loadingLayout = findViewById(com.filter.camera.lite.R.id.loading_layout);
        if(loadingLayout != null){
           loadingLayout.show(R.string.a6_);
        }
        PhotoSaveHelper.INSTANCE.prepare(
                this,
                photoItem,
                photoItem != null ? photoItem.getNumber() : null,
                photoItem != null ? photoItem.getPath() : null,
                () -> {
                    // 保存结束后隐藏加载框
                    LoadingLayout layout = findViewById(com.filter.camera.lite.R.id.loading_layout);
                    if (layout != null) {
                        layout.hide();
                    }
                    return Unit.INSTANCE;
                }
        );
    }
    // 动画
    public final void applyAnimation(MusicPhotoItem photoItem, Bitmap bitmap) {
        if (photoItem != null) {
            String url = photoItem.animationPath;
            if (url != null && !StringsKt.isBlank(url)) {
                String number = photoItem.getNumber();
                if (number != null && !StringsKt.isBlank(number)) {
                    MusicPhotoLottieLoader.loadAnimation(this.lottieView, photoItem, bitmap);
                }
            }
        }
    }


    // 准备音频
    public final void prepareMusic() {
        try {
            this.mediaPlayer = new MediaPlayer();
            MediaPlayer player = this.mediaPlayer;
            if (player != null) {
                player.setOnPreparedListener(mp -> mp.start());
            }

            boolean source = photoItem != null && photoItem.isRawResource();

            if (source) {
                MusicPhotoItem item = this.photoItem;
                if (item != null) {
                    AssetFileDescriptor descriptor = this.getResources().openRawResourceFd(Integer.parseInt(item.getNumber()));
                    MediaPlayer rawPlayer = this.mediaPlayer;
                    if (rawPlayer != null) {
                        rawPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                    }

                    descriptor.close();
                }
            } else {
                MusicPhotoItem photoItem = this.photoItem;
                String musicPath = photoItem != null ? photoItem.getNumber() : null;
                if ((((musicPath == null) || (musicPath.length() == 0)) ? 1 : 0) == 0) {
                    File musicFile = new File(musicPath);
                    if (musicFile.exists()) {
                        MediaPlayer filePlayer = this.mediaPlayer;
                        if (filePlayer != null) {
                            filePlayer.setDataSource(musicPath);
                        }
                    }
                }
            }

            player = this.mediaPlayer;
            if (player != null) {
                player.setLooping(true);
            }

            player = this.mediaPlayer;
            if (player == null) {
                return;
            }

            player.prepare();
        } catch (Exception ignored) {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
        }
    }


    public final void onPhotoMissing() {
        String string = getString(R.string.rc);
        DialogLauncher.show(this, string,1);

        MusicPhotoItem item = this.photoItem;
        String outputName;
        if (item != null) {
            outputName = item.getOutputName();
        } else {
            outputName = null;
        }

        if (outputName != null && outputName.length() != 0) {
            String name = outputName;
            Task.callInBackground(() -> {
                MissingPhotoHandler.INSTANCE.process(name);
                return Unit.INSTANCE;
            });
        }

        this.finish();
    }

    public final void handleEditorResult(int resultCode, Intent data) {
        switch (resultCode) {
            case -1:
                Intent intent = new Intent(this, ActivityNavigator.INSTANCE.getEditorClass());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.startActivity(intent);
                break;
            case 3:
                this.setResult(3);
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.zn) {
            AppEventLogger.logEvent(StringDecoder.decode(""), source,
                    StringDecoder.decode(""), null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, 131064, null);
            finish();
        } else if (id == R.id.a9y) {
            AppEventLogger.logEvent(StringDecoder.decode(""), source,
                    StringDecoder.decode(""), null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, 131064, null);
            finish();
        } else if (id == R.id.a_4) {
            AppEventLogger.logEvent(StringDecoder.decode(""), source,
                    StringDecoder.decode(""), null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, 131064, null);
            finish();
        }
    }
}
