/*
 * View binding for a layout whose root view is itself an ImageView, so bind returns one view as
 * both root and imageView.
 */
package com.velvomex.features.checking.onboarding.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class OnboardingImageBinding implements ViewBinding {
    public final ImageView imageView;
    private final ImageView root;

    private OnboardingImageBinding(ImageView root, ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    public static OnboardingImageBinding bind(View view) {
        // A null view throws NullPointerException naming rootView, and a view that is not an
        // ImageView fails the cast with ClassCastException.
        if (view == null) throw new NullPointerException("rootView");
        ImageView binding = (ImageView) view;
        return new OnboardingImageBinding(binding, binding);
    }

    @Override
    public ImageView getRoot() {
        return root;
    }
}
