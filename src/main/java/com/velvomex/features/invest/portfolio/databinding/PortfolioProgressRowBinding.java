/*
 * Binds a LinearLayout progress row made of an icon, a title text, a CircularProgressView and a
 * percent text. bind resolves the four views under the root in that order and returns a binding
 * only if each is present. A missing view stops the lookups, and bind throws with that view's
 * resource name.
 */
package com.velvomex.features.invest.portfolio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.views.CircularProgressView;
import com.velvomex.features.invest.portfolio.PortfolioViewIds;

public final class PortfolioProgressRowBinding implements ViewBinding {
  private final LinearLayout root;

  public final ImageView icon;

  public final TextView titleText;

  public final CircularProgressView progressView;

  public final TextView percentText;

  private PortfolioProgressRowBinding(LinearLayout root, ImageView icon, TextView titleText,
      CircularProgressView progressView, TextView percentText) {
    this.root = root;
    this.icon = icon;
    this.titleText = titleText;
    this.progressView = progressView;
    this.percentText = percentText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static PortfolioProgressRowBinding bind(View rootView) {
    int id;
    missingId: {
      // The icon is looked up first, so a row with no views under the root is reported as missing
      // the icon ID.
      id = PortfolioViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = PortfolioViewIds.progressTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The row's progress view uses rowProgressView, an ID apart from the footer's
      // footerProgressView, and it must be a CircularProgressView for the assignment to succeed.
      id = PortfolioViewIds.rowProgressView;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      id = PortfolioViewIds.percentText;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }
      // Reached only when all four lookups return views; the root must also be a LinearLayout, or
      // the cast fails.
      return new PortfolioProgressRowBinding((LinearLayout) rootView, icon, titleText,
          progressView, percentText);
    }
    // id holds whichever of the four IDs was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
