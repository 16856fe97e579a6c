package com.ironsource.adqualitysdk.sdk.expression;

import android.media.MediaPlayer;
import android.widget.VideoView;

import java.lang.reflect.Field;

/** Reaches the media player a video view plays with, which Android keeps in a private field. */
public final class VideoViewHelper {
    private VideoViewHelper() {
    }

    public static MediaPlayer bind(VideoView videoView) {
        try {
            // mMediaPlayer is a private framework field, and it can be renamed or hidden, which is
            // why the lookup sits inside the catch.
            Field field = VideoView.class.getDeclaredField("mMediaPlayer");
            field.setAccessible(true);
            return (MediaPlayer) field.get(videoView);
        } catch (Exception e) {
            // Null when the field is absent or inaccessible, when it holds something other than a
            // MediaPlayer, or when it holds null.
            return null;
        }
    }
}
