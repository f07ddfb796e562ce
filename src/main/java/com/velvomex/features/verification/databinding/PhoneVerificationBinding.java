/*
 * Binds a ConstraintLayout holding a Guideline, an ImageView and a TextView, looked up under the
 * same three ids that CodeVerificationBinding uses, so either class can bind a ConstraintLayout
 * with those children. Only bind is offered, and the caller supplies the inflated view.
 */
package com.velvomex.features.verification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneVerificationBinding implements ViewBinding {

    private final ConstraintLayout root;
    public final Guideline guideline;
    public final ImageView icon;
    public final TextView message;

    private PhoneVerificationBinding(
            ConstraintLayout root,
            Guideline guideline,
            ImageView icon,
            TextView message
    ) {
        this.root = root;
        this.guideline = guideline;
        this.icon = icon;
        this.message = message;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * id is reassigned before each of the three lookups, so the thrown NullPointerException names
     * the first absent child. For example, a layout lacking backgroundImage throws with that
     * resource name and messageText is never searched. The cast to ConstraintLayout happens last,
     * after all children are confirmed.
     */
    public static PhoneVerificationBinding bind(View view) {
        int id = com.velvomex.features.verification.ViewIds.guideline;
        Guideline guideline = ViewBindings.findChildViewById(view, id);
        if (guideline != null) {
            id = com.velvomex.features.verification.ViewIds.backgroundImage;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = com.velvomex.features.verification.ViewIds.messageText;
                TextView message = ViewBindings.findChildViewById(view, id);
                if (message != null) {
                    return new PhoneVerificationBinding((ConstraintLayout) view, guideline, icon, message);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
