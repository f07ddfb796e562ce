/*
 * Holds typed references to the five required children of a ConstraintLayout card that is already
 * inflated, and bind is the only way to build it. bind resolves each id in order and passes the
 * views to the private constructor. getRoot returns the root it was given, and nothing changes
 * after construction.
 */
package com.velvomex.features.autostash.shared.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ImageCardBinding implements androidx.viewbinding.ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView iconImage;

  public final TextView titleText;

  public final CardView cardView;

  public final MaterialButton actionButton;

  public final TextView descriptionText;

  private ImageCardBinding(ConstraintLayout rootView, ImageView iconImage,
      TextView titleText, CardView cardView,
      MaterialButton actionButton, TextView descriptionText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.cardView = cardView;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A returned binding always has all five fields non-null, and any absent id ends in a
   * NullPointerException that names that id.
   */
  public static ImageCardBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = com.velvomex.features.autostash.shared.ViewIds.viewId01;
      ImageView iconImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // viewId05 is bound as titleText here but as labelText in BarrierCardBinding and
      // LabeledCardBinding; the field name follows this class, not the id.
      id = com.velvomex.features.autostash.shared.ViewIds.viewId05;
      TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The view under viewId08 must be a CardView; if it has another type, the assignment fails
      // with ClassCastException rather than the missing-view error, because findChildViewById
      // returns its result through a generic cast.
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

      id = com.velvomex.features.autostash.shared.ViewIds.viewId16;
      TextView descriptionText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new ImageCardBinding((ConstraintLayout) rootView, iconImage, titleText, cardView,
          actionButton, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
