/*
 * Binds a layout from LayoutResources.recyclerList whose root is a RecyclerView and has no
 * children to look up. inflate creates the view, adds it to parent only when attachToParent is
 * true, and returns bind's result. bind casts the root once and exposes that single view as both
 * the root and the recyclerView field.
 */
package com.velvomex.base.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvomex.base.resources.LayoutResources;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private RecyclerListBinding(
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
    public static RecyclerListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the RecyclerView itself, which bind
        // needs for its cast.
        View root = inflater.inflate(LayoutResources.recyclerList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        // A null root raises NullPointerException with message rootView here rather than failing
        // later in the cast or constructor.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException if the inflated root is any other view type.
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new RecyclerListBinding((RecyclerView) rootView, recyclerView);
    }
}
