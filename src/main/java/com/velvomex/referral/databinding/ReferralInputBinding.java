/*
 * Binds a LinearLayout root whose EditText child carries ReferralIds.searchInput and exposes that
 * child as text. A missing EditText throws NullPointerException that names the resource; the root
 * is then cast to LinearLayout and stored as both root and container.
 */
package com.velvomex.referral.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.referral.ReferralIds;

/**
 * View binding for the referral input layout.
 */
public final class ReferralInputBinding implements ViewBinding {

    private final LinearLayout root;

    public final LinearLayout container;
    public final EditText text;

    /**
     * The parameters run root, text, container, which is not the order the fields are declared in;
     * bind matches this by passing the container first and last.
     */
    private ReferralInputBinding(LinearLayout root,
                                 EditText text,
                                 LinearLayout container) {
        this.root = root;
        this.text = text;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReferralInputBinding bind(@NonNull View rootView) {
        EditText text = (EditText) ViewBindings.findChildViewById(rootView, ReferralIds.searchInput);
        if (text == null) {
            String resourceName = rootView.getResources().getResourceName(ReferralIds.searchInput);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // This cast runs only after the EditText has been found, and the same object fills both
        // root and container, so getRoot() and container are one view.
        LinearLayout container = (LinearLayout) rootView;

        return new ReferralInputBinding(
            container,
            text,
            container
        );
    }
}
