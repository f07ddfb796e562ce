/*
 * Binds a FrameLayout-rooted layout holding a ProgressBar and a message TextView, failing with a
 * NullPointerException that names whichever of the two is absent.
 */
package com.velvomex.android.components.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.android.components.ViewIds;

/**
 * Binds a FrameLayout root, also exposed as container. buttonProgress and message must both be
 * present.
 */
public final class LoadingBinding implements ViewBinding {

    private final FrameLayout root;

    public final FrameLayout container;

    public final ProgressBar buttonProgress;

    public final TextView message;

    private LoadingBinding(FrameLayout root, FrameLayout container, ProgressBar buttonProgress,
            TextView message) {
        this.root = root;
        this.container = container;
        this.buttonProgress = buttonProgress;
        this.message = message;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static LoadingBinding bind(View rootView) {
        // The cast runs before any lookup, so a root of another class fails with
        // ClassCastException even if both children exist.
        FrameLayout root = (FrameLayout) rootView;
        // id moves to the message's ID only after the progress bar is found, so when both are
        // absent the error names the progress bar.
        int id = ViewIds.viewIdLowerC;
        missingId: {
            ProgressBar buttonProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (buttonProgress == null) {
                break missingId;
            }

            id = ViewIds.viewIdLowerD;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // Passing root twice makes container and getRoot return the same FrameLayout.
            return new LoadingBinding(root, root, buttonProgress, message);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
