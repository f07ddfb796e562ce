/*
 * Binds a ConstraintLayout header, with two ImageViews, a Guideline and two TextViews, to typed
 * fields through bind alone, which expects an already-inflated view. bind resolves the five
 * children in a fixed order. The private constructor stores them in final fields, so a binding's
 * references stay fixed for its lifetime.
 */
package com.velvomex.features.verification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileHeaderBinding implements ViewBinding {

    private final ConstraintLayout root;
    public final ImageView icon;
    public final Guideline guideline;
    public final ImageView logo;
    public final TextView title;
    public final TextView subtitle;

    private ProfileHeaderBinding(
            ConstraintLayout root,
            ImageView icon,
            Guideline guideline,
            ImageView logo,
            TextView title,
            TextView subtitle
    ) {
        this.root = root;
        this.icon = icon;
        this.guideline = guideline;
        this.logo = logo;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * icon is found under ViewIds.logoImage and logo under ViewIds.cardImage, while title and
     * subtitle come from cardTitle and cardSubtitle. Lookups stop at the first null. For example,
     * with cardImage absent, id is left as ViewIds.cardImage, cardTitle is never searched, and
     * getResourceName supplies that name to the exception.
     */
    public static ProfileHeaderBinding bind(View view) {
        int id = com.velvomex.features.verification.ViewIds.logoImage;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = com.velvomex.features.verification.ViewIds.guideline;
            Guideline guideline = ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = com.velvomex.features.verification.ViewIds.cardImage;
                ImageView logo = ViewBindings.findChildViewById(view, id);
                if (logo != null) {
                    id = com.velvomex.features.verification.ViewIds.cardTitle;
                    TextView title = ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        id = com.velvomex.features.verification.ViewIds.cardSubtitle;
                        TextView subtitle = ViewBindings.findChildViewById(view, id);
                        if (subtitle != null) {
                            return new ProfileHeaderBinding(
                                    (ConstraintLayout) view,
                                    icon,
                                    guideline,
                                    logo,
                                    title,
                                    subtitle
                            );
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
