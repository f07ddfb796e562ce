/*
 * Binds a LinearLayout footer holding a CircularProgressView, a title text, a value text and two
 * buttons. bind looks up the five views under the root in the order the fields are declared, and
 * returns the binding only once every one is found. The first lookup that returns null skips the
 * rest and throws with that ID's resource name.
 */
package com.velvomex.features.invest.portfolio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.designcomponents.views.CircularProgressView;
import com.velvomex.features.invest.portfolio.PortfolioViewIds;

public final class PortfolioFooterBinding implements ViewBinding {
  private final LinearLayout root;

  /**
   * Declared as CircularProgressView, so the view under footerProgressView must be that class or a
   * subclass, or the assignment in bind fails with a cast error.
   */
  public final CircularProgressView progressView;

  public final TextView titleText;

  public final TextView valueText;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  private PortfolioFooterBinding(LinearLayout root, CircularProgressView progressView,
      TextView titleText, TextView valueText, MaterialButton primaryButton,
      MaterialButton secondaryButton) {
    this.root = root;
    this.progressView = progressView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static PortfolioFooterBinding bind(View rootView) {
    int id;
    // The labelled block lets any failed lookup leave through break, skipping the constructor and
    // falling through to the single throw below.
    missingId: {
      id = PortfolioViewIds.footerProgressView;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      id = PortfolioViewIds.footerTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = PortfolioViewIds.footerValueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      id = PortfolioViewIds.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }
      // The secondary button is checked last, so it is reported missing only after the progress
      // view, both texts and the primary button have all been found.
      id = PortfolioViewIds.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }
      return new PortfolioFooterBinding((LinearLayout) rootView, progressView, titleText,
          valueText, primaryButton, secondaryButton);
    }
    // Because id is reassigned just before each lookup, it names the view that failed; for
    // example, a layout missing only footerValueText yields a message with that ID's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
