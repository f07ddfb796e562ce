/*
 * View binding for a layout whose root is itself the button, so the root and button fields refer
 * to the same MaterialButton.
 */
package com.velvomex.features.disputes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DisputeButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton button;

  private DisputeButtonBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static DisputeButtonBinding bind(@NonNull View rootView) {
    // This explicit check throws with the parameter name, even though the parameter is annotated
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialButton fails here with ClassCastException.
    MaterialButton button = (MaterialButton) rootView;

    return new DisputeButtonBinding((MaterialButton) rootView, button);
  }
}
