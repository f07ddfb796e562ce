/*
 * Binds a ConstraintLayout that holds a LinearLayout container, a nested cell frame and a label,
 * and exposes them as final fields. bind checks the three children in order. It builds the nested
 * FrameLayoutBinding from the frame view before it checks the label.
 */
package com.velvomex.applegacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.applegacy.ViewIds;
import com.velvomex.designcomponents.cells.databinding.FrameLayoutBinding;

public final class CellLayoutBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final FrameLayoutBinding cell;

    public final LinearLayout container;

    public final TextView label;

    /**
     * Private, so every instance comes from bind after all three children were found.
     */
    private CellLayoutBinding(ConstraintLayout root, LinearLayout container, FrameLayoutBinding cell, TextView label) {
        this.root = root;
        this.container = container;
        this.cell = cell;
        this.label = label;
    }

    /**
     * id always holds the last id tried, so a failed lookup's message names that view. For
     * example, with the container and frame found but the label absent, id is left at
     * ViewIds.cellLabel.
     */
    public static CellLayoutBinding bind(View rootView) {
        int id = ViewIds.cellContainer;
        LinearLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = ViewIds.cellFrame;
            View frame = ViewBindings.findChildViewById(rootView, id);
            if (frame != null) {
                FrameLayoutBinding cell = FrameLayoutBinding.bind(frame);
                id = ViewIds.cellLabel;
                TextView label = ViewBindings.findChildViewById(rootView, id);
                if (label != null) {
                    return new CellLayoutBinding((ConstraintLayout)rootView, container, cell, label);
                }
            }
        }
        // getResourceName turns the failing int id into its resource name, so the error names a
        // view rather than a number.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
