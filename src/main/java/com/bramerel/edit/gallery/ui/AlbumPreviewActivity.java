package com.bramerel.edit.gallery.ui;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import album.view.PreviewPagerAdapter;
import album.model.MediaItem3;
import album.model.AlbumPickerSettings;
import album.model.FileOperations;
import app.preview.media.MediaPreviewActivity;
import app.preview.media.PreviewEventLogger;
import app.album.picker.AlbumPicker;
import app.album.picker.ImageRequest;
import app.album.picker.SelectionState;
import app.download.core.ui.preview.PreviewRequest;
import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;

public class AlbumPreviewActivity extends MediaPreviewActivity {

    /** The preview of pictures given by their paths (a page's own pictures, not an album pick). */
    public static void start(PreviewRequest request) {
        start(new ImageRequest.Builder().setActivity(request.getActivity()).setTags(request.getPaths()).setSampleSize(request.getMode()).build());
    }

    public static void start(ImageRequest request) {
        if (request.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(request.getActivity(), AlbumPreviewActivity.class);
        ArrayList<MediaItem3> items = null;
        if (request.getMediaItems().size() > 0) {
            items = (ArrayList) request.getMediaItems();
        }
        if (items == null) {
            return;
        }
        SelectionState.INSTANCE.setItems(items);
        intent.putExtra(StringDecoder.decode(""), request.getPosition());
        AlbumPicker entry = null;

        AlbumPicker firstEntry = SelectionState.INSTANCE.getFirstEntry();
        if (firstEntry != null) {
            AlbumPickerSettings firstRequest = firstEntry.getSettings();
            if (firstRequest != null) {
                intent.putExtra(StringDecoder.decode(""), firstRequest.getPath());
            }
        }

        intent.putExtra(StringDecoder.decode(""), request.getCropHeight());
        intent.putExtra(StringDecoder.decode(""), request.getCropWidth());
        intent.putExtra(StringDecoder.decode(""), request.getLabel());
        intent.putExtra(StringDecoder.decode(""), request.getPrefix());
        intent.putExtra(StringDecoder.decode(""), request.getSampleSize());
        intent.putExtra(StringDecoder.decode(""), request.getCount());
        intent.putExtra(StringDecoder.decode(""), request.getMaxCount());
        intent.putExtra(StringDecoder.decode(""), request.getMaxSize());

        entry = SelectionState.INSTANCE.getFirstEntry();
        if (entry != null) {
            AlbumPickerSettings firstRequest = entry.getSettings();
            if (firstRequest != null) {
                FileOperations callback = firstRequest.getFileOperations();
                if (callback != null) {
                    intent.putExtra(StringDecoder.decode(""), callback);
                }
            }
        }
        Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(request.getActivity()).toBundle();
        request.getActivity().startActivityForResult(intent, 1000, bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Fade fade = new Fade();
        fade.setDuration(300);
        getWindow().setEnterTransition(fade);
        fade = new Fade();
        fade.setDuration(300);
        getWindow().setExitTransition(fade);

        // Android 8.0/8.1 以外固定竖屏
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);
        if (!isPagerReady()) {
            return;
        }
        PreviewPagerAdapter adapter = (PreviewPagerAdapter) pager.getAdapter();
        if (adapter != null) {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();

            // 在无动画的情况下直接跳至指定页
            pager.setCurrentItem(currentIndex, false);

            if (items != null && items.size() > currentIndex) {
                if (mode == 2) {
                    applyButton.setVisibility(View.INVISIBLE);
                    checkView.setVisibility(View.VISIBLE);

                    updateCheckView(items.get(currentIndex));
                }
            }
            onPageSelected(currentIndex);

            // 记录当前数据
            PreviewEventLogger.INSTANCE.track(StringDecoder.decode(""), title);
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        AppEventLogger.logEvent(StringDecoder.decode(""), title, StringDecoder.decode(""), subtitle);
    }

}
