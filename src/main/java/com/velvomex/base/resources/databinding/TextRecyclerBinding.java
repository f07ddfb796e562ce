/*
 * Binds a layout with a ConstraintLayout root containing a plain View, a TextView and a
 * RecyclerView. inflate builds the tree from LayoutResources.textRecycler, attaches it to parent
 * on request, and hands the root to bind. bind resolves the three children in a fixed order and
 * builds the binding only when all three are found. Otherwise it throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.velvomex.base.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.base.resources.IdResources;
import com.velvomex.base.resources.LayoutResources;

public final class TextRecyclerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any view class with this ID satisfies the lookup.
     */
    @NonNull
    public final View placeholderView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final RecyclerView recyclerView;

    private TextRecyclerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View placeholderView,
            @NonNull TextView textView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.placeholderView = placeholderView;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextRecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Requires a non-null parent when attachToParent is true, because addView is called on it
        // directly.
        View root = inflater.inflate(LayoutResources.textRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextRecyclerBinding bind(@NonNull View rootView) {
        // i is updated as lookups fail: if the placeholder is missing, i keeps its ID; if the
        // placeholder is found but the text view is not, the else branch sets i to i2; if only the
        // recycler view is missing, i becomes i3.
        int i = IdResources.placeholderView;
        View placeholderView = ViewBindings.findChildViewById(rootView, i);
        if (placeholderView != null) {
            int i2 = IdResources.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, i2);
            if (textView != null) {
                int i3 = IdResources.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i3);
                if (recyclerView != null) {
                    // Reached only when all three lookups succeeded; the unchecked cast requires a
                    // ConstraintLayout root.
                    return new TextRecyclerBinding((ConstraintLayout) rootView, placeholderView, textView, recyclerView);
                }
                i = i3;
            } else {
                // Recording i2 here matters because the recycler lookup never runs on this path,
                // so i would otherwise still hold the placeholder's ID.
                i = i2;
            }
        }
        String name = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
