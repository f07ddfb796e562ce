/*
 * Binds a layout whose root is itself the ImageView: there is no child lookup, and imageView and
 * getRoot() are the same object.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.velvomex.features.onboarding.checkout.smartportfolio.SmartPortfolioLayoutIds;

public final class SmartPortfolioImageBinding implements ViewBinding {

    public static SmartPortfolioImageBinding bind(View rootView) {
        // A null root is rejected up front with a NullPointerException; a non-null root that is
        // not an ImageView fails the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SmartPortfolioImageBinding((ImageView) rootView);
    }

    public static SmartPortfolioImageBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Attach is false so bind gets the ImageView itself, not the container.
        View root = inflater.inflate(SmartPortfolioLayoutIds.imageLayout, container, false);
        if (attachToRoot) {
            container.addView(root);
        }

        return bind(root);
    }

    private final ImageView rootView;

    public final ImageView imageView;

    private SmartPortfolioImageBinding(ImageView rootView) {
        this.rootView = rootView;
        this.imageView = rootView;
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }
}
