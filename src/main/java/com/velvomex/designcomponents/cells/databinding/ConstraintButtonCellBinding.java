/*
 * Binds a ConstraintLayout row that holds two MaterialButtons and a TextView, giving callers typed
 * access to each after a single bind call. bind looks up primaryButton, message and
 * secondaryButton in that order. It stops at the first id that is absent and throws a
 * NullPointerException with that id's resource name, so a partly built binding is never returned.
 */
package com.velvomex.designcomponents.cells.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.designcomponents.cells.CellViewIds;

/** View binding layout class. */
public final class ConstraintButtonCellBinding implements ViewBinding {
  /** Apply view binding to the given root view. */
  public static ConstraintButtonCellBinding bind(View rootView) {
    // Holds the id being looked up so the failure branch passes that same value to missingId.
    int id;

    id = CellViewIds.primaryButton;
    MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
    if (primaryButton == null) {
      throw missingId(rootView, id);
    }

    // The view under CellViewIds.message is exposed as title.
    id = CellViewIds.message;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      throw missingId(rootView, id);
    }

    id = CellViewIds.secondaryButton;
    MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
    if (secondaryButton == null) {
      throw missingId(rootView, id);
    }

    return new ConstraintButtonCellBinding((ConstraintLayout) rootView, primaryButton, title,
        secondaryButton);
  }

  /**
   * Returns the exception rather than throwing it, so each check in bind can use throw and the
   * compiler treats that branch as ending there.
   */
  private static NullPointerException missingId(View rootView, int id) {
    String name = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(name));
  }

  private final ConstraintLayout root;

  public final MaterialButton primaryButton;

  public final TextView title;

  public final MaterialButton secondaryButton;

  private ConstraintButtonCellBinding(ConstraintLayout root,
      MaterialButton primaryButton,
      TextView title,
      MaterialButton secondaryButton) {
    this.root = root;
    this.primaryButton = primaryButton;
    this.title = title;
    this.secondaryButton = secondaryButton;
  }

  /** Root view of this binding. */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
