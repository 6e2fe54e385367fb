/*
 * Stand-in for ExoPlayerFactory, which exoplayer 2.14.2 (the only version served) no longer has:
 * only the two factory methods the app calls, each building the player with 2.14.2's
 * SimpleExoPlayer.Builder.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.lang.reflect.Field;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        return new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();
    }

    /**
     * The old call took no Context, which the Builder needs; it is the one the renderers factory
     * was made with.
     */
    public static SimpleExoPlayer newSimpleInstance(DefaultRenderersFactory renderersFactory, TrackSelector trackSelector,
                                                    LoadControl loadControl) {
        return new SimpleExoPlayer.Builder(contextOf(renderersFactory), renderersFactory)
                .setTrackSelector(trackSelector).setLoadControl(loadControl).build();
    }

    private static Context contextOf(DefaultRenderersFactory renderersFactory) {
        try {
            // Reading DefaultRenderersFactory's context field by reflection is this stub's own
            // step; the library's factory method reads no such field.
            Field field = DefaultRenderersFactory.class.getDeclaredField("context");
            field.setAccessible(true);
            return (Context) field.get(renderersFactory);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("DefaultRenderersFactory holds no context field", e);
        }
    }
}
