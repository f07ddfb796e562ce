/*
 * Typed access to a MaterialCardView holding a value TextView and a ProgressBar. bind requires
 * both children, value text first, and throws a NullPointerException naming the first missing id's
 * resource; otherwise it casts the root and builds the binding.
 */
package com.velvomex.features.checking.home.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velvomex.features.checking.home.HomeViewIds;

public final class HomeProgressBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final TextView checkingValueText;

  public final ProgressBar checkingProgressBar;

  /**
   * Private, so bind is the only way to build one.
   */
  private HomeProgressBinding(MaterialCardView rootView, TextView checkingValueText,
      ProgressBar checkingProgressBar) {
    this.rootView = rootView;
    this.checkingValueText = checkingValueText;
    this.checkingProgressBar = checkingProgressBar;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static HomeProgressBinding bind(View rootView) {
    int id;
    missingId: {
      // homeValueText is also required by HomeButtonBinding, so both bindings depend on this
      // field's value.
      id = HomeViewIds.homeValueText;
      TextView checkingValueText = ViewBindings.findChildViewById(rootView, id);
      if (checkingValueText == null) {
        break missingId;
      }

      id = HomeViewIds.homeProgressBar;
      ProgressBar checkingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (checkingProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a MaterialCardView.
      return new HomeProgressBinding((MaterialCardView) rootView, checkingValueText,
          checkingProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
