/*
 * Binds an inflated ConstraintLayout card with eight required children. Seven of their ids are
 * shared with BarrierCardBinding, but the CardView comes from viewId08 instead of viewId17, and
 * there is no viewId11 or viewId20 child. bind either fills every field or throws, the result
 * cannot change afterwards, and getRoot returns the view that was bound.
 */
package com.velvomex.features.autostash.shared.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class LabeledCardBinding implements androidx.viewbinding.ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView iconImage;

  public final TextView titleText;

  public final Barrier barrier;

  public final TextView labelText;

  public final CardView cardView;

  public final MaterialButton actionButton;

  public final TextView valueText;

  public final ImageView statusImage;

  private LabeledCardBinding(ConstraintLayout rootView, ImageView iconImage,
      TextView titleText, Barrier barrier, TextView labelText,
      CardView cardView, MaterialButton actionButton,
      TextView valueText, ImageView statusImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.barrier = barrier;
    this.labelText = labelText;
    this.cardView = cardView;
    this.actionButton = actionButton;
    this.valueText = valueText;
    this.statusImage = statusImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the eight ids in a fixed order and returns only when all are present. With a partial
   * layout, the exception names only the first id in this order that is absent, not every missing
   * one.
   */
  public static LabeledCardBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = com.velvomex.features.autostash.shared.ViewIds.viewId01;
      ImageView iconImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId03;
      TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId04;
      Barrier barrier = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId05;
      TextView labelText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The card comes from viewId08, the same id ImageCardBinding uses for its card, while
      // BarrierCardBinding reads its card from viewId17.
      id = com.velvomex.features.autostash.shared.ViewIds.viewId08;
      CardView cardView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId09;
      MaterialButton actionButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // viewId16 feeds valueText here, descriptionText in ImageCardBinding and dateText in
      // BarrierCardBinding; only the declared type, TextView, matters to the lookup.
      id = com.velvomex.features.autostash.shared.ViewIds.viewId16;
      TextView valueText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId21;
      ImageView statusImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // iconImage and statusImage are both ImageView, and titleText, labelText and valueText are
      // all TextView, so swapping them in this positional call would still compile and bind the
      // wrong widgets.
      return new LabeledCardBinding((ConstraintLayout) rootView, iconImage, titleText, barrier,
          labelText, cardView, actionButton, valueText, statusImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
