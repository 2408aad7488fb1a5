/*
 * Releases the player it was built with as soon as that player reports that playback has
 * completed.
 */
package ua.com.wl.data.system;

import android.media.MediaPlayer;

public final class MediaPlayerReleaser implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;

    public MediaPlayerReleaser(MediaPlayer mediaPlayer) {
        this.player = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The player passed to the callback is ignored; only the stored one is released.
        this.player.release();
    }
}
