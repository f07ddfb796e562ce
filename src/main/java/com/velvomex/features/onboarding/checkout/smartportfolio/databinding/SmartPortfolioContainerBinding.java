/*
 * Wraps an already inflated LinearLayout root. bind looks up a ConstraintLayout content view and
 * then a LinearLayout container below that root, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.onboarding.checkout.smartportfolio.SmartPortfolioViewIds;

public final class SmartPortfolioContainerBinding implements ViewBinding {

    public static SmartPortfolioContainerBinding bind(View rootView) {
        // Holds the ID of the child being looked up, so a missing one can be reported.
        int id = SmartPortfolioViewIds.constraintLayoutId;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = SmartPortfolioViewIds.containerLayoutId;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                // The root is cast to LinearLayout here, after both lookups, so a root of another
                // type fails with ClassCastException only once both children have been found.
                return new SmartPortfolioContainerBinding((LinearLayout) rootView, contentLayout, container);
            }
        }
        // id still holds the failing lookup; for example, it is containerLayoutId when only the
        // content layout was found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private SmartPortfolioContainerBinding(LinearLayout rootView, ConstraintLayout contentLayout, LinearLayout container) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;

        this.container = container;

    }

    private final LinearLayout rootView;


    public final ConstraintLayout contentLayout;


    public final LinearLayout container;


        @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
