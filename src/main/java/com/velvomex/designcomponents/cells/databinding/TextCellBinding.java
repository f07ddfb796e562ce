package com.velvomex.designcomponents.cells.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding for a single TextView root. */
public final class TextCellBinding implements ViewBinding {
  /** Apply view binding to the given root view. */
  public static TextCellBinding bind(View rootView) {
    if (rootView == null) {
       throw new NullPointerException("rootView");
    }
    // A root that is not a TextView fails here with ClassCastException. Root and text hold the
    // same view, so both references edit one widget.
    TextView view = (TextView) rootView;
    return new TextCellBinding(view, view);
  }

  private final TextView root;

  public final TextView text;

  private TextCellBinding(TextView root, TextView text) {
    this.root = root;
    this.text = text;
  }

  /** Root view of this binding. */
  @Override
  public TextView getRoot() {
    return root;
  }
}
