package com.velvomex.designcomponents.cells.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding for a single TextView root. */
public final class TextOnlyCellBinding implements ViewBinding {
  /** Apply view binding to the given root view. */
  public static TextOnlyCellBinding bind(View rootView) {
    // Casting null would succeed, so without this check the binding would hold a null root.
    if (rootView == null) {
       throw new NullPointerException("rootView");
    }
    TextView view = (TextView) rootView;
    // Root and text are the same TextView.
    return new TextOnlyCellBinding(view, view);
  }

  private final TextView root;

  public final TextView text;

  private TextOnlyCellBinding(TextView root, TextView text) {
    this.root = root;
    this.text = text;
  }

  /** Root view of this binding. */
  @Override
  public TextView getRoot() {
    return root;
  }
}
