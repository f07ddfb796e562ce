/*
 * Binds a ConstraintLayout cell that adds a FrameLayout content area and five nested section
 * bindings to the barrier, images and texts also found in the simpler cells. bind resolves twelve
 * children in a fixed order, each by a CellViewIds constant. Each section view is wrapped in its
 * own binding type right after it is found, and the root is cast last. The first child not found,
 * here or inside a nested bind, ends the process with a NullPointerException naming its resource.
 * Several fields are filled from IDs whose names differ from the field names, so the lookups below
 * are the reference when editing the layout.
 */
package com.velvomex.designcomponents.cells.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.cells.CellViewIds;

public final class CellFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView leadingImage;

  /**
   * Holds the FrameLayout found under content_frame. The binding adds nothing to it; content
   * placed in it is managed by the caller.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextViewCellBinding subtitleSection;

  @NonNull
  public final TextCellBinding actionSection;

  @NonNull
  public final TextOnlyCellBinding detailSection;

  @NonNull
  public final SimpleTextCellBinding badgeSection;

  /**
   * Built from the label_section child, so its text is reached through titleSection.labelText.
   */
  @NonNull
  public final CellLabelBinding titleSection;

  /**
   * Read from the end_image ID.
   */
  @NonNull
  public final ImageView trailingImage;

  private CellFrameBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView leadingImage, @NonNull FrameLayout contentFrame,
      @NonNull TextView primaryText, @NonNull TextView secondaryText, @NonNull ImageView iconImage,
      @NonNull TextViewCellBinding subtitleSection, @NonNull TextCellBinding actionSection,
      @NonNull TextOnlyCellBinding detailSection, @NonNull SimpleTextCellBinding badgeSection,
      @NonNull CellLabelBinding titleSection, @NonNull ImageView trailingImage) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.leadingImage = leadingImage;
    this.contentFrame = contentFrame;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.iconImage = iconImage;
    this.subtitleSection = subtitleSection;
    this.actionSection = actionSection;
    this.detailSection = detailSection;
    this.badgeSection = badgeSection;
    this.titleSection = titleSection;
    this.trailingImage = trailingImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFrameBinding bind(@NonNull View rootView) {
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

      id = CellViewIds.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // primaryText and secondaryText take the title_text and subtitle_text IDs, the same IDs
      // CellSwitchBinding reads into its titleText and subtitleText.
      id = CellViewIds.title_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = CellViewIds.subtitle_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = CellViewIds.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = CellViewIds.subtitle_section;
      View subtitleSection = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSection == null) {
        break missingId;
      }
      // Each section is bound as soon as its view is found. A failure inside subtitleSection
      // therefore throws before action_section and the later children are looked up.
      TextViewCellBinding binding_subtitleSection = TextViewCellBinding.bind(subtitleSection);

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

      id = CellViewIds.badge_section;
      View badgeSection = ViewBindings.findChildViewById(rootView, id);
      if (badgeSection == null) {
        break missingId;
      }
      SimpleTextCellBinding binding_badgeSection = SimpleTextCellBinding.bind(badgeSection);

      // The title section is found under label_section, after the other four sections.
      id = CellViewIds.label_section;
      View titleSection = ViewBindings.findChildViewById(rootView, id);
      if (titleSection == null) {
        break missingId;
      }
      CellLabelBinding binding_titleSection = CellLabelBinding.bind(titleSection);

      // The trailing image uses end_image, while CellBarrierBinding reads its trailing image from
      // trailing_image.
      id = CellViewIds.end_image;
      ImageView trailingImage = ViewBindings.findChildViewById(rootView, id);
      if (trailingImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // every lookup has succeeded.
      return new CellFrameBinding((ConstraintLayout) rootView, barrier, leadingImage, contentFrame,
          primaryText, secondaryText, iconImage, binding_subtitleSection, binding_actionSection,
          binding_detailSection, binding_badgeSection, binding_titleSection, trailingImage);
    }
    // Reached only through a break; getResourceName gives the full package:type/name form of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
