/*
 * Binds a smart portfolio animation layout. inflate builds animationLayout, and bind finds three
 * required children below a ConstraintLayout root: a subtitle TextView, a LottieAnimationView and
 * an amount TextView, which it keeps in final fields. The lookups run in that order and stop at
 * the first missing child, which is reported by its resource name.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velvomex.features.onboarding.checkout.smartportfolio.SmartPortfolioLayoutIds;
import com.velvomex.features.onboarding.checkout.smartportfolio.SmartPortfolioViewIds;

public final class SmartPortfolioAnimationBinding implements ViewBinding {

    public static SmartPortfolioAnimationBinding bind(View rootView) {
        // Holds the ID of the child being looked up, so a missing one can be reported.
        int id = SmartPortfolioViewIds.subtitleTextViewId;
        // findChildViewById searches the views below rootView and never matches the root itself;
        // it returns null when no view carries the id.
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText != null) {
            id = SmartPortfolioViewIds.animationViewId;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView != null) {
                id = SmartPortfolioViewIds.textViewFiveId;
                TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (amountText != null) {
                    return new SmartPortfolioAnimationBinding((ConstraintLayout) rootView, subtitleText,
                            animationView, amountText);
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that lookup's id. If the
        // subtitle was found but the animation view was not, the message names animationViewId's
        // resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static SmartPortfolioAnimationBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Inflates with attach set to false, so the call returns the layout's own root, which bind
        // can cast; attaching inside inflate would return the container instead. The container
        // must be non-null when attachToRoot is true.
        View root = inflater.inflate(SmartPortfolioLayoutIds.animationLayout, container, false);
        if (attachToRoot) {
            container.addView(root);
        }

        return bind(root);
    }

    private final ConstraintLayout rootView;


    public final TextView subtitleText;


    public final LottieAnimationView animationView;


    public final TextView amountText;

    private SmartPortfolioAnimationBinding(
            ConstraintLayout rootView, TextView subtitleText,
            LottieAnimationView animationView, TextView amountText
    ) {
        this.rootView = rootView;
            this.subtitleText = subtitleText;
            this.animationView = animationView;
            this.amountText = amountText;
        }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
