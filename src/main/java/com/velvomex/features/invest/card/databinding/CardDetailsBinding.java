/*
 * Binds the details card layout, whose root is a ConstraintLayout, to typed fields for a barrier,
 * an icon and four text labels. bind finds each child by its InvestCardIds entry and throws,
 * naming the first one missing. There is no inflate method here, so callers must supply an already
 * inflated view. contentLayout is not looked up; it is the root itself.
 */
package com.velvomex.features.invest.card.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.card.InvestCardIds;

public final class CardDetailsBinding implements ViewBinding {
  /**
   * The same object as contentLayout; both come from casting rootView.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * A Barrier only positions other views, but bind still requires it, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * root and contentLayout refer to one view, so changes made through either apply to the same
   * layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView valueLabel;

  @NonNull
  public final TextView detailLabel;

  private CardDetailsBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull TextView titleLabel, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView iconImage, @NonNull TextView valueLabel, @NonNull TextView detailLabel,
      @NonNull TextView noteLabel) {
    this.root = root;
    this.barrier = barrier;
    this.titleLabel = titleLabel;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.valueLabel = valueLabel;
    this.detailLabel = detailLabel;
    this.noteLabel = noteLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardDetailsBinding bind(@NonNull View rootView) {
    // The first missing child view ends the block and is reported by its resource name.
    int id;
    // The lookup order is barrier, title, icon, value, detail, then note. For example, with
    // valueLabel and noteLabel both missing, the message names valueLabelId.
    missingId: {
      id = InvestCardIds.barrierId;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = InvestCardIds.detailsTitleLabelId;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // There is no lookup and no null check here, so this step cannot end the block. A root that
      // is not a ConstraintLayout throws ClassCastException at this cast, before the icon is
      // searched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Uses iconImageId, which differs from the ids the actions and header cards use for their
      // icons.
      id = InvestCardIds.iconImageId;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = InvestCardIds.valueLabelId;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      id = InvestCardIds.detailLabelId;
      TextView detailLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailLabel == null) {
        break missingId;
      }

      id = InvestCardIds.noteLabelId;
      TextView noteLabel = ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }

      return new CardDetailsBinding((ConstraintLayout) rootView, barrier, titleLabel, contentLayout,
          iconImage, valueLabel, detailLabel, noteLabel);
    }
    // If the id is not a known resource, Resources.NotFoundException replaces the intended
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
