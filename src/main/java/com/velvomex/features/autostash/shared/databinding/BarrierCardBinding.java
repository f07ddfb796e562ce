/*
 * Wraps a ConstraintLayout card that is already inflated and holds direct references to its ten
 * required children. The only way to get an instance is bind. bind looks up every child by its id
 * in a fixed order and then builds the object through the private constructor. The fields are
 * final and never change after that, and getRoot hands back the same root that was passed to bind.
 * There is no inflate method here, so the caller must inflate the layout before binding.
 */
package com.velvomex.features.autostash.shared.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class BarrierCardBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Private and reached only through getRoot; it is typed as ConstraintLayout because bind casts
   * the passed root to that type.
   */
  private final ConstraintLayout rootView;

  public final ImageView iconImage;

  public final TextView titleText;

  /**
   * A constraint helper rather than a visible widget, yet bind requires it just as strictly as the
   * visible children.
   */
  public final Barrier barrier;

  public final TextView labelText;

  public final MaterialButton primaryButton;

  public final TextView amountText;

  public final TextView dateText;

  public final CardView cardView;

  public final MaterialButton secondaryButton;

  public final ImageView statusImage;

  private BarrierCardBinding(ConstraintLayout rootView, ImageView iconImage,
      TextView titleText, Barrier barrier, TextView labelText,
      MaterialButton primaryButton, TextView amountText,
      TextView dateText, CardView cardView,
      MaterialButton secondaryButton, ImageView statusImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.barrier = barrier;
    this.labelText = labelText;
    this.primaryButton = primaryButton;
    this.amountText = amountText;
    this.dateText = dateText;
    this.cardView = cardView;
    this.secondaryButton = secondaryButton;
    this.statusImage = statusImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding only when all ten ids resolve. A null from findChildViewById jumps out of
   * the labeled block to the error path, and id then still holds the last id tried, which is the
   * one reported.
   */
  public static BarrierCardBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The block label and the String local further down share the name missingId without clashing,
    // because Java keeps labels and variables in separate namespaces.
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

      // ImageCardBinding and LabeledCardBinding look up this same constant as their
      // MaterialButton, so changing it affects all three bindings.
      id = com.velvomex.features.autostash.shared.ViewIds.viewId09;
      MaterialButton primaryButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId11;
      TextView amountText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId16;
      TextView dateText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId17;
      CardView cardView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId20;
      MaterialButton secondaryButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId21;
      ImageView statusImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a ConstraintLayout
      // gets past the lookups and fails here with ClassCastException instead of the missing-view
      // error.
      return new BarrierCardBinding((ConstraintLayout) rootView, iconImage, titleText, barrier,
          labelText, primaryButton, amountText, dateText, cardView, secondaryButton, statusImage);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/<entry>"; an id unknown to the resources makes this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
