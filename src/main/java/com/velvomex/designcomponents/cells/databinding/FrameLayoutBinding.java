package com.velvomex.designcomponents.cells.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** View binding for a single FrameLayout root. */
public final class FrameLayoutBinding implements ViewBinding {
  /** Apply view binding to the given root view. */
  public static FrameLayoutBinding bind(View rootView) {
    // A cast alone would let null through.
    if (rootView == null) {
       throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout throws ClassCastException. No child views are looked up or
    // exposed.
    FrameLayout view = (FrameLayout) rootView;
    return new FrameLayoutBinding(view);
  }

  private final FrameLayout root;

  private FrameLayoutBinding(FrameLayout root) {
    this.root = root;
  }

  /** Root view of this binding. */
  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
