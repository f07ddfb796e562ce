/*
 * Binds a ConstraintLayout card, holding an ImageView, two TextViews and a MaterialButton, to
 * typed fields. inflate loads LayoutIds.cardLayout, optionally attaches it and delegates to bind.
 * bind resolves the children in a fixed order and returns a binding only when all four exist.
 */
package com.velvomex.features.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class CardBinding implements ViewBinding {

    private final ConstraintLayout root;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final MaterialButton button;

    private CardBinding(
            ConstraintLayout root,
            ImageView icon,
            TextView title,
            TextView subtitle,
            MaterialButton button
    ) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.button = button;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Field names differ from the ids they are read from: title comes from descriptionText,
     * subtitle from actionText and button from retryButton. Each lookup runs only if the previous
     * one succeeded, so on failure id holds the first missing child, and getResourceName turns it
     * into the name shown in the NullPointerException.
     */
    public static CardBinding bind(View view) {
        int id = com.velvomex.features.verification.ViewIds.iconImage;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = com.velvomex.features.verification.ViewIds.descriptionText;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                id = com.velvomex.features.verification.ViewIds.actionText;
                TextView subtitle = ViewBindings.findChildViewById(view, id);
                if (subtitle != null) {
                    id = com.velvomex.features.verification.ViewIds.retryButton;
                    MaterialButton button = ViewBindings.findChildViewById(view, id);
                    if (button != null) {
                        return new CardBinding((ConstraintLayout) view, icon, title, subtitle, button);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With attach true and a null parent, the call fails at addView. With attach false the view
     * stays detached, and the caller has to add getRoot() to a hierarchy for it to appear.
     */
    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(com.velvomex.features.verification.LayoutIds.cardLayout, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }
}
