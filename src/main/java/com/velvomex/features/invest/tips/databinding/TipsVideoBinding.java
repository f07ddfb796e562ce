/*
 * Binds a ConstraintLayout root to its one StyledPlayerView child, and throws a
 * NullPointerException naming playerView when it is absent.
 */
package com.velvomex.features.invest.tips.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.velvomex.features.invest.tips.TipsIds;

public final class TipsVideoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * The only exposed child; the root is reached through getRoot.
     */
    public final StyledPlayerView playerView;

    private TipsVideoBinding(ConstraintLayout rootView, StyledPlayerView playerView) {
        this.rootView = rootView;
        this.playerView = playerView;
    }

    public static TipsVideoBinding bind(View view) {
        int id = TipsIds.playerView;
        // With a single required child, id never changes, so any failure message names the
        // resource of TipsIds.playerView.
        StyledPlayerView playerView = (StyledPlayerView) ViewBindings.findChildViewById(view, id);
        if (playerView != null) {
            // The root cast throws ClassCastException unless the view is a ConstraintLayout.
            return new TipsVideoBinding((ConstraintLayout) view, playerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
