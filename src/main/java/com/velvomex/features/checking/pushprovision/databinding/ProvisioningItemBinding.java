/*
 * Binds an item view to typed fields: bind finds the title TextView among the view's children, and
 * the private constructor stores it with the root card.
 */
package com.velvomex.features.checking.pushprovision.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velvomex.features.checking.pushprovision.ProvisioningIds;

public final class ProvisioningItemBinding implements ViewBinding {
    private final MaterialCardView root;
    public final TextView titleText;

    private ProvisioningItemBinding(MaterialCardView materialCardView, TextView textView) {
        this.root = materialCardView;
        this.titleText = textView;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.root;
    }

    /**
     * The passed view must itself be a MaterialCardView, because it is cast to one as the root,
     * and a view of another type throws ClassCastException.
     */
    public static ProvisioningItemBinding bind(View view) {
        int id = ProvisioningIds.titleViewId;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        // A missing title view fails at once with an error naming its resource, so titleText is
        // never left null.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new ProvisioningItemBinding((MaterialCardView) view, textView);
    }
}
