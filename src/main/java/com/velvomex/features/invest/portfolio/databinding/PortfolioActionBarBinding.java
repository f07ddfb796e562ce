/*
 * Gives typed access to a LinearLayout action bar's action button, status text and button
 * container. bind looks up the three views under the given root in a fixed order. It either
 * returns a binding holding all three or throws an exception naming the first view it could not
 * find.
 */
package com.velvomex.features.invest.portfolio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.invest.portfolio.PortfolioViewIds;

public final class PortfolioActionBarBinding implements ViewBinding {
  private final LinearLayout root;

  public final MaterialButton actionButton;

  public final TextView statusText;

  public final LinearLayout buttonContainer;

  private PortfolioActionBarBinding(LinearLayout root, MaterialButton actionButton,
      TextView statusText, LinearLayout buttonContainer) {
    this.root = root;
    this.actionButton = actionButton;
    this.statusText = statusText;
    this.buttonContainer = buttonContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static PortfolioActionBarBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after any break it names exactly the view that
    // came back null.
    int id;
    missingId: {
      id = PortfolioViewIds.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = PortfolioViewIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = PortfolioViewIds.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }
      // Reached only when all three lookups succeed; the root itself must be a LinearLayout, or
      // this cast fails.
      return new PortfolioActionBarBinding((LinearLayout) rootView, actionButton, statusText, buttonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
