/*
 * Binds a ScrollView holding a BalanceGraph, three buttons and a range text, and can also inflate
 * that layout. inflate inflates portfolioGraph against the parent without attaching it, adds it to
 * the parent if asked, then passes the new root to bind. bind resolves each view in order and
 * throws, naming the first one missing.
 */
package com.velvomex.features.invest.portfolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.invest.portfolio.PortfolioLayoutIds;
import com.velvomex.features.invest.portfolio.PortfolioViewIds;
import com.velvomex.features.invest.portfolio.util.graph.widgets.BalanceGraph;

public final class PortfolioGraphBinding implements ViewBinding {
  private final ScrollView root;

  public final BalanceGraph balanceGraph;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final TextView rangeText;

  public final MaterialButton thirdButton;

  private PortfolioGraphBinding(ScrollView root, BalanceGraph balanceGraph,
      MaterialButton firstButton, MaterialButton secondButton, TextView rangeText,
      MaterialButton thirdButton) {
    this.root = root;
    this.balanceGraph = balanceGraph;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.rangeText = rangeText;
    this.thirdButton = thirdButton;
  }

  @Override
  public ScrollView getRoot() {
    return root;
  }

  public static PortfolioGraphBinding bind(View rootView) {
    int id;
    missingId: {
      id = PortfolioViewIds.balanceGraph;
      BalanceGraph balanceGraph = ViewBindings.findChildViewById(rootView, id);
      if (balanceGraph == null) {
        break missingId;
      }
      id = PortfolioViewIds.graphFirstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }
      id = PortfolioViewIds.graphSecondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }
      // The range text sits between the second and third buttons in lookup order, so if both it
      // and graphThirdButton are missing, the message names rangeText.
      id = PortfolioViewIds.rangeText;
      TextView rangeText = ViewBindings.findChildViewById(rootView, id);
      if (rangeText == null) {
        break missingId;
      }
      id = PortfolioViewIds.graphThirdButton;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }
      // The root must be a ScrollView, or this cast fails after every child has been found.
      return new PortfolioGraphBinding((ScrollView) rootView, balanceGraph, firstButton,
          secondButton, rangeText, thirdButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PortfolioGraphBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand keeps the new root in hand for
    // bind; inflating with attach set to true would return the parent, not the inflated root.
    View root = inflater.inflate(PortfolioLayoutIds.portfolioGraph, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
