/*
 * Wraps the solutions tab layout, a LinearLayout root holding a ViewPager and a TabLayout, in
 * typed fields. inflate builds the tree from SolutionsLayoutIds.solutionsTabs and hands its root
 * to bind. bind casts the root, then looks up the pager and the tab strip in that order. It throws
 * NullPointerException naming the first absent ID.
 */
package com.velvomex.features.solutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvomex.features.solutions.SolutionsLayoutIds;
import com.velvomex.features.solutions.SolutionsViewIds;

public final class SolutionsTabsBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    public final LinearLayout contentLayout;

    public final ViewPager viewPager;

    /**
     * Filled from the solutionsTabsLayout ID, not from the tabLayout ID.
     */
    public final TabLayout tabLayout;

    private SolutionsTabsBinding(LinearLayout rootLayout, LinearLayout contentLayout,
            ViewPager viewPager, TabLayout tabLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SolutionsTabsBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException instead of the missing-view message.
        LinearLayout contentLayout = (LinearLayout) rootView;

        int id;
        missingId: {
            id = SolutionsViewIds.solutionsTabViewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = SolutionsViewIds.solutionsTabsLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The same root object fills both rootLayout and contentLayout.
            return new SolutionsTabsBinding((LinearLayout) rootView, contentLayout, viewPager,
                    tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SolutionsTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the inflated root. Passing
        // true would make inflate return the parent, and bind would then run on the wrong view.
        View root = inflater.inflate(SolutionsLayoutIds.solutionsTabs, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
