/*
 * Binds a row whose root is a ConstraintLayout, finding a CheckBox and a TextView among its
 * children. If either is absent, bind throws a NullPointerException naming the first missing id.
 * Otherwise the views are stored in final fields, so callers reach them directly after one call to
 * bind, and getRoot returns the same view that was passed in.
 */
package com.velvomex.designcomponents.cells.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.cells.CellViewIds;

/** View binding layout class. */
public final class CheckBoxCellBinding implements ViewBinding {
  /** Apply view binding to the given root view. */
  public static CheckBoxCellBinding bind(View rootView) {
    // Reused for each lookup so that missingId reports the id that just failed.
    int id;

    id = CellViewIds.checkBox;
    CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
    if (checkBox == null) {
      throw missingId(rootView, id);
    }

    // The view under CellViewIds.fieldLabel is held in the title field.
    id = CellViewIds.fieldLabel;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      throw missingId(rootView, id);
    }

    return new CheckBoxCellBinding((ConstraintLayout) rootView, checkBox, title);
  }

  /**
   * Returns the exception instead of throwing it; its message uses the id's full resource name
   * from the root's Resources, not the raw integer.
   */
  private static NullPointerException missingId(View rootView, int id) {
    String name = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(name));
  }

  private final ConstraintLayout root;

  public final CheckBox checkBox;

  public final TextView title;

  private CheckBoxCellBinding(ConstraintLayout root, CheckBox checkBox, TextView title) {
    this.root = root;
    this.checkBox = checkBox;
    this.title = title;
  }

  /** Root view of this binding. */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
