/*
 * Binds a bank-link row whose LinearLayout root holds an icon and a label, and exposes them as
 * typed fields. bind takes an already-inflated view and throws, naming the absent child, if either
 * lookup fails.
 */
package com.velvomex.flows.banklink.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BanklinkIconRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root; bind stores the root view here as well.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    private BanklinkIconRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout container,
            @NonNull ImageView icon,
            @NonNull TextView label
    ) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

    public static BanklinkIconRowBinding bind(@NonNull View rootView) {
        // The root itself serves as the container.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than the missing-view message.
            LinearLayout container = (LinearLayout) rootView;
            id = com.velvomex.flows.banklink.BankLinkViewIds.rowIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // Reached only when the icon was found; if the label is absent, id now names rowLabel
            // in the thrown message.
            id = com.velvomex.flows.banklink.BankLinkViewIds.rowLabel;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new BanklinkIconRowBinding((LinearLayout) rootView, container, icon, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
