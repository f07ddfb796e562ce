package com.velvomex.designcomponents.cells.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding for a single TextView root. */
public final class TextViewCellBinding implements ViewBinding {
  /** Apply view binding to the given root view. */
  public static TextViewCellBinding bind(View rootView) {
    if (rootView == null) {
       throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException for any root that is not a TextView; the same view then
    // serves as both root and text.
    TextView view = (TextView) rootView;
    return new TextViewCellBinding(view, view);
  }

  private final TextView root;

  public final TextView text;

  private TextViewCellBinding(TextView root,
      TextView text) {
    this.root = root;
    this.text = text;
  }

  /** Root view of this binding. */
  @Override
  public TextView getRoot() {
    return root;
  }
}
