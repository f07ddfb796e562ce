/*
 * View binding under a LinearLayout root that needs two children: cardTitleText, exposed as
 * titleText, and summaryText, exposed as valueText. A missing one makes bind() throw
 * NullPointerException naming its resource; there is no inflate method.
 */
package com.velvomex.features.invest.signup.smart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.signup.smart.SmartSignupViewIds;

public final class SmartSignupTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView titleText;

  public final TextView valueText;

  private SmartSignupTextBinding(LinearLayout rootView, TextView titleText,
      TextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public static SmartSignupTextBinding bind(View rootView) {
    int id;
    // id tracks the current lookup, so the break leaves it naming the absent view. The root cast
    // runs only after both views are found.
    missingId: {
      id = SmartSignupViewIds.cardTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = SmartSignupViewIds.summaryText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new SmartSignupTextBinding((LinearLayout) rootView, titleText, valueText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
