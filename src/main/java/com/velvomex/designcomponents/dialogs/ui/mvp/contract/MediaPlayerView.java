/*
 * View contract through which a presenter hands an ExoPlayer instance to its view.
 */
package com.velvomex.designcomponents.dialogs.ui.mvp.contract;

import com.google.android.exoplayer2.ExoPlayer;
import com.velvomex.mvp.PresenterArgs;

public interface MediaPlayerView extends PresenterArgs {
    void setPlayer(ExoPlayer player);
}
