/*
 * Binds a layout whose root is a SwipeRefreshLayout wrapping a RecyclerView, exposing the root
 * both through getRoot and as refreshLayout. inflate creates portfolioRefresh against the parent,
 * adds it when asked, and passes the new root to bind.
 */
package com.velvomex.features.invest.portfolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.portfolio.PortfolioLayoutIds;
import com.velvomex.features.invest.portfolio.PortfolioViewIds;

public final class PortfolioRefreshBinding implements ViewBinding {
  private final SwipeRefreshLayout root;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  private PortfolioRefreshBinding(SwipeRefreshLayout root, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return root;
  }

  public static PortfolioRefreshBinding bind(View rootView) {
    // With only one required child, a plain if handles the failed lookup instead of a labelled
    // block.
    int id = PortfolioViewIds.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root itself serves as the refresh layout; a root of another type fails this cast, even
    // after the RecyclerView check has passed.
    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;
    return new PortfolioRefreshBinding(refreshLayout, recyclerView, refreshLayout);
  }

  public static PortfolioRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(PortfolioLayoutIds.portfolioRefresh, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
