/*
 * Binds a layout whose root is a MaterialCardView holding an icon, a title and a subtitle. bind
 * casts the root first, then finds the three children in order, throwing a NullPointerException
 * that names the first missing ID. The root is exposed both through getRoot and as the public card
 * field.
 */
package com.velvomex.android.components.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import com.velvomex.android.components.ViewIds;

public final class CardItemBinding implements ViewBinding {

    private final MaterialCardView root;

    public final MaterialCardView card;

    public final ImageView icon;

    public final MaterialTextView title;

    public final MaterialTextView subtitle;

    private CardItemBinding(MaterialCardView root, MaterialCardView card, ImageView icon,
            MaterialTextView title, MaterialTextView subtitle) {
        this.root = root;
        this.card = card;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    public static CardItemBinding bind(View rootView) {
        // Casting before any lookup means a root of the wrong class fails with ClassCastException
        // even when all three children exist.
        MaterialCardView root = (MaterialCardView) rootView;
        int id = ViewIds.viewIdLowerM;
        missingId: {
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // id is advanced before each lookup so the error names the view that was actually
            // missing.
            id = ViewIds.viewIdLowerS;
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.viewIdLowerT;
            MaterialTextView subtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // root fills both root and card, so they are one instance.
            return new CardItemBinding(root, root, icon, title, subtitle);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
