/*
 * Wraps the buttons layout. inflate() inflates layoutButtons, adds the result to the parent if
 * asked, and passes the root to bind(). bind() looks up six required children by id in a fixed
 * order and returns a holder that exposes them along with the ConstraintLayout root. The lookups
 * stop at the first absent child, and bind() then throws a NullPointerException naming that id's
 * resource. The root must be a ConstraintLayout, or the cast in bind() throws ClassCastException.
 */
package com.velvomex.features.checking.mrdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.checking.mrdc.MrdcIds;
import com.velvomex.features.checking.mrdc.MrdcLayouts;

public final class MrdcButtonsBinding implements ViewBinding {

    /**
     * Private and reachable only through getRoot().
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final ImageView closeIcon;

    private MrdcButtonsBinding(@NonNull ConstraintLayout rootView,
                               @NonNull MaterialButton primaryButton, @NonNull TextView messageText,
                               @NonNull MaterialButton secondaryButton,
                               @NonNull TextView footerText, @NonNull TextView captionText,
                               @NonNull ImageView closeIcon) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.messageText = messageText;
        this.secondaryButton = secondaryButton;
        this.footerText = footerText;
        this.captionText = captionText;
        this.closeIcon = closeIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MrdcButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand means inflate returns the inflated view itself
        // rather than the parent, while the parent is still used to build its layout params.
        View root = inflater.inflate(MrdcLayouts.layoutButtons, parent, false);
        // attachToParent true requires a non-null parent; with null, parent.addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MrdcButtonsBinding bind(@NonNull View rootView) {
        // id always holds the id being checked, so after a break it still names the missing view.
        int id;
        // Each break missingId jumps straight to the error path after this block; only a lookup
        // that finds every child reaches the return inside it.
        missingId: {
            id = MrdcIds.primaryButton;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = MrdcIds.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = MrdcIds.secondaryButton;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = MrdcIds.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = MrdcIds.captionText;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = MrdcIds.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new MrdcButtonsBinding((ConstraintLayout) rootView, primaryButton, messageText,
                    secondaryButton, footerText, captionText, closeIcon);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // if the id is not a resource, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
