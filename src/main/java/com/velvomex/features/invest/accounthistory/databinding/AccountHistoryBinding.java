/*
 * View binding for the account-history layout, whose root must be a SwipeRefreshLayout containing
 * a RecyclerView. inflate always inflates the layout unattached, optionally adds it to the parent,
 * and then delegates to bind. bind finds the RecyclerView by id and throws a NullPointerException
 * naming the missing id if it is absent.
 */
package com.velvomex.features.invest.accounthistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.accounthistory.AccountHistoryLayoutIds;
import com.velvomex.features.invest.accounthistory.AccountHistoryViewIds;

public final class AccountHistoryBinding implements ViewBinding {

  private final SwipeRefreshLayout rootView;

  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;

  private AccountHistoryBinding(SwipeRefreshLayout rootView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static AccountHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view manually means the returned root is
    // always the inflated view, never the parent. The parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(AccountHistoryLayoutIds.layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountHistoryBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path, with id
    // still holding the view that was not found.
    missingId: {
      id = AccountHistoryViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new AccountHistoryBinding((SwipeRefreshLayout) rootView, recyclerView,
          swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
