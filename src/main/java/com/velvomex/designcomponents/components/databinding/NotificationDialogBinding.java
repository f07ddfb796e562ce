/*
 * Binds the notification dialog layout to typed fields by looking up ten child views by id under a
 * NestedScrollView root. inflate builds the view tree from LayoutIds.notificationLayout,
 * optionally adds it to a parent, and then passes it to bind, which checks each child in a fixed
 * order and stops at the first one missing. Callers reach the views through the public final
 * fields and the scroll container through getRoot. The binding holds no other state, and every
 * field is non-null once an instance exists.
 */
package com.velvomex.designcomponents.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.designcomponents.components.LayoutIds;
import com.velvomex.designcomponents.components.ViewIds;

public final class NotificationDialogBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final TextView titleView;
    public final ImageView startIconView;
    public final ImageView endIconView;
    public final TextView subtitleView;
    public final ImageView closeIconView;
    public final ImageView actionIconView;
    public final ConstraintLayout contentLayout;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView footerView;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private NotificationDialogBinding(NestedScrollView nestedScrollView, TextView titleView2, ImageView iconView2, ImageView iconView3, TextView subtitleView2, ImageView closeIconView2, ImageView iconView4, ConstraintLayout contentLayout2, MaterialButton primaryButton2, MaterialButton secondaryButton2, TextView footerView2) {
        this.rootView = nestedScrollView;
        this.titleView = titleView2;
        this.startIconView = iconView2;
        this.endIconView = iconView3;
        this.subtitleView = subtitleView2;
        this.closeIconView = closeIconView2;
        this.actionIconView = iconView4;
        this.contentLayout = contentLayout2;
        this.primaryButton = primaryButton2;
        this.secondaryButton = secondaryButton2;
        this.footerView = footerView2;
    }

    /**
     * Each lookup is nested inside the previous success, so the first missing view decides the
     * error; when all ten are found, the root is cast to NestedScrollView, which throws
     * ClassCastException if the layout root is another type.
     */
    public static NotificationDialogBinding bind(View view) {
        // Holds the id of the view being looked up, so a missing one can be reported
        int i = ViewIds.titleText;
        TextView titleView2 = (TextView) ViewBindings.findChildViewById(view, i);
        if (titleView2 != null) {
            i = ViewIds.startIcon;
            ImageView iconView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (iconView2 != null) {
                i = ViewIds.endIcon;
                ImageView iconView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (iconView3 != null) {
                    i = ViewIds.subtitleText;
                    TextView subtitleView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (subtitleView2 != null) {
                        i = ViewIds.closeIcon;
                        ImageView closeIconView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (closeIconView2 != null) {
                            i = ViewIds.actionIcon;
                            ImageView iconView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (iconView4 != null) {
                                i = ViewIds.contentLayout;
                                ConstraintLayout contentLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                if (contentLayout2 != null) {
                                    i = ViewIds.primaryButton;
                                    MaterialButton primaryButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                                    if (primaryButton2 != null) {
                                        i = ViewIds.secondaryButton;
                                        MaterialButton secondaryButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                                        if (secondaryButton2 != null) {
                                            i = ViewIds.footerText;
                                            TextView footerView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (footerView2 != null) {
                                                return new NotificationDialogBinding((NestedScrollView) view, titleView2, iconView2, iconView3, subtitleView2, closeIconView2, iconView4, contentLayout2, primaryButton2, secondaryButton2, footerView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i still holds that view's id; for example,
        // if the first nine views exist but footerText does not, i equals ViewIds.footerText and
        // the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without attaching, so the root gets layout params from parent, then adds it only
     * when z is true; parent must be non-null in that case.
     */
    public static NotificationDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean z) {
        View root = layoutInflater.inflate(LayoutIds.notificationLayout, parent, false);
        if (z) {
            parent.addView(root);
        }
        // Binding runs after any addView, so a missing view throws while the root is already in
        // the parent.
        return bind(root);
    }

    /**
     * Returns the same scroll view that bind received.
     */
    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
