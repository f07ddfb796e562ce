/*
 * Binds a CoordinatorLayout root with a header, title text, a RecyclerView and three
 * MaterialButtons. bind finds six children in fixed order through the ViewIds fields, tracking the
 * current ID so the NullPointerException on a miss names it. The root is cast last, after every
 * child is found. ScrollListBinding repeats these same six lookups and adds a scroll view.
 */
package com.velvomex.android.components.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.velvomex.android.components.ViewIds;

public final class ListBinding implements ViewBinding {

    private final CoordinatorLayout root;

    public final LinearLayout header;

    public final TextView titleText;

    public final MaterialButton primaryButton;

    public final RecyclerView list;

    public final MaterialButton secondaryButton;

    public final MaterialButton tertiaryButton;

    public final CoordinatorLayout rootCoordinator;

    private ListBinding(CoordinatorLayout root, LinearLayout header, TextView titleText,
            MaterialButton primaryButton, RecyclerView list, MaterialButton secondaryButton,
            MaterialButton tertiaryButton, CoordinatorLayout rootCoordinator) {
        this.root = root;
        this.header = header;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.list = list;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.rootCoordinator = rootCoordinator;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static ListBinding bind(View rootView) {
        // id must be set before each lookup, because the error path below reads whatever value it
        // holds when the block is left.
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
            // Each cast expects the found view to be this class or a subclass; any other class
            // throws ClassCastException rather than the missing-view error.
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

            CoordinatorLayout root;
            // The chained assignment gives root and rootCoordinator1 the same cast reference, so
            // getRoot and rootCoordinator return one object; since the cast runs only here, a
            // wrong root class surfaces only once all six children exist.
            CoordinatorLayout rootCoordinator1 =root= (CoordinatorLayout) rootView;
            return new ListBinding(root, header,
                    titleText, primaryButton, list, secondaryButton, tertiaryButton, rootCoordinator1);
        }

        // getResourceName maps the stored ID to its resource name, which is appended after the
        // fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
