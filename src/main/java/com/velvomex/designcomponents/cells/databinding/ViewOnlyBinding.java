package com.velvomex.designcomponents.cells.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding for a plain View root. */
public final class ViewOnlyBinding implements ViewBinding {
  /** Apply view binding to the given view. */
  public static ViewOnlyBinding bind(View rootView) {
    // Null is the only rejected input.
    if (rootView == null) {
       throw new NullPointerException("rootView");
    }
    // There is no cast, so any View type is accepted. The binding exposes nothing beyond the root.
    return new ViewOnlyBinding(rootView);
  }

  private final View root;

  private ViewOnlyBinding(View root) {
    this.root = root;
  }

  /** Root view of this binding. */
  @Override
  public View getRoot() {
    return root;
  }
}
