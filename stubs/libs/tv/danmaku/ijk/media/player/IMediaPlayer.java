// Small replacement for the ijkplayer library's IMediaPlayer (tv.danmaku.ijk.media.player): the player type its listeners receive.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
