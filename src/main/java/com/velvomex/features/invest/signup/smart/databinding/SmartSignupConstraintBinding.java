/*
 * View binding over a LinearLayout root that requires two children: the rootLayout ID, bound as
 * ConstraintLayout constraintContainer, and footerLayout, bound as LinearLayout listContainer.
 * There is no inflate method here, so callers inflate the layout and pass its root to bind().
 */
package com.velvomex.features.invest.signup.smart.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.signup.smart.SmartSignupViewIds;

public final class SmartSignupConstraintBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConstraintLayout constraintContainer;

  public final LinearLayout listContainer;

  private SmartSignupConstraintBinding(LinearLayout rootView,
      ConstraintLayout constraintContainer, LinearLayout listContainer) {
    this.rootView = rootView;
    this.constraintContainer = constraintContainer;
    this.listContainer = listContainer;
  }

  public static SmartSignupConstraintBinding bind(View rootView) {
    int id;
    missingId: {
      id = SmartSignupViewIds.rootLayout;
      // findChildViewById returns its generic type unchecked, so a view of another class at this
      // ID fails here with ClassCastException instead of breaking to the missing-view error.
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = SmartSignupViewIds.footerLayout;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // rootView is cast last, so a non-LinearLayout root fails only after both lookups succeed.
      return new SmartSignupConstraintBinding((LinearLayout) rootView, constraintContainer, listContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
