/*
 * Binds a smart portfolio header. inflate builds headerLayout, and bind takes a LinearLayout root
 * and finds a title TextView, an icon ImageView and an amount TextView below it, in that order. It
 * throws a NullPointerException that names the first missing id.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.onboarding.checkout.smartportfolio.SmartPortfolioLayoutIds;
import com.velvomex.features.onboarding.checkout.smartportfolio.SmartPortfolioViewIds;

public final class SmartPortfolioHeaderBinding implements ViewBinding {

    public static SmartPortfolioHeaderBinding bind(View rootView) {
        // The root is cast before any lookup, so a root of another type fails here with
        // ClassCastException rather than with the missing-view error.
        LinearLayout headerLayout = (LinearLayout) rootView;

        // Holds the ID of the child being looked up, so a missing one can be reported.
        int id = SmartPortfolioViewIds.titleTextViewId;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = SmartPortfolioViewIds.iconImageViewId;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = SmartPortfolioViewIds.textViewFiveId;
                TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (amountText != null) {
                    // The root is passed twice, so headerLayout and getRoot() return the same
                    // LinearLayout. It is not looked up because findChildViewById never matches
                    // the root itself.
                    return new SmartPortfolioHeaderBinding(headerLayout, headerLayout, titleText, iconImage, amountText);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static SmartPortfolioHeaderBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Inflates with attach set to false so bind receives the layout's root rather than the
        // container; container must be non-null when attachToRoot is true.
        View root = inflater.inflate(SmartPortfolioLayoutIds.headerLayout, container, false);
        if (attachToRoot) {
            container.addView(root);
        }

        return bind(root);
    }

    private final LinearLayout rootView;


    public final LinearLayout headerLayout;


    public final TextView titleText;


    public final ImageView iconImage;


    public final TextView amountText;

    private SmartPortfolioHeaderBinding(
            LinearLayout rootView,
            LinearLayout headerLayout, TextView titleText, ImageView iconImage,
            TextView amountText
    ) {
        this.rootView = rootView;
            this.headerLayout = headerLayout;
            this.titleText = titleText;
            this.iconImage = iconImage;
            this.amountText = amountText;
        }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
