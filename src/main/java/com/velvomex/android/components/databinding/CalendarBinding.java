/*
 * Binds a layout rooted in a CoordinatorLayout, finding seven required children by ID and exposing
 * them as final fields. bind tries the children in a fixed order and stops at the first one
 * absent, throwing a NullPointerException that names its resource. The root is kept twice, as the
 * private field behind getRoot and as the public rootCoordinator. Instances come only from bind,
 * since the constructor is private.
 */
package com.velvomex.android.components.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.squareup.timessquare.CalendarPickerView;

import com.velvomex.android.components.ViewIds;

public final class CalendarBinding implements ViewBinding {

    private final CoordinatorLayout root;

    public final LinearLayout contentLayout;

    public final TextView title;

    /**
     * Same object as root, public so callers reach the coordinator without calling getRoot.
     */
    public final CoordinatorLayout rootCoordinator;

    public final MaterialButton positiveButton;

    public final MaterialButton negativeButton;

    public final MaterialButton neutralButton;

    public final CalendarPickerView calendar;

    public final LinearLayout footer;

    private CalendarBinding(CoordinatorLayout root, LinearLayout contentLayout, TextView title,
            CoordinatorLayout rootCoordinator, MaterialButton positiveButton,
            MaterialButton negativeButton, MaterialButton neutralButton, CalendarPickerView calendar,
            LinearLayout footer) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.title = title;
        this.rootCoordinator = rootCoordinator;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.calendar = calendar;
        this.footer = footer;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static CalendarBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress, so on a break the message below names
        // the view that was not found; it must be set before each lookup.
        int id = ViewIds.viewIdLowerE;
        missingId: {
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.viewIdLowerF;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast comes only after contentLayout and title are found, so if either is
            // missing, a root of the wrong class is still reported as a missing ID, not a
            // ClassCastException.
            CoordinatorLayout root = (CoordinatorLayout) rootView;
            id = ViewIds.viewIdLowerG;
            // A child with the right ID but a different class fails this cast with
            // ClassCastException instead of the missing-view error.
            MaterialButton positiveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = ViewIds.viewIdLowerH;
            MaterialButton negativeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = ViewIds.viewIdLowerI;
            MaterialButton neutralButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (neutralButton == null) {
                break missingId;
            }

            id = ViewIds.viewIdLowerJ;
            CalendarPickerView calendar = (CalendarPickerView) ViewBindings.findChildViewById(rootView, id);
            if (calendar == null) {
                break missingId;
            }

            // The footer uses viewIdLowerL; this sequence skips viewIdLowerK, which
            // TextInputBinding reads instead.
            id = ViewIds.viewIdLowerL;
            LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            // root is passed as both root and rootCoordinator, so the two fields hold one
            // instance.
            return new CalendarBinding(root, contentLayout, title, root, positiveButton, negativeButton, neutralButton, calendar, footer);
        }

        // getResourceName turns the numeric ID into its full resource name for the message; an ID
        // with no resource behind it makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
