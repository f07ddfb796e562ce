/*
 * Binds a layout from LayoutResources.recycler whose root is itself a RecyclerView, so no child
 * lookup takes place. inflate builds the view and optionally adds it to parent before calling
 * bind. bind casts the root and stores it in both rootView and recyclerView.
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

public final class RecyclerBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private RecyclerBinding(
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
    public static RecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View rootView) {
        // Checks explicitly despite the annotation, so a null argument fails with message rootView
        // before the cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Unchecked cast: a root that is not a RecyclerView throws ClassCastException;
        // recyclerView and rootView end up as the same object.
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new RecyclerBinding((RecyclerView) rootView, recyclerView);
    }
}
