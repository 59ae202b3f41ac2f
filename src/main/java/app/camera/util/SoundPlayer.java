package app.camera.util;

import android.media.SoundPool;

import app.base.common.StringDecoder;

public class SoundPlayer {

    static {
        StringDecoder.decode( "");
        SOUND_PATHS = new String[]{StringDecoder.decode( "")};
    }


    public static final String[] SOUND_PATHS;



    public SoundPool soundPool;

    public int[] soundIds;

    public int pendingId;

    public static int getPendingId(SoundPlayer player) {
        return player.pendingId;
    }

    public static int setPendingId(SoundPlayer player, int id) {
        player.pendingId = id;
        return id;
    }

    public SoundPool.OnLoadCompleteListener loadListener = new SoundPool.OnLoadCompleteListener() {
        public void onLoadComplete(SoundPool soundPool, int soundId, int status) {
            if (status == 0 && SoundPlayer.getPendingId(SoundPlayer.this) == soundId) {
                soundPool.play(soundId, 1.0F, 1.0F, 0, 0, 1.0F);
                SoundPlayer.setPendingId(SoundPlayer.this, -1);
            }
        }
    };

    public SoundPlayer() {
        this.soundPool = new SoundPool(1, 5, 0);
        this.soundPool.setOnLoadCompleteListener(this.loadListener);

        this.soundIds = new int[SOUND_PATHS.length];
        int count = this.soundIds.length;

        for (int i = 0; i < count; ++i) {
            this.soundIds[i] = -1;
        }

        this.pendingId = -1;
    }

    public void release() {
        if (this.soundPool != null) {
            try {
                SoundPool pool = this.soundPool;
                if (pool != null) {
                    pool.stop(0);
                }

                pool = this.soundPool;
                if (pool != null) {
                    pool.unload(0);
                }

                pool = this.soundPool;
                if (pool != null) {
                    pool.release();
                }

                this.soundPool = (SoundPool) null;
            } catch (Exception e) {
            }
        }
    }


    public synchronized void loadSound(int index) {
        if (index >= 0) {
            if (index < SOUND_PATHS.length) {
                if (this.soundIds[index] == -1) {
                    this.soundIds[index] = this.soundPool.load(SOUND_PATHS[index], 1);
                }

                return;
            }
        }

        throw new RuntimeException(StringDecoder.decode( "") + index);
    }


}
