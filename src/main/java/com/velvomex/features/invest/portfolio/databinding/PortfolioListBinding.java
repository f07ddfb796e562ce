/*
 * Binds a LinearLayout that holds an empty-state text and a RecyclerView. bind looks up emptyText,
 * then recyclerView, under the root. If either lookup returns null it throws naming that view;
 * otherwise it exposes both views next to the root.
 */
package com.velvomex.features.invest.portfolio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.portfolio.PortfolioViewIds;

public final class PortfolioListBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView emptyText;

  public final RecyclerView recyclerView;

  private PortfolioListBinding(LinearLayout root, TextView emptyText, RecyclerView recyclerView) {
    this.root = root;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static PortfolioListBinding bind(View rootView) {
    int id;
    missingId: {
      id = PortfolioViewIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }
      // The recyclerView ID is the same one the refresh binding looks up for its list.
      id = PortfolioViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new PortfolioListBinding((LinearLayout) rootView, emptyText, recyclerView);
    }
    // If emptyText was missing, the recyclerView lookup never ran, so id still holds emptyText's
    // ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
