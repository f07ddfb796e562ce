/*
 * Finds a CheckBox and a description TextView inside a ConstraintLayout root and keeps them, with
 * the root, in an immutable binding. Lookups run in a fixed order, checkBox first, so when several
 * ids are absent only the first missing one appears in the thrown NullPointerException.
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
public final class CheckBoxRowBinding implements ViewBinding {
  /** Apply view binding to the given root view. */
  public static CheckBoxRowBinding bind(View rootView) {
    int id;

    id = CellViewIds.checkBox;
    CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
    if (checkBox == null) {
      throw missingId(rootView, id);
    }

    // The view under CellViewIds.description is exposed as label.
    id = CellViewIds.description;
    TextView label = ViewBindings.findChildViewById(rootView, id);
    if (label == null) {
      throw missingId(rootView, id);
    }

    // The cast assumes the root is a ConstraintLayout; any other root type throws
    // ClassCastException, but only after both lookups have succeeded.
    return new CheckBoxRowBinding((ConstraintLayout) rootView, checkBox, label);
  }

  private static NullPointerException missingId(View rootView, int id) {
    String name = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(name));
  }

  private final ConstraintLayout root;

  public final CheckBox checkBox;

  public final TextView label;

  private CheckBoxRowBinding(ConstraintLayout root, CheckBox checkBox, TextView label) {
    this.root = root;
    this.checkBox = checkBox;
    this.label = label;
  }

  /** Root view of this binding. */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
