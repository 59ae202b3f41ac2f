package com.music;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import app.download2.MusicPhotoItem;
import app.download2.MusicPhotoPreviewLauncher;

/**
 * The music photo editor, opened on a photo: the album picker's pick (StoragePermissionHelper) or a
 * photo item's edit action (PhotoEditLauncher). It shows the photo it was opened on; a tap on it opens
 * the music photo preview (MusicPhotoPreviewLauncher), whose save leads to the finish page.
 */
public final class MusicPhotoEditActivity extends AppCompatActivity {
    public static final String EXTRA_PATH = "path";
    public static final Companion Companion = new Companion();

    public String path;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = getIntent().getStringExtra(EXTRA_PATH);
        ImageView photoView = new ImageView(this);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(photoView);
        Glide.with(this).load(path).into(photoView);
        photoView.setOnClickListener(v -> {
            MusicPhotoItem item = new MusicPhotoItem();
            item.setPath(path);
            MusicPhotoPreviewLauncher.launch(this, item, path, true);
        });
    }

    public static final class Companion {
        public final void start(Context context, String path) {
            Intent intent = new Intent(context, MusicPhotoEditActivity.class);
            intent.putExtra(EXTRA_PATH, path);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        public final void openEditor(Activity activity, String path) {
            start(activity, path);
        }
    }
}
