/*
 * Binds a ConstraintLayout tile with one ImageView and four TextViews: title, subtitle, detail and
 * action. bind checks them in a fixed chain and stops at the first absent one. It then throws a
 * NullPointerException whose message carries that view's resource name.
 */
package com.velvomex.applegacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.applegacy.ViewIds;

public final class ItemTileBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final TextView action;

    public final TextView detail;

    public final ImageView icon;

    public final TextView subtitle;

    public final TextView title;

    /**
     * Private. The parameter order icon, title, subtitle, detail, action matches the lookup order
     * in bind.
     */
    private ItemTileBinding(ConstraintLayout root, ImageView icon, TextView title, TextView subtitle, TextView detail,
            TextView action) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.action = action;
    }

    /**
     * Each nested check reassigns id before its lookup, so on failure id points at the view that
     * was absent. With icon and title present but subtitle missing, id is tileSubtitle, and detail
     * and action are never searched.
     */
    public static ItemTileBinding bind(View rootView) {
        int id = ViewIds.tileIcon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = ViewIds.tileTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = ViewIds.tileSubtitle;
                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = ViewIds.tileDetail;
                    TextView detail = ViewBindings.findChildViewById(rootView, id);
                    if (detail != null) {
                        id = ViewIds.tileAction;
                        TextView action = ViewBindings.findChildViewById(rootView, id);
                        if (action != null) {
                            return new ItemTileBinding((ConstraintLayout)rootView, icon, title, subtitle, detail, action);
                        }
                    }
                }
            }
        }
        // Turns the int id into its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
