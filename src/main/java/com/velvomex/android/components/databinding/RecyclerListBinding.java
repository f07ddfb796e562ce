/*
 * Wraps a layout whose root is a RecyclerView, exposing that one view through getRoot and
 * rootAlias.
 */
package com.velvomex.android.components.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {

    private final RecyclerView root;

    public final RecyclerView rootAlias;

    private RecyclerListBinding(RecyclerView root, RecyclerView rootAlias) {
        this.root = root;
        this.rootAlias = rootAlias;
    }

    @Override
    public RecyclerView getRoot() {
        return root;
    }

    /**
     * A null rootView throws a NullPointerException with the message rootView; a root of another
     * class fails the cast, and no child lookup is done.
     */
    public static RecyclerListBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        RecyclerView root = (RecyclerView) rootView;
        return new RecyclerListBinding(root, root);
    }
}
