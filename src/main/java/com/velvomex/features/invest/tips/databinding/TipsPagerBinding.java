/*
 * Binds a LinearLayout root holding a PageIndicator and a RecyclerView, and fails with a
 * NullPointerException that names the first absent view.
 */
package com.velvomex.features.invest.tips.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;
import com.velvomex.features.invest.tips.TipsIds;

public final class TipsPagerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final PageIndicator pageIndicator;
    public final RecyclerView recyclerView;

    private TipsPagerBinding(LinearLayout rootView, PageIndicator pageIndicator, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.pageIndicator = pageIndicator;
        this.recyclerView = recyclerView;
    }

    public static TipsPagerBinding bind(View view) {
        int id = TipsIds.pageIndicator;
        // Checked first, so when both views are missing the message names pageIndicator.
        PageIndicator pageIndicator = (PageIndicator) ViewBindings.findChildViewById(view, id);
        if (pageIndicator != null) {
            // The recyclerView field is looked up under TipsIds.secondaryRecyclerView, the same ID
            // TipsScreenBinding uses for its second list.
            id = TipsIds.secondaryRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // Casting the root throws ClassCastException unless the view is a LinearLayout.
                return new TipsPagerBinding((LinearLayout) view, pageIndicator, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
