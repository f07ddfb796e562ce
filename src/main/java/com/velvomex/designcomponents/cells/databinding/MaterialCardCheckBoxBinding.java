/*
 * Binds a MaterialCardView root to a FrameLayout and a CheckBox among its children. bind checks
 * container first, then checkBox, and throws a NullPointerException with the resource name of the
 * first missing id. Otherwise both views and the root are kept in final fields.
 */
package com.velvomex.designcomponents.cells.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velvomex.designcomponents.cells.CellViewIds;

/** View binding layout class. */
public final class MaterialCardCheckBoxBinding implements ViewBinding {
  /** Apply view binding to the given root view. */
  public static MaterialCardCheckBoxBinding bind(View rootView) {
    int id;

    // CellViewIds.container is read here as a FrameLayout, while ConstraintCellBinding and
    // ConstraintLinearCellBinding read it as a LinearLayout, so in this layout the view under that
    // id must be a FrameLayout.
    id = CellViewIds.container;
    FrameLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      throw missingId(rootView, id);
    }

    id = CellViewIds.checkBox;
    CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
    if (checkBox == null) {
      throw missingId(rootView, id);
    }

    // The cast requires the card to be the outer view of the layout; any other root type throws
    // ClassCastException after both lookups succeed.
    return new MaterialCardCheckBoxBinding((MaterialCardView) rootView, container, checkBox);
  }

  private static NullPointerException missingId(View rootView, int id) {
    String name = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(name));
  }

  private final MaterialCardView root;

  public final FrameLayout container;

  public final CheckBox checkBox;

  private MaterialCardCheckBoxBinding(MaterialCardView root,
      FrameLayout container,
      CheckBox checkBox) {
    this.root = root;
    this.container = container;
    this.checkBox = checkBox;
  }

  /** Root view of this binding. */
  @Override
  public MaterialCardView getRoot() {
    return root;
  }
}
