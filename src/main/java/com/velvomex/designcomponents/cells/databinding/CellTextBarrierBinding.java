/*
 * Binds a ConstraintLayout cell with a barrier, two icons and five text views. bind looks up eight
 * children in a fixed order and stops at the first one not found, reporting it by resource name in
 * a NullPointerException. When all are present, it casts the root and stores them in final fields.
 * Most field names do not match the IDs they are read from, so the lookup order in bind is the
 * reference for which layout view each field holds.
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

public final class CellTextBarrierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView footerText;

  private CellTextBarrierBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull Barrier barrier, @NonNull TextView subtitleText, @NonNull ImageView leadingIcon,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull ImageView trailingIcon,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.barrier = barrier;
    this.subtitleText = subtitleText;
    this.leadingIcon = leadingIcon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.trailingIcon = trailingIcon;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTextBarrierBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // Field names and IDs differ here: titleText is top_text, subtitleText is caption_text,
      // leadingIcon is leading_image, firstText is label_subtitle and secondText is title_text.
      id = CellViewIds.top_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The Barrier is found like any other child. The layout must contain a view with this ID, or
      // bind fails.
      id = CellViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = CellViewIds.caption_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = CellViewIds.leading_image;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = CellViewIds.label_subtitle;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = CellViewIds.title_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // trailingIcon uses trailing_icon, the ID CellLayoutBinding and CellTextImageBinding read
      // into their iconImage.
      id = CellViewIds.trailing_icon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      // footer_text is looked up last, so its absence is reported only after the other seven were
      // found.
      id = CellViewIds.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new CellTextBarrierBinding((ConstraintLayout) rootView, titleText, barrier,
          subtitleText, leadingIcon, firstText, secondText, trailingIcon, footerText);
    }
    // Runs only after a break; getResourceName gives the full package:type/name form of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
