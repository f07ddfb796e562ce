/*
 * Binds a LinearLayout summary made of a title text, a chart container, a value text, a change
 * text, a details container and a footer text. bind performs the six lookups under the root in
 * that order. The first one that returns null cuts off the remaining lookups and throws with its
 * resource name. When all succeed, the root is cast to LinearLayout and stored with the six views
 * as final fields.
 */
package com.velvomex.features.invest.portfolio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.portfolio.PortfolioViewIds;

public final class PortfolioSummaryBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView titleText;

  public final LinearLayout chartContainer;

  public final TextView valueText;

  public final TextView changeText;

  public final LinearLayout detailsContainer;

  public final TextView footerText;

  private PortfolioSummaryBinding(LinearLayout root, TextView titleText, LinearLayout chartContainer,
      TextView valueText, TextView changeText, LinearLayout detailsContainer,
      TextView footerText) {
    this.root = root;
    this.titleText = titleText;
    this.chartContainer = chartContainer;
    this.valueText = valueText;
    this.changeText = changeText;
    this.detailsContainer = detailsContainer;
    this.footerText = footerText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static PortfolioSummaryBinding bind(View rootView) {
    int id;
    missingId: {
      // Each step sets id before the lookup, so a break at any step leaves id naming the view that
      // step could not find.
      id = PortfolioViewIds.summaryTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The chart container must be a LinearLayout, or the assignment from the lookup fails with a
      // cast error instead of the missing-view exception.
      id = PortfolioViewIds.chartContainer;
      LinearLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }
      id = PortfolioViewIds.summaryValueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      id = PortfolioViewIds.changeText;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }
      // The details container is the second LinearLayout lookup; as with the chart container, a
      // view of another type under this ID fails the assignment.
      id = PortfolioViewIds.summaryDetailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }
      id = PortfolioViewIds.summaryFooterText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      return new PortfolioSummaryBinding((LinearLayout) rootView, titleText, chartContainer,
          valueText, changeText, detailsContainer, footerText);
    }
    // For example, if the title, chart container and value text are present but changeText is not,
    // the block ends at the fourth step and the message names changeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
