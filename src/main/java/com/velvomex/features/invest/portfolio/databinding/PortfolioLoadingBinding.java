/*
 * Binds a ConstraintLayout loading screen made of a title text, a message text, two further texts
 * and a progress bar. bind resolves the five views under the root in a fixed order. The first
 * lookup that returns null ends the search and throws with its resource name. Otherwise the
 * binding is built with the root cast to ConstraintLayout, and each view is exposed as a final
 * field.
 */
package com.velvomex.features.invest.portfolio.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.portfolio.PortfolioViewIds;

public final class PortfolioLoadingBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView firstText;

  public final TextView secondText;

  public final ProgressBar progressBar;

  private PortfolioLoadingBinding(ConstraintLayout root, TextView titleText, TextView messageText,
      TextView firstText, TextView secondText, ProgressBar progressBar) {
    this.root = root;
    this.titleText = titleText;
    this.messageText = messageText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static PortfolioLoadingBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and share one id variable, which the throw below reads to
      // name the view that failed.
      id = PortfolioViewIds.loadingTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = PortfolioViewIds.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      id = PortfolioViewIds.loadingFirstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = PortfolioViewIds.loadingSecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      // The progress bar is checked last, so it is reported missing only once all four texts have
      // been found.
      id = PortfolioViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      return new PortfolioLoadingBinding((ConstraintLayout) rootView, titleText, messageText,
          firstText, secondText, progressBar);
    }
    // For example, a layout holding the title and message texts but not loadingFirstText stops at
    // the third lookup, and the message names loadingFirstText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
