/*
 * Binds a layout whose root is a TextView, so root and text share one view. inflate builds
 * portfolioTextItem against the parent, attaches it only when asked, and returns bind's result for
 * the new view.
 */
package com.velvomex.features.invest.portfolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velvomex.features.invest.portfolio.PortfolioLayoutIds;

public final class PortfolioTextItemBinding implements ViewBinding {
  private final TextView root;

  public final TextView text;

  private PortfolioTextItemBinding(TextView root, TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  public TextView getRoot() {
    return root;
  }

  public static PortfolioTextItemBinding bind(View rootView) {
    // A null root is rejected with the parameter name, since this bind runs no lookup that would
    // report it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView text = (TextView) rootView;
    return new PortfolioTextItemBinding(text, text);
  }

  public static PortfolioTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the new TextView, not the parent, is what reaches bind.
    View root = inflater.inflate(PortfolioLayoutIds.portfolioTextItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
