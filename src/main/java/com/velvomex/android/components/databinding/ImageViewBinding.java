package com.velvomex.android.components.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a layout whose root is the ImageView itself. rootAlias is the same instance.
 */
public final class ImageViewBinding implements ViewBinding {

    private final ImageView root;

    public final ImageView rootAlias;

    private ImageViewBinding(ImageView root, ImageView rootAlias) {
        this.root = root;
        this.rootAlias = rootAlias;
    }

    @Override
    public ImageView getRoot() {
        return root;
    }

    public static ImageViewBinding bind(View rootView) {
        // Casting null succeeds in Java. Without this check, a binding with a null root would be
        // built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        ImageView root = (ImageView) rootView;
        return new ImageViewBinding(root, root);
    }
}
