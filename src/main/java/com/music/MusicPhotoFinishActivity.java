package com.music;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;

import com.brilaria.norvavio.activity.WebActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.download2.MusicPhotoItem;
import app.photo.permission.StoragePermissionHelper;
import app.base.common.StringDecoder;
import app.camera.util.ClickThrottle;
import app.platform.content.sink.AppEventLogger;
import app.config.flags.Flags;
import app.shell.activity.BaseLayoutActivity;
import app.download2.MusicPhotoPreviewLauncher;

public final class MusicPhotoFinishActivity extends BaseLayoutActivity implements View.OnClickListener {

    public ImageView photoImage;
    public ImageView closeButton;
    public MusicPhotoItem photoItem;
    public TextView confirmText;
    public TextView statusText;

    public TextView webLinkView;
    public View previewView;
    public View skipView;

    public static final String EXTRA_ITEM = StringDecoder.decode("");

    public MusicPhotoFinishActivity() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        trackEvent(StringDecoder.decode(""));
    }

    @Override
    public int getLayoutId(){
        return R.layout.b4;
    }

    @Override
    public void onClick(View v) {
        if (!ClickThrottle.allowShortClick()) return;
        switch (v.getId()){
            case R.id.zn:
                trackEvent(StringDecoder.decode(""));
                finish();
                break;
            case R.id.b05:
            {
                trackEvent(StringDecoder.decode(""));
                setResult(RESULT_OK);
                finish();
                break;
            }
            case R.id.b32:
            {
                StoragePermissionHelper.INSTANCE.showMusicEditDialog(this, "");

                trackEvent(StringDecoder.decode(""));
                setResult(3);
                finish();
                break;
            }
            case R.id.a1m:
            {
                trackEvent(StringDecoder.decode(""));
                MusicPhotoPreviewLauncher.launch$default(this, photoItem, StringDecoder.decode(""), false, 8, null);
                break;
            }
            case R.id.a_7:
            {
                trackEvent(StringDecoder.decode(""));
                MusicPhotoPreviewLauncher.launch$default(this, photoItem, StringDecoder.decode(""), false, 8, null);
                break;
            }
            case R.id.azx:
            {
                trackEvent(StringDecoder.decode(""));
                Intent intent = new Intent(this, WebActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(StringDecoder.decode(""), getString(R.string.vu));
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        photoItem = getIntent().getParcelableExtra(EXTRA_ITEM);

        initViews();

        AppEventLogger.logPageView(
                StringDecoder.decode(""),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                4094,
                null);
    }

    public final void trackEvent(String action){
        AppEventLogger.track(StringDecoder.decode(""), null, action, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, 131066, null);
    }

    public final void initViews() {
        closeButton = findViewById(R.id.zn);
        confirmText = findViewById(R.id.b05);
        skipView = findViewById(R.id.b32);
        photoImage = findViewById(R.id.a1m);
        previewView = findViewById(R.id.a_7);
        webLinkView = findViewById(R.id.azx);
        statusText = findViewById(R.id.b56);

        if (closeButton != null) closeButton.setOnClickListener(this);
        if (confirmText != null) confirmText.setOnClickListener(this);
        if (skipView != null) skipView.setOnClickListener(this);
        if (previewView != null) previewView.setOnClickListener(this);
        if (webLinkView != null) webLinkView.setOnClickListener(this);
        if (photoImage != null) photoImage.setOnClickListener(this);

        if (Flags.isEnabled()){
            if (statusText != null) statusText.setText(R.string.a6e);
        } else {
            if (statusText != null) statusText.setText(R.string.a6d);
        }

        RequestBuilder<Drawable> builder = Glide.with(this).load(photoItem != null ? photoItem.getPath() : null);
        Intrinsics.checkNotNull(photoImage);
        builder.into(photoImage);
    }

    public static final class Companion {
        public Companion() {
        }

        public final void start(Activity activity, int requestCode, MusicPhotoItem photoItem) {
            Intent intent = new Intent(activity, MusicPhotoFinishActivity.class);
            intent.putExtra(EXTRA_ITEM, photoItem);
            activity.startActivityForResult(intent, requestCode);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion companion = new Companion((DefaultConstructorMarker)null);
}
