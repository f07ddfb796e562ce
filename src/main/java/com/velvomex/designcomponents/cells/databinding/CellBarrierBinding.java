/*
 * Holds typed references to the children of a ConstraintLayout cell with a barrier, three images,
 * two text views and three nested section bindings. The constructor is private, so instances come
 * only from the static bind method. bind looks up each child by its CellViewIds constant in a
 * fixed order and wraps each section view in its own binding type. It then casts the root and
 * stores everything in final fields, so a binding reflects the views found at bind time. The first
 * child not found ends the lookup, and a NullPointerException names that child's resource.
 */
package com.velvomex.designcomponents.cells.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.cells.CellViewIds;

public final class CellBarrierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView leadingImage;

  @NonNull
  public final ImageView trailingImage;

  /**
   * Built from the title_section child, so its text is reached through titleSection.labelText.
   */
  @NonNull
  public final CellLabelBinding titleSection;

  @NonNull
  public final TextView primaryText;

  /**
   * Filled from the title_text ID, while primaryText comes from primary_text.
   */
  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextCellBinding actionSection;

  @NonNull
  public final TextOnlyCellBinding detailSection;

  private CellBarrierBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView leadingImage, @NonNull ImageView trailingImage,
      @NonNull CellLabelBinding titleSection, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull ImageView iconImage,
      @NonNull TextCellBinding actionSection, @NonNull TextOnlyCellBinding detailSection) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.leadingImage = leadingImage;
    this.trailingImage = trailingImage;
    this.titleSection = titleSection;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.iconImage = iconImage;
    this.actionSection = actionSection;
    this.detailSection = detailSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBarrierBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = CellViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = CellViewIds.leading_image;
      ImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
      if (leadingImage == null) {
        break missingId;
      }

      id = CellViewIds.trailing_image;
      ImageView trailingImage = ViewBindings.findChildViewById(rootView, id);
      if (trailingImage == null) {
        break missingId;
      }

      id = CellViewIds.title_section;
      View titleSection = ViewBindings.findChildViewById(rootView, id);
      if (titleSection == null) {
        break missingId;
      }
      // The section is bound as soon as its view is found. If a child inside it is missing, that
      // nested bind throws its own exception before the later children here are checked.
      CellLabelBinding binding_titleSection = CellLabelBinding.bind(titleSection);

      id = CellViewIds.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = CellViewIds.title_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = CellViewIds.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = CellViewIds.action_section;
      View actionSection = ViewBindings.findChildViewById(rootView, id);
      if (actionSection == null) {
        break missingId;
      }
      TextCellBinding binding_actionSection = TextCellBinding.bind(actionSection);

      id = CellViewIds.detail_section;
      View detailSection = ViewBindings.findChildViewById(rootView, id);
      if (detailSection == null) {
        break missingId;
      }
      TextOnlyCellBinding binding_detailSection = TextOnlyCellBinding.bind(detailSection);

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every child was already found.
      return new CellBarrierBinding((ConstraintLayout) rootView, barrier, leadingImage,
          trailingImage, binding_titleSection, primaryText, secondaryText, iconImage,
          binding_actionSection, binding_detailSection);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message, and throws Resources.NotFoundException if the id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
