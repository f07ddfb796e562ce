/*
 * View contract for fullscreen playback. It takes presenter arguments, supports retry, and shows
 * video from a given ExoPlayer.
 */
package com.velvomex.features.fullscreenvideo.ui.mvp.contract;

import com.google.android.exoplayer2.ExoPlayer;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Retryable;

public interface FullscreenVideoView extends PresenterArgs, Retryable {

    void showVideo(ExoPlayer player);
}
