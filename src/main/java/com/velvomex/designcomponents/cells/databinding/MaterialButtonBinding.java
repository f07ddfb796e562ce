package com.velvomex.designcomponents.cells.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** View binding for a single Button root. */
public final class MaterialButtonBinding implements ViewBinding {
  /** Apply view binding to the given root view. */
  public static MaterialButtonBinding bind(View rootView) {
    // Casting null would succeed, so null is stopped here.
    if (rootView == null) {
       throw new NullPointerException("rootView");
    }
    // Roots that are not a MaterialButton fail with ClassCastException. Root and button are one
    // view, exposed under both names.
    MaterialButton view = (MaterialButton) rootView;
    return new MaterialButtonBinding(view, view);
  }

  private final MaterialButton root;

  public final MaterialButton button;

  private MaterialButtonBinding(MaterialButton root, MaterialButton button) {
    this.root = root;
    this.button = button;
  }

  /** Root view of this binding. */
  @Override
  public MaterialButton getRoot() {
    return root;
  }
}
