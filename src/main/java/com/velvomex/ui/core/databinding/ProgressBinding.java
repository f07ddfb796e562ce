/*
 * Binds a progress layout's root view to typed references for its message text and progress bar.
 * Each child is looked up by resource ID, and the bind fails fast when one is absent.
 */
package com.velvomex.ui.core.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velvomex.ui.core.ImageResIds;

public final class ProgressBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ProgressBar progressBar;

    private ProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView messageText,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends each failed lookup to a single error path. id keeps the ID of
        // whichever lookup failed, so the message names that view.
        missingId: {
            id = ImageResIds.thirdResId;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = ImageResIds.fourthResId;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Both children were found. The root itself must be a ConstraintLayout, or this cast
            // throws ClassCastException.
            return new ProgressBinding((ConstraintLayout) rootView, messageText, progressBar);
        }
        // Reached only after a break. getResourceName turns the failing ID into its resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
