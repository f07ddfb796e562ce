/*
 * Gives typed access to the views of a ConstraintLayout row with icons, texts and a barrier. bind
 * looks up eight child views by id in a fixed order and throws NullPointerException naming the
 * first one that is missing. When all are found, it casts the root and passes everything to the
 * private constructor, so every public field of a built binding is non-null. getRoot returns that
 * same root.
 */
package com.velvomex.flows.moneymovement.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.flows.moneymovement.MoneyMovementIds;

public final class BarrierImageRowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView leadingIcon;

  public final TextView titleText;

  public final TextView bodyText;

  public final ImageView trailingIcon;

  public final Barrier barrier;

  public final ImageView endIcon;

  public final TextView captionText;

  public final TextView footerText;

  private BarrierImageRowBinding(ConstraintLayout rootView, ImageView leadingIcon, TextView titleText,
      TextView bodyText, ImageView trailingIcon, Barrier barrier, ImageView endIcon,
      TextView captionText, TextView footerText) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.trailingIcon = trailingIcon;
    this.barrier = barrier;
    this.endIcon = endIcon;
    this.captionText = captionText;
    this.footerText = footerText;
  }

  public static BarrierImageRowBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after the block reports exactly that view.
    missingId:
    {
      id = MoneyMovementIds.leadingIcon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = MoneyMovementIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = MoneyMovementIds.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = MoneyMovementIds.trailingIcon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      // The barrier field comes from the contentBarrier id, not from MoneyMovementIds.barrier.
      id = MoneyMovementIds.contentBarrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = MoneyMovementIds.endIcon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = MoneyMovementIds.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = MoneyMovementIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only when all eight views exist.
      return new BarrierImageRowBinding((ConstraintLayout) rootView, leadingIcon, titleText,
          bodyText, trailingIcon, barrier, endIcon, captionText, footerText);
    }
    // Example: if leadingIcon is found but titleText is not, id equals MoneyMovementIds.titleText
    // here, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
