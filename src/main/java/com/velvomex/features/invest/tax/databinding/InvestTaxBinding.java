/*
 * View binding for the tax layout: bind looks up one required TextView under a root view and wraps
 * both, throwing if the child is absent.
 */
package com.velvomex.features.invest.tax.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.tax.TaxTextViewIds;

public final class InvestTaxBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final TextView titleView;

  private InvestTaxBinding(LinearLayout rootLayout, TextView titleView) {
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static InvestTaxBinding bind(View rootView) {
    int id = TaxTextViewIds.textViewId;
    TextView titleView = ViewBindings.findChildViewById(rootView, id);
    if (titleView == null) {
      // Resolves the id to its resource name only on this failure path, for the exception message.
      String resName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    // Casts the root to LinearLayout; a root of another type throws ClassCastException.
    return new InvestTaxBinding((LinearLayout) rootView, titleView);
  }
}
