/*
 * Stand-in for ExtractorMediaSource, which exoplayer 2.14.2 (the only version served) no longer
 * has: the constructor the app calls, wrapping 2.14.2's ProgressiveMediaSource for the real work.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;

/**
 * Passes all loading to a ProgressiveMediaSource built from the uri, hands its timeline and
 * periods straight through, and reports only load errors to the listener, and only when both a
 * handler and a listener are given.
 */
public final class ExtractorMediaSource extends CompositeMediaSource<Void> {

    /** Told of errors while loading the media. */
    public interface EventListener {
        void onLoadError(IOException error);
    }

    private final ProgressiveMediaSource progressiveMediaSource;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
                                @Nullable Handler eventHandler, @Nullable final EventListener eventListener) {
        progressiveMediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .createMediaSource(MediaItem.fromUri(uri));
        if (eventHandler != null && eventListener != null) {
            addEventListener(eventHandler, new MediaSourceEventListener() {
                @Override
                public void onLoadError(int windowIndex, @Nullable MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
                                        MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
                    eventListener.onLoadError(error);
                }
            });
        }
    }

    @Override
    public MediaItem getMediaItem() {
        return progressiveMediaSource.getMediaItem();
    }

    @Override
    protected void prepareSourceInternal(@Nullable TransferListener mediaTransferListener) {
        super.prepareSourceInternal(mediaTransferListener);
        prepareChildSource(null, progressiveMediaSource);
    }

    @Override
    protected void onChildSourceInfoRefreshed(Void id, MediaSource mediaSource, Timeline timeline) {
        refreshSourceInfo(timeline);
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return progressiveMediaSource.createPeriod(id, allocator, startPositionUs);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        progressiveMediaSource.releasePeriod(mediaPeriod);
    }
}
