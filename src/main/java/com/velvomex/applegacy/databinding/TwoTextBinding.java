/*
 * Binds a ConstraintLayout holding two TextViews, primaryText and secondaryText. bind looks them
 * up in that order and throws naming the first absent one.
 */
package com.velvomex.applegacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.applegacy.ViewIds;

public final class TwoTextBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final TextView primaryText;

    public final TextView secondaryText;

    /**
     * Private, so instances only come from bind with both views non-null.
     */
    private TwoTextBinding(ConstraintLayout root, TextView primaryText, TextView secondaryText) {
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * If primaryText is absent, secondaryText is not looked up and the message names
     * ViewIds.primaryText. The cast to ConstraintLayout happens only after both lookups succeed.
     */
    public static TwoTextBinding bind(View rootView) {
        int id = ViewIds.primaryText;
        TextView primaryText = ViewBindings.findChildViewById(rootView, id);
        if (primaryText != null) {
            id = ViewIds.secondaryText;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText != null) {
                return new TwoTextBinding((ConstraintLayout)rootView, primaryText, secondaryText);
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
