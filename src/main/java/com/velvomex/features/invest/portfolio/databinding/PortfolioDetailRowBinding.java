/*
 * Binds a LinearLayout row made of a label text and an amount text. bind checks labelText before
 * amountText, so when both are absent the exception names labelText. When both exist, getRoot
 * returns the given root cast to LinearLayout.
 */
package com.velvomex.features.invest.portfolio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.portfolio.PortfolioViewIds;

public final class PortfolioDetailRowBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView labelText;

  public final TextView amountText;

  private PortfolioDetailRowBinding(LinearLayout root, TextView labelText, TextView amountText) {
    this.root = root;
    this.labelText = labelText;
    this.amountText = amountText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static PortfolioDetailRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = PortfolioViewIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = PortfolioViewIds.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }
      return new PortfolioDetailRowBinding((LinearLayout) rootView, labelText, amountText);
    }
    // Only reached through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
