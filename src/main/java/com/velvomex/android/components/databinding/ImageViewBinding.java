/*
 * Gives typed access to a single ImageView root; bind only checks for null and casts, with no
 * child lookups.
 */
package com.velvomex.android.components.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a layout whose root is the ImageView itself. imageView is the same instance.
 */
public final class ImageViewBinding implements ViewBinding {

    private final ImageView root;

    public final ImageView imageView;

    private ImageViewBinding(ImageView root, ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public ImageView getRoot() {
        return root;
    }

    /**
     * A null rootView throws a NullPointerException with the message rootView, and any
     * non-ImageView fails the cast with ClassCastException.
     */
    public static ImageViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        ImageView root = (ImageView) rootView;
        return new ImageViewBinding(root, root);
    }
}
