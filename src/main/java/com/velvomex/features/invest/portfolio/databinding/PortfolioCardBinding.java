/*
 * Binds a CardView that holds a portfolio card's name text, value text and menu button. bind
 * resolves the three views under the root one by one and returns a binding only if each one
 * exists; otherwise it throws with the resource name of the first one missing.
 */
package com.velvomex.features.invest.portfolio.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.portfolio.PortfolioViewIds;

public final class PortfolioCardBinding implements ViewBinding {
  private final CardView root;

  public final TextView nameText;

  public final TextView valueText;

  public final ImageButton menuButton;

  private PortfolioCardBinding(CardView root, TextView nameText, TextView valueText,
      ImageButton menuButton) {
    this.root = root;
    this.nameText = nameText;
    this.valueText = valueText;
    this.menuButton = menuButton;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  public static PortfolioCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = PortfolioViewIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      // The value text is found through the cardValueText ID, which the detail card binding also
      // reads, for its second text.
      id = PortfolioViewIds.cardValueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      id = PortfolioViewIds.menuButton;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }
      return new PortfolioCardBinding((CardView) rootView, nameText, valueText, menuButton);
    }
    // id still holds the ID of the lookup that failed; for example, if nameText and the value text
    // are found but menuButton is not, the message names menuButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
