/*
 * Binds a LinearLayout row made of a primary text and a secondary text. bind looks up primaryText,
 * then secondaryText, under the root. It returns the binding only if both lookups succeed;
 * otherwise it throws naming the one missing.
 */
package com.velvomex.features.invest.portfolio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.portfolio.PortfolioViewIds;

public final class PortfolioValueRowBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView primaryText;

  public final TextView secondaryText;

  private PortfolioValueRowBinding(LinearLayout root, TextView primaryText, TextView secondaryText) {
    this.root = root;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static PortfolioValueRowBinding bind(View rootView) {
    int id;
    missingId: {
      // The primary text is checked first, so when both texts are missing the exception names
      // primaryText.
      id = PortfolioViewIds.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }
      id = PortfolioViewIds.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }
      return new PortfolioValueRowBinding((LinearLayout) rootView, primaryText, secondaryText);
    }
    // Only reached through a break, so id holds the ID that was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
