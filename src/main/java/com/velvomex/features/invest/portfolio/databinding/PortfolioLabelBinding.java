/*
 * Binds a layout whose root is itself a TextView, so root and text point to the same view. inflate
 * builds portfolioLabel against the parent, adds it when asked, and hands the new view to bind.
 */
package com.velvomex.features.invest.portfolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velvomex.features.invest.portfolio.PortfolioLayoutIds;

public final class PortfolioLabelBinding implements ViewBinding {
  private final TextView root;

  public final TextView text;

  private PortfolioLabelBinding(TextView root, TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  public TextView getRoot() {
    return root;
  }

  public static PortfolioLabelBinding bind(View rootView) {
    // A null root is rejected at once, with the parameter name as message, because no child lookup
    // runs here that could report it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a TextView fails this cast.
    TextView text = (TextView) rootView;
    return new PortfolioLabelBinding(text, text);
  }

  public static PortfolioLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(PortfolioLayoutIds.portfolioLabel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
