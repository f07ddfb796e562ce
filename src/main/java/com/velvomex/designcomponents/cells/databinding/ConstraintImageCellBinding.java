/*
 * Wraps a ConstraintLayout root with an ImageView and a TextView found among its children. bind
 * resolves icon before label and throws a NullPointerException naming the first missing id, so
 * callers get either both views or an exception.
 */
package com.velvomex.designcomponents.cells.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.cells.CellViewIds;

/** View binding layout class. */
public final class ConstraintImageCellBinding implements ViewBinding {
  /** Apply view binding to the given root view. */
  public static ConstraintImageCellBinding bind(View rootView) {
    int id;

    id = CellViewIds.icon;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon == null) {
      throw missingId(rootView, id);
    }

    // The view under CellViewIds.label is exposed as title.
    id = CellViewIds.label;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      throw missingId(rootView, id);
    }

    return new ConstraintImageCellBinding((ConstraintLayout) rootView, icon, title);
  }

  /**
   * The message holds the id's resource name in package:type/entry form, which identifies the
   * missing view more readably than its integer value.
   */
  private static NullPointerException missingId(View rootView, int id) {
    String name = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(name));
  }

  private final ConstraintLayout root;

  public final ImageView icon;

  public final TextView title;

  private ConstraintImageCellBinding(ConstraintLayout root, ImageView icon, TextView title) {
    this.root = root;
    this.icon = icon;
    this.title = title;
  }

  /** Root view of this binding. */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
