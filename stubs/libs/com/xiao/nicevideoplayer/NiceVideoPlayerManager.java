// Small replacement for the NiceVideoPlayer library's manager (com.xiao.nicevideoplayer): keeps the one player that plays.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager sInstance;
    private NiceVideoPlayer currentPlayer;

    public static synchronized NiceVideoPlayerManager instance() {
        if (sInstance == null) sInstance = new NiceVideoPlayerManager();
        return sInstance;
    }

    /** A player that starts stops the one playing before it. */
    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (currentPlayer != player) releaseNiceVideoPlayer();
        currentPlayer = player;
    }

    public void releaseNiceVideoPlayer() {
        if (currentPlayer != null) {
            currentPlayer.release();
            currentPlayer = null;
        }
    }

    /** Back stops a playing video first; returns true when it did. */
    public boolean onBackPressd() {
        if (currentPlayer != null && currentPlayer.isPlaying()) {
            releaseNiceVideoPlayer();
            return true;
        }
        return false;
    }
}
