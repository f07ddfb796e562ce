/*
 * Wraps a CoordinatorLayout screen with an AppBarLayout, a title, a TabLayout and a ViewPager.
 * inflate builds the view from R.layout.tabbed_pager and delegates to bind; bind can also wrap a
 * view inflated elsewhere. Either way, all four children are resolved once up front, so callers
 * can link the tabs to the pager through the fields without further lookups.
 */
package com.velvomex.features.invest.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velvomex.features.invest.discover.R;

public final class TabbedPagerBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final CoordinatorLayout rootView;

  @androidx.annotation.NonNull
  public final AppBarLayout appBar;

  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final TextView title;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  private TabbedPagerBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
      @androidx.annotation.NonNull AppBarLayout appBar, @androidx.annotation.NonNull
      TextView title, @androidx.annotation.NonNull TabLayout tabLayout,
      @androidx.annotation.NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.title = title;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @androidx.annotation.NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TabbedPagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent false here still lets the parent provide layout params. The manual addView
    // below is what attaches the view, and only when the caller asks for it.
    View view = inflater.inflate(R.layout.tabbed_pager, parent, false);
    if (attachToParent) {
      // Attaching happens before binding. A missing child then throws after the view is already in
      // the parent, and the caller gets no binding to reach it through.
      parent.addView(view);
    }
    return bind(view);
  }

  @androidx.annotation.NonNull
  public static TabbedPagerBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The order is app_bar, tabbed_pager_title, tab_layout, view_pager, and the first absent one
    // ends the block. For example, if tab_layout is missing, the app bar and title already found
    // are discarded, the message names tab_layout, and view_pager is not examined.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.tabbed_pager_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The constructor takes appBar, title, tabLayout, viewPager, the same order as the lookups.
      // The CoordinatorLayout cast is reached only when all four children exist.
      return new TabbedPagerBinding((CoordinatorLayout) rootView, appBar, title, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
