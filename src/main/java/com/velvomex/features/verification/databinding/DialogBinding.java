/*
 * Binds a RelativeLayout dialog, holding two TextViews and a MaterialButton, to typed fields.
 * inflate loads LayoutIds.dialogLayout and calls bind, which returns a binding only if all three
 * children are found.
 */
package com.velvomex.features.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class DialogBinding implements ViewBinding {

    private final RelativeLayout root;
    public final TextView title;
    public final MaterialButton button;
    public final TextView footer;

    private DialogBinding(
            RelativeLayout root,
            TextView title,
            MaterialButton button,
            TextView footer
    ) {
        this.root = root;
        this.title = title;
        this.button = button;
        this.footer = footer;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * title comes from ViewIds.skipText, button from nextButton and footer from doneText, searched
     * in that order. If nextButton is missing, id stays at ViewIds.nextButton, doneText is never
     * searched, and the NullPointerException names nextButton's resource. The RelativeLayout cast
     * happens only after every lookup succeeds.
     */
    public static DialogBinding bind(View view) {
        int id = com.velvomex.features.verification.ViewIds.skipText;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = com.velvomex.features.verification.ViewIds.nextButton;
            MaterialButton button = ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = com.velvomex.features.verification.ViewIds.doneText;
                TextView footer = ViewBindings.findChildViewById(view, id);
                if (footer != null) {
                    return new DialogBinding((RelativeLayout) view, title, button, footer);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * attach decides only whether the new view is added to parent. The parent is still passed to
     * inflate so its layout parameters apply, and bind is called after any addView.
     */
    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(com.velvomex.features.verification.LayoutIds.dialogLayout, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }
}
