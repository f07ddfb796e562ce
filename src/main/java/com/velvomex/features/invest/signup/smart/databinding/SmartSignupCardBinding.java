/*
 * View binding over a CardView root with two required text children, found by ID rather than
 * inflated here. bind() maps the subtitleText ID to the titleText field and detailText to
 * valueText.
 */
package com.velvomex.features.invest.signup.smart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.signup.smart.SmartSignupViewIds;

public final class SmartSignupCardBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView titleText;

  public final TextView valueText;

  private SmartSignupCardBinding(CardView rootView, TextView titleText,
      TextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public static SmartSignupCardBinding bind(View rootView) {
    int id;
    // id holds the ID being looked up, so a break leaves the missing one for the message below. If
    // detailText is absent, the exception names detailText's resource.
    missingId: {
      id = SmartSignupViewIds.subtitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = SmartSignupViewIds.detailText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new SmartSignupCardBinding((CardView) rootView, titleText, valueText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
