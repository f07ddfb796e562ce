/*
 * Binds a details layout whose ConstraintLayout root holds eight required children: a title, two
 * MaterialDividers and five TextViews. bind looks them up one at a time in a fixed order, nesting
 * each lookup inside the previous success, and builds the binding only when all eight are present.
 * Otherwise it throws a NullPointerException naming the first missing id. The class has no
 * inflate, so callers pass a view that is already inflated.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.velvomex.features.onboarding.checkout.smartportfolio.SmartPortfolioViewIds;

public final class SmartPortfolioDetailsBinding implements ViewBinding {

    public static SmartPortfolioDetailsBinding bind(View rootView) {
        // Holds the ID of the child being looked up, so a missing one can be reported.
        int id = SmartPortfolioViewIds.titleTextViewId;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = SmartPortfolioViewIds.firstDividerId;
            MaterialDivider firstDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
            if (firstDivider != null) {
                id = SmartPortfolioViewIds.secondDividerId;
                MaterialDivider secondDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
                if (secondDivider != null) {
                    id = SmartPortfolioViewIds.textViewOneId;
                    TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textOne != null) {
                        id = SmartPortfolioViewIds.textViewTwoId;
                        TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textTwo != null) {
                            id = SmartPortfolioViewIds.textViewThreeId;
                            TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textThree != null) {
                                id = SmartPortfolioViewIds.textViewFourId;
                                TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textFour != null) {
                                    // The fifth text is found by textViewFiveId, the same
                                    // amount-text id that the animation and header bindings use
                                    // for amountText.
                                    id = SmartPortfolioViewIds.textViewFiveId;
                                    TextView textFive = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textFive != null) {
                                        // Any found view of the wrong type fails its cast with
                                        // ClassCastException before this point, and a root that is
                                        // not a ConstraintLayout fails here.
                                        return new SmartPortfolioDetailsBinding((ConstraintLayout) rootView, titleText,
                                                firstDivider, secondDivider, textOne, textTwo, textThree, textFour,
                                                textFive);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first lookup that failed. With the title and both dividers found but no
        // textOne, the message names textViewOneId's resource. If that id has no resource name,
        // getResourceName throws Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final ConstraintLayout rootView;

    public final TextView titleText;

    /**
     * The two dividers are looked up by separate ids, so swapping them in the layout swaps these
     * fields.
     */
    public final MaterialDivider firstDivider;

    public final MaterialDivider secondDivider;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFive;

    private SmartPortfolioDetailsBinding(
            ConstraintLayout rootView, TextView titleText,
            MaterialDivider firstDivider, MaterialDivider secondDivider,
            TextView textOne, TextView textTwo, TextView textThree,
            TextView textFour, TextView textFive
    ) {
        // Stores the root and the eight children as given, with no checks; bind has already
        // confirmed that each one is non-null.
        this.rootView = rootView;
            this.titleText = titleText;
            this.firstDivider = firstDivider;
            this.secondDivider = secondDivider;
            this.textOne = textOne;
            this.textTwo = textTwo;
            this.textThree = textThree;
            this.textFour = textFour;
            this.textFive = textFive;
        }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
