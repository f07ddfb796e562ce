/*
 * Binds a layout that consists of a single MaterialButton, with button and getRoot both returning
 * that same view.
 */
package com.velvomex.features.invest.discover.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final MaterialButton rootView;

  @androidx.annotation.NonNull
  public final MaterialButton button;

  private MaterialButtonBinding(@androidx.annotation.NonNull MaterialButton rootView,
      @androidx.annotation.NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @androidx.annotation.NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MaterialButtonBinding bind(@androidx.annotation.NonNull View rootView) {
    // There is no child lookup here that could fail, and casting null succeeds in Java. Without
    // this check a null root would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MaterialButtonBinding((MaterialButton) rootView, (MaterialButton) rootView);
  }
}
