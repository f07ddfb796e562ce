/*
 * Binds the tips screen, a CoordinatorLayout holding two RecyclerViews, an AppBarLayout and a
 * MaterialToolbar. inflate builds the view from TipsLayouts.screenLayout and can add it to a
 * parent before binding. bind alone checks each required child in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.velvomex.features.invest.tips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.velvomex.features.invest.tips.TipsIds;
import com.velvomex.features.invest.tips.TipsLayouts;

public final class TipsScreenBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    private final CoordinatorLayout rootView;
    public final RecyclerView primaryRecyclerView;
    public final RecyclerView secondaryRecyclerView;
    public final MaterialToolbar toolbar;

    private TipsScreenBinding(CoordinatorLayout rootView, RecyclerView primaryRecyclerView, RecyclerView secondaryRecyclerView,
                      AppBarLayout appBarLayout, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.primaryRecyclerView = primaryRecyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }

    public static TipsScreenBinding bind(View view) {
        // Lookup order is primary list, secondary list, app bar, then toolbar; id tracks the
        // current lookup so the error names the first missing view.
        int id = TipsIds.primaryRecyclerView;
        RecyclerView primaryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (primaryRecyclerView != null) {
            id = TipsIds.secondaryRecyclerView;
            RecyclerView secondaryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (secondaryRecyclerView != null) {
                id = TipsIds.appBarLayout;
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
                if (appBarLayout != null) {
                    id = TipsIds.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        return new TipsScreenBinding((CoordinatorLayout) view, primaryRecyclerView, secondaryRecyclerView, appBarLayout, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TipsScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params; attaching
        // is then done by addView only when requested.
        View view = layoutInflater.inflate(TipsLayouts.screenLayout, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null; with false, a null viewGroup is
        // passed to inflate unchanged.
        if (attachToParent) viewGroup.addView(view);
        // bind runs after any addView, so a bind failure is thrown with the view already in the
        // parent.
        return bind(view);
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
