/*
 * View binding under a LinearLayout root with two required children: labelText, exposed as
 * primaryText, and valueText, exposed as secondaryText. bind() checks them in that order and
 * throws NullPointerException naming the first missing ID.
 */
package com.velvomex.features.invest.signup.smart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.signup.smart.SmartSignupViewIds;

public final class SmartSignupTwoTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView primaryText;

  public final TextView secondaryText;

  private SmartSignupTwoTextBinding(LinearLayout rootView, TextView primaryText,
      TextView secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public static SmartSignupTwoTextBinding bind(View rootView) {
    int id;
    // If labelText is present but valueText is not, id is left as valueText when the break fires,
    // so the message names that resource. The LinearLayout cast happens only on success.
    missingId: {
      id = SmartSignupViewIds.labelText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = SmartSignupViewIds.valueText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new SmartSignupTwoTextBinding((LinearLayout) rootView, primaryText, secondaryText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
