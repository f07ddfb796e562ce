/*
 * Binds a CardView detail card made of a header text, a detail container and four further texts.
 * bind runs six lookups under the root in order, stops at the first one that returns null, and
 * throws with that view's resource name. When every lookup succeeds, it builds the binding with
 * the root cast to CardView. All fields are final and public, so callers read the views straight
 * from the binding once bind returns.
 */
package com.velvomex.features.invest.portfolio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.portfolio.PortfolioViewIds;

public final class PortfolioCardDetailBinding implements ViewBinding {
  private final CardView root;

  public final TextView headerText;

  public final LinearLayout detailContainer;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  private PortfolioCardDetailBinding(CardView root, TextView headerText,
      LinearLayout detailContainer, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText) {
    this.root = root;
    this.headerText = headerText;
    this.detailContainer = detailContainer;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  public static PortfolioCardDetailBinding bind(View rootView) {
    int id;
    missingId: {
      // The header text is found by the nameText ID, the same ID the card binding uses for its
      // name text.
      id = PortfolioViewIds.nameText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }
      id = PortfolioViewIds.cardDetailContainer;
      LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }
      id = PortfolioViewIds.cardFirstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      // secondText comes from the cardValueText ID, so the layout's second text view must carry
      // that ID or bind throws here.
      id = PortfolioViewIds.cardValueText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      id = PortfolioViewIds.cardThirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }
      id = PortfolioViewIds.cardFourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }
      return new PortfolioCardDetailBinding((CardView) rootView, headerText, detailContainer,
          firstText, secondText, thirdText, fourthText);
    }
    // Only reached through a break; if the first three views exist but cardValueText does not, id
    // still holds cardValueText and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
