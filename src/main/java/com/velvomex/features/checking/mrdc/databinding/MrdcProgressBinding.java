/*
 * Inflates or binds the progress layout, which needs a title text and a progress bar. inflate()
 * inflates layoutProgress, attaches it to the parent on request and hands the result to bind().
 * bind() throws a NullPointerException naming the first missing child, or returns the holder.
 */
package com.velvomex.features.checking.mrdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.checking.mrdc.MrdcIds;
import com.velvomex.features.checking.mrdc.MrdcLayouts;

public final class MrdcProgressBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from MrdcIds.progressTitleText, not from the card's titleText id.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    private MrdcProgressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
                                @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MrdcProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps the returned view as the progress
        // root, not the parent; a null parent with attachToParent true throws NullPointerException
        // at addView.
        View root = inflater.inflate(MrdcLayouts.layoutProgress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MrdcProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = MrdcIds.progressTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The title is checked first, so when both views are missing, the error names
            // progressTitleText.
            id = MrdcIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new MrdcProgressBinding((ConstraintLayout) rootView, titleText, progressBar);
        }
        // getResourceName gives the id's full resource name for the message, and throws
        // Resources.NotFoundException if the id is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
