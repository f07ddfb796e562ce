/*
 * Binding whose one view field is the root itself: bind casts rootView to LinearLayout and stores
 * it as both rootView and checkingContentLayout, with no child lookups.
 */
package com.velvomex.features.checking.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class HomeRootBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout checkingContentLayout;

  private HomeRootBinding(LinearLayout rootView, LinearLayout checkingContentLayout) {
    this.rootView = rootView;
    this.checkingContentLayout = checkingContentLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeRootBinding bind(View rootView) {
    // Without this check a null root would pass the cast, since casting null succeeds, and yield a
    // binding with both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout checkingContentLayout = (LinearLayout) rootView;

    return new HomeRootBinding((LinearLayout) rootView, checkingContentLayout);
  }
}
