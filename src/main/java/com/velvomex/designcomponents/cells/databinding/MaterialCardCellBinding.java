/*
 * Binds a MaterialCardView root to an icon, two text views and two MaterialButtons it contains.
 * bind resolves them in the order cardIcon, primaryButton, title, subtitle, secondaryButton. It
 * throws a NullPointerException naming the first id it cannot find, so a binding is returned only
 * when all five exist. The primaryButton and secondaryButton ids are shared with
 * ConstraintButtonCellBinding, which reads them from a ConstraintLayout root instead.
 */
package com.velvomex.designcomponents.cells.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.velvomex.designcomponents.cells.CellViewIds;

/** View binding layout class. */
public final class MaterialCardCellBinding implements ViewBinding {
  /** Apply view binding to the given root view. */
  public static MaterialCardCellBinding bind(View rootView) {
    int id;

    // The icon comes from CellViewIds.cardIcon, not from the CellViewIds.icon used by the
    // ConstraintLayout-based cells.
    id = CellViewIds.cardIcon;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon == null) {
      throw missingId(rootView, id);
    }

    id = CellViewIds.primaryButton;
    MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
    if (primaryButton == null) {
      throw missingId(rootView, id);
    }

    id = CellViewIds.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      throw missingId(rootView, id);
    }

    id = CellViewIds.subtitle;
    TextView subtitle = ViewBindings.findChildViewById(rootView, id);
    if (subtitle == null) {
      throw missingId(rootView, id);
    }

    id = CellViewIds.secondaryButton;
    MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
    if (secondaryButton == null) {
      throw missingId(rootView, id);
    }

    // The root is cast to MaterialCardView only after all lookups, so a wrong root type shows up
    // as a ClassCastException rather than the missing-id message.
    return new MaterialCardCellBinding((MaterialCardView) rootView, icon, primaryButton, title,
        subtitle, secondaryButton);
  }

  private static NullPointerException missingId(View rootView, int id) {
    String name = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(name));
  }

  private final MaterialCardView root;

  public final ImageView icon;

  /**
   * Both buttons are MaterialButtons and sit on either side of the two TextViews in the
   * constructor, so they can be swapped without a compile error; the argument order in bind must
   * match.
   */
  public final MaterialButton primaryButton;

  public final TextView title;

  public final TextView subtitle;

  public final MaterialButton secondaryButton;

  private MaterialCardCellBinding(MaterialCardView root,
      ImageView icon,
      MaterialButton primaryButton,
      TextView title,
      TextView subtitle,
      MaterialButton secondaryButton) {
    this.root = root;
    this.icon = icon;
    this.primaryButton = primaryButton;
    this.title = title;
    this.subtitle = subtitle;
    this.secondaryButton = secondaryButton;
  }

  /** Root view of this binding. */
  @Override
  public MaterialCardView getRoot() {
    return root;
  }
}
