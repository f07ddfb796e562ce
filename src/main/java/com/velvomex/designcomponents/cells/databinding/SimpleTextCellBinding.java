package com.velvomex.designcomponents.cells.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding for a single TextView root. */
public final class SimpleTextCellBinding implements ViewBinding {
  /** Apply view binding to the given root view. */
  public static SimpleTextCellBinding bind(View rootView) {
    if (rootView == null) {
       throw new NullPointerException("rootView");
    }
    // Any root other than a TextView throws ClassCastException here; the binding keeps that one
    // view as both root and text.
    TextView view = (TextView) rootView;
    return new SimpleTextCellBinding(view, view);
  }

  private final TextView root;

  public final TextView text;

  private SimpleTextCellBinding(TextView root, TextView text) {
    this.root = root;
    this.text = text;
  }

  /** Root view of this binding. */
  @Override
  public TextView getRoot() {
    return root;
  }
}
