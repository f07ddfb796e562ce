/*
 * Binds a ConstraintLayout root to a LinearLayout and a TextView inside it. Callers can then add
 * views to the LinearLayout and set the text without further lookups. bind checks container before
 * label and throws a NullPointerException naming the first id it cannot find.
 */
package com.velvomex.designcomponents.cells.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.cells.CellViewIds;

/** View binding layout class. */
public final class ConstraintLinearCellBinding implements ViewBinding {
  /** Apply view binding to the given root view. */
  public static ConstraintLinearCellBinding bind(View rootView) {
    int id;

    // CellViewIds.container is read as a LinearLayout and stored as actions.
    // MaterialCardCheckBoxBinding reads the same id as a FrameLayout, so each layout must use the
    // view type its binding expects under this id.
    id = CellViewIds.container;
    LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
    if (actions == null) {
      throw missingId(rootView, id);
    }

    id = CellViewIds.label;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      throw missingId(rootView, id);
    }

    // Both children are known to be non-null at this point; only the root cast can still fail.
    return new ConstraintLinearCellBinding((ConstraintLayout) rootView, actions, title);
  }

  private static NullPointerException missingId(View rootView, int id) {
    String name = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(name));
  }

  private final ConstraintLayout root;

  public final LinearLayout actions;

  public final TextView title;

  private ConstraintLinearCellBinding(ConstraintLayout root,
      LinearLayout actions,
      TextView title) {
    this.root = root;
    this.actions = actions;
    this.title = title;
  }

  /** Root view of this binding. */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
