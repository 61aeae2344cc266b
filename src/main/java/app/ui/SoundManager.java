/*
 * Keeps one process-wide SoundPool and MediaPlayer and releases them; getInstance creates the
 * single instance lazily without locking. releaseAll stops the pool's streams first, then releases
 * the player, then the pool.
 */
package app.ui;

import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundManager implements MediaPlayer.OnPreparedListener {
    private HashMap<Integer, Integer> soundIds = new HashMap<>();
    private boolean playWhenReady;
    private static SoundManager instance;
    private SoundPool soundPool;
    private int playingId = 0;
    private MediaPlayer player;
    private int[] streamIds = new int[4];
    private int streamCount=0;

    /**
     * Class object constructor.
     */
    private SoundManager() {
        super();
        playWhenReady = false;
    }
    /**
     * Return the unique class object instance.
     * @return reference to the unique class instance.
     */
    public static SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }

    public void releaseAll() {
        this.stopAll();
        releasePlayer();
        releaseSoundPool();
    }

    /**
     * Liberta todos os recursos associados à reprodução de sons.
     */
    public void releaseSoundPool() {
        // A second call finds the pool null and returns, so releasing twice does nothing.
        if (soundPool == null) {
            return;
        }
        soundPool.release();
        soundIds.clear();
        soundPool = null;
    }

    public void releasePlayer() {
        playWhenReady = false;
        if (player != null) {
            player.release();
        }
        player = null;
    }

    public void stopAll() {
        if (soundPool != null) {
            // Calls stop on every one of the four stream slots, including slots never set, which
            // hold zero.
            for (int id : streamIds) {
                soundPool.stop(id);
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // A prepared player is started only when it is the current player and playWhenReady is
        // true; any other player is released.
        if (mediaPlayer==player) {
            if (playWhenReady) {
                mediaPlayer.start();
            }
        }
        else {
            mediaPlayer.release();
        }
    }
}
