/*
 * Finds the choice pad's two text views and its icon among the root's children by id, and wraps
 * them with the root in one binding. bind looks them up in a fixed order and builds the binding
 * only when all three are found. The first absent view ends the lookup with a NullPointerException
 * naming its resource.
 */
package com.velvomex.android.components.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.android.components.R;

/**
 * Binds a choice pad layout: its two text lines and its icon. All three children are required.
 */
public final class ChoicePadBinding implements ViewBinding {

    private final View root;

    public final TextView line1;

    public final TextView line2;

    public final ImageView icon;

    private ChoicePadBinding(View root, TextView line1, TextView line2, ImageView icon) {
        this.root = root;
        this.line1 = line1;
        this.line2 = line2;
        this.icon = icon;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ChoicePadBinding bind(View rootView) {
        // Holds the id last looked up, so after a break it is the id of the missing view.
        int id;
        missingId: {
            id = R.id.choicePadLine1;
            TextView line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.choicePadLine2;
            TextView line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.choicePadIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            return new ChoicePadBinding(rootView, line1, line2, icon);
        }
        // Resolves the missing id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
