/*
 * Wraps a layout whose root is itself the icon ImageView, so the binding holds no child lookups at
 * all. inflate creates the view from TransactionsLayoutIds and hands it to bind, which casts the
 * root.
 */
package com.velvomex.features.checking.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.velvomex.features.checking.transactions.TransactionsLayoutIds;

public final class TransactionIconBinding implements ViewBinding {
    private final ImageView rootView;

    /**
     * Refers to the same object as rootView, because the layout root is the image itself.
     */
    public final ImageView imageView;

    private TransactionIconBinding(ImageView rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public ImageView getRoot() {
        return this.rootView;
    }

    public static TransactionIconBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // Inflating with attachToRoot false still lets the parent supply layout params; the view
        // is then added by hand below. A null parent works when attachToRoot is false, but with
        // true, addView dereferences it and throws.
        View root = inflater.inflate(TransactionsLayoutIds.transactionIconLayoutId, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException with the message "rootView"; any non-ImageView root
     * throws ClassCastException at the cast.
     */
    public static TransactionIconBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageView imageView = (ImageView) rootView;
        return new TransactionIconBinding((ImageView) rootView, imageView);
    }
}
