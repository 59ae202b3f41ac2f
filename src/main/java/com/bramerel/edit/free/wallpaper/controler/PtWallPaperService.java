package com.bramerel.edit.free.wallpaper.controler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.bramerel.edit.free.wallpaper.video.WallpaperDeActivity;

import java.lang.ref.WeakReference;

import app.base.common.StringDecoder;

public class PtWallPaperService extends WallpaperService {

    public WeakReference<VideoEngine> engineRef = null;

    @Override
    public void onCreate() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // reload the current video into the live engine
                if (engineRef != null && engineRef.get() != null) {
                    PtWallPaperService.VideoEngine.preparePlayer(engineRef.get());
                }
            }
        };
        registerReceiver(receiver, intentFilter);

        super.onCreate();
    }

    @Override
    public Engine onCreateEngine() {
        VideoEngine engine = new VideoEngine();
        engineRef = new WeakReference<>(engine);
        return engine;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        engineRef = null;
    }

    public class VideoEngine extends Engine {

        public MediaPlayer mediaPlayer;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(mp -> {
                try {
                    mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                    mediaPlayer.start();
                } catch (Exception e) {
                    mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                    mediaPlayer.start();
                }
            });

            mediaPlayer.setOnCompletionListener(mp -> {
            });

            mediaPlayer.setOnErrorListener((mp, what, extra) -> false);
            mediaPlayer.setVolume(0,0);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            if(mediaPlayer != null)
                mediaPlayer.setSurface(holder.getSurface());

            preparePlayback();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            releasePlayer();
        }

        public final void releasePlayer(){
            try {
                if(mediaPlayer != null){
                    if(mediaPlayer.isPlaying()){
                        mediaPlayer.stop();
                    }
                    mediaPlayer.setOnCompletionListener(null);
                    mediaPlayer.setOnErrorListener(null);
                    mediaPlayer.release();
                    mediaPlayer = null;
                }

            } catch (Exception e) {
            }
        }

        public final boolean preparePlayback() {
            final String videoPath = WallpaperDeActivity.loadSetPath();

            if(mediaPlayer != null) {
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setLooping(true);
                    mediaPlayer.setDataSource(videoPath);
                    mediaPlayer.prepareAsync();
                    return true;
                } catch (Exception e) {
                }
            }
            return false;
        }


        public static boolean preparePlayer(VideoEngine engine) {
            return engine.preparePlayback();
        }


    }
}
