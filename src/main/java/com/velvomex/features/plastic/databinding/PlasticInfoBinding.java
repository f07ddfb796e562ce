/*
 * Wraps an already inflated info view, exposing header, body and footer labels plus an error text
 * view as MaterialTextView fields. Only bind is offered, so the caller supplies the view tree;
 * getRoot returns the same ConstraintLayout bind received.
 */
package com.velvomex.features.plastic.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.velvomex.features.plastic.ViewIds;

public final class PlasticInfoBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final MaterialTextView headerLabel;
    public final MaterialTextView bodyLabel;
    public final MaterialTextView footerLabel;
    /**
     * Found through the shared IdResources ids rather than ViewIds, so the info layout must reuse
     * that common error view id.
     */
    public final MaterialTextView errorTextView;

    private PlasticInfoBinding(ConstraintLayout rootView, MaterialTextView headerLabel, MaterialTextView bodyLabel, MaterialTextView footerLabel, MaterialTextView errorTextView) {
        this.rootView = rootView;
        this.headerLabel = headerLabel;
        this.bodyLabel = bodyLabel;
        this.footerLabel = footerLabel;
        this.errorTextView = errorTextView;
    }

    /**
     * Looks the three labels and the error text up in order and throws on the first one missing.
     * The root must be a ConstraintLayout, or the cast fails.
     */
    public static PlasticInfoBinding bind(View view) {
        // viewId is reassigned before each lookup; the first failing id stays in it and is the one
        // reported below.
        int viewId = ViewIds.firstLabelId;
        MaterialTextView headerLabel = ViewBindings.findChildViewById(view, viewId);
        if (headerLabel != null) {
            viewId = ViewIds.secondLabelId;
            MaterialTextView bodyLabel = ViewBindings.findChildViewById(view, viewId);
            if (bodyLabel != null) {
                // The third lookup uses footerLabelId, not thirdLabelId, to fill footerLabel.
                viewId = ViewIds.footerLabelId;
                MaterialTextView footerLabel = ViewBindings.findChildViewById(view, viewId);
                if (footerLabel != null) {
                    viewId = com.velvomex.base.resources.IdResources.errorTextView;
                    MaterialTextView errorTextView = ViewBindings.findChildViewById(view, viewId);
                    if (errorTextView != null) {
                        return new PlasticInfoBinding((ConstraintLayout) view, headerLabel, bodyLabel, footerLabel, errorTextView);
                    }
                }
            }
        }
        // If no name exists for viewId, getResourceName throws Resources.NotFoundException instead
        // of reaching this message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the root as ConstraintLayout, narrowing the View return type of ViewBinding.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
