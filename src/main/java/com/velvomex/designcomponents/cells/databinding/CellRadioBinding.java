/*
 * Binds a ConstraintLayout radio cell holding a title, a description and a RadioButton. bind looks
 * them up by radio_title, radio_description and radio_button in that order. The first one not
 * found is reported by resource name in a NullPointerException. Otherwise the root is cast and all
 * three views are stored in final fields.
 */
package com.velvomex.designcomponents.cells.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.cells.CellViewIds;

public final class CellRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * The binding keeps no checked state; read and set it on this view.
   */
  @NonNull
  public final RadioButton radioButton;

  private CellRadioBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView descriptionText, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRadioBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = CellViewIds.radio_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = CellViewIds.radio_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = CellViewIds.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Casting the root comes after all lookups, so a wrong root type fails only once every child
      // was found.
      return new CellRadioBinding((ConstraintLayout) rootView, titleText, descriptionText,
          radioButton);
    }
    // Runs only after a break; the message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
