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
import app.album.core.picker.model.RequestOptions;
import app.album.core.picker.model.ResultCallback;
import app.preview.media.MediaPreviewActivity;
import app.album.core.picker.preview.StatusBarHelper;
import app.album.picker.AlbumPicker;
import app.album.picker.ImageRequest;
import app.album.picker.SelectionState;
import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;

public class AlbumPreviewActivity extends MediaPreviewActivity {

    public static void startPreview(ImageRequest request) {
        if (request.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(request.getActivity(), AlbumPreviewActivity.class);
        ArrayList<MediaItem3> items = null;
        if (request.getItems().size() > 0) {
            items = (ArrayList) request.getItems();
        }
        if (items == null) {
            return;
        }
        SelectionState.INSTANCE.setSelection(items);
        intent.putExtra(StringDecoder.decode(""), request.getPosition());
        AlbumPicker entry = null;

        AlbumPicker firstEntry = SelectionState.INSTANCE.getFirstEntry();
        if (firstEntry != null) {
            RequestOptions firstRequest = firstEntry.getRequest();
            if (firstRequest != null) {
                intent.putExtra(StringDecoder.decode(""), firstRequest.getPath());
            }
        }

        intent.putExtra(StringDecoder.decode(""), request.getCropHeight());
        intent.putExtra(StringDecoder.decode(""), request.getCropWidth());
        intent.putExtra(StringDecoder.decode(""), request.getTitle());
        intent.putExtra(StringDecoder.decode(""), request.getSource());
        intent.putExtra(StringDecoder.decode(""), request.getMode());
        intent.putExtra(StringDecoder.decode(""), request.getCount());
        intent.putExtra(StringDecoder.decode(""), request.getMaxCount());
        intent.putExtra(StringDecoder.decode(""), request.getMaxSize());

        entry = SelectionState.INSTANCE.getFirstEntry();
        if (entry != null) {
            RequestOptions firstRequest = entry.getRequest();
            if (firstRequest != null) {
                ResultCallback callback = firstRequest.getCallback();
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
        if (!checkParams()) {
            return;
        }
        PreviewPagerAdapter adapter = (PreviewPagerAdapter) viewPager.getAdapter();
        if (adapter != null) {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();

            // 在无动画的情况下直接跳至指定页
            viewPager.setCurrentItem(startIndex, false);

            if (items != null && items.size() > startIndex) {
                if (mode == 2) {
                    leftButton.setVisibility(View.INVISIBLE);
                    rightButton.setVisibility(View.VISIBLE);

                    bindItem(items.get(startIndex));
                }
            }
            onPageSelected(startIndex);

            // 记录当前数据
            StatusBarHelper.INSTANCE.trackScreen(StringDecoder.decode(""), pageTitle);
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        AppEventLogger.logEvent(StringDecoder.decode(""), pageTitle, StringDecoder.decode(""), pageSource);
    }

}
