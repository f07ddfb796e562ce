/*
 * Wraps the fragment_base_recycler_view layout, whose root is itself the list, so getRoot and
 * recyclerView return the same RecyclerView. inflate builds the view detached and then optionally
 * adds it to parent. bind does no id lookup; it only casts.
 */
package com.velvomex.base.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvomex.base.resources.R;

/**
 * Binding for fragment_base_recycler_view.xml. A list that fills the screen; the root is the
 * RecyclerView itself.
 */
public final class FragmentBaseRecyclerViewBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentBaseRecyclerViewBinding(
            @NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseRecyclerViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed with attach false so the root's layout params are generated for
        // parent's type. addView below then does any attaching.
        View root = inflater.inflate(R.layout.fragment_base_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseRecyclerViewBinding bind(@NonNull View rootView) {
        // Both fields are the cast root. A root of any other type fails with ClassCastException
        // here, not with a missing-view NullPointerException.
        return new FragmentBaseRecyclerViewBinding((RecyclerView) rootView, (RecyclerView) rootView);
    }
}
