/*
 * Binds a ConstraintLayout row of an ImageView and a TextView, exposed as icon and label. bind
 * finds the icon first, then the label, and throws if either is absent.
 */
package com.velvomex.applegacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.applegacy.ViewIds;

public final class ImageTextBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final ImageView icon;

    public final TextView label;

    private ImageTextBinding(ConstraintLayout root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    /**
     * If the icon is missing, the label is never looked up and the message names imageIcon. The
     * root cast runs only after both are found, so a root that is not a ConstraintLayout throws
     * ClassCastException only when both children exist.
     */
    public static ImageTextBinding bind(View rootView) {
        int id = ViewIds.imageIcon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = ViewIds.imageLabel;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                return new ImageTextBinding((ConstraintLayout)rootView, icon, label);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
