/*
 * Wraps a view that is itself an ImageView and does no child lookups. bind rejects null with a
 * NullPointerException, casts the view (throwing ClassCastException if it is not an ImageView) and
 * stores the same object as both root and image.
 */
package com.velvomex.features.verification.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class SplashImageBinding implements ViewBinding {

    private final ImageView root;
    public final ImageView image;

    private SplashImageBinding(ImageView root, ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public ImageView getRoot() {
        return root;
    }

    public static SplashImageBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ImageView image = (ImageView) view;
        return new SplashImageBinding(image, image);
    }
}
