/*
 * Binding for a layout whose root is itself a RecyclerView. inflate builds the view from
 * listItemLayoutId and hands it to bind, which stores the same RecyclerView as both root and
 * recyclerView.
 */
package com.velvomex.features.checking.spendinginsights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvomex.features.checking.spendinginsights.SpendingInsightsItemIds;

public final class SpendingInsightsListBinding implements ViewBinding {

    private final RecyclerView root;

    public final RecyclerView recyclerView;

    private SpendingInsightsListBinding(
            RecyclerView root,
            RecyclerView recyclerView) {

        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return root;
    }

    public static SpendingInsightsListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {

        // Passing false makes inflate return the inflated view rather than parent, so bind always
        // receives the RecyclerView; when attachment is requested, it is done by hand below.
        View root = inflater.inflate(SpendingInsightsItemIds.listItemLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpendingInsightsListBinding bind(View rootView) {
        // Only null is rejected here; a root that is not a RecyclerView fails at the cast below
        // with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView recyclerView = (RecyclerView) rootView;

        return new SpendingInsightsListBinding(recyclerView, recyclerView);
    }
}
