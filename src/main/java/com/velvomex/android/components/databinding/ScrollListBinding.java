/*
 * Binds a CoordinatorLayout root holding a header, title text, a RecyclerView, three
 * MaterialButtons and a NestedScrollView. bind makes the same six lookups in the same order as
 * ListBinding, then casts the root, then looks up the scroll view last. The first child not found
 * stops the sequence with a NullPointerException naming its resource, and later children are not
 * looked up. The root is exposed through getRoot and again as rootCoordinator.
 */
package com.velvomex.android.components.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.velvomex.android.components.ViewIds;

public final class ScrollListBinding implements ViewBinding {

    private final CoordinatorLayout root;

    public final LinearLayout header;

    public final TextView titleText;

    public final MaterialButton primaryButton;

    public final RecyclerView list;

    public final MaterialButton secondaryButton;

    public final MaterialButton tertiaryButton;

    public final CoordinatorLayout rootCoordinator;

    public final NestedScrollView scrollView;

    private ScrollListBinding(CoordinatorLayout root, LinearLayout header, TextView titleText,
            MaterialButton primaryButton, RecyclerView list, MaterialButton secondaryButton,
            MaterialButton tertiaryButton, CoordinatorLayout rootCoordinator,
            NestedScrollView scrollView) {
        this.root = root;
        this.header = header;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.list = list;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.rootCoordinator = rootCoordinator;
        this.scrollView = scrollView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static ScrollListBinding bind(View rootView) {
        // id is rewritten before each lookup because the failure path reads it after the block to
        // name the missing view; an assignment out of order would report the wrong view.
        int id = ViewIds.viewIdLowerU;
        missingId: {
            LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = ViewIds.viewIdLowerV;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.viewIdLowerW;
            MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = ViewIds.viewIdLowerX;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = ViewIds.viewIdLowerY;
            MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = ViewIds.viewIdLowerZ;
            MaterialButton tertiaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (tertiaryButton == null) {
                break missingId;
            }

            // The cast sits between the button lookups and the scroll view lookup, so a wrong root
            // class throws ClassCastException only after all six earlier children exist, before
            // the scroll view is checked.
            CoordinatorLayout root = (CoordinatorLayout) rootView;
            // viewIdC is the only upper-letter ID used here; a missing scroll view is reported by
            // its resource name like the others.
            id = ViewIds.viewIdC;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // root goes in twice, filling both root and rootCoordinator with the same
            // CoordinatorLayout.
            return new ScrollListBinding(root, header, titleText, primaryButton, list, secondaryButton, tertiaryButton, root, scrollView);
        }

        // Reached only through a break; getResourceName turns the ID of the first missing view
        // into its name, and an ID without a resource throws Resources.NotFoundException here
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
