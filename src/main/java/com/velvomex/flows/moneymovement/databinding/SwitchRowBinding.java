/*
 * Gives typed access to a ConstraintLayout row with six texts and a SwitchMaterial toggle, plus
 * five texts that may be absent. bind requires the seven views in a fixed order and throws
 * NullPointerException naming the first missing id. The constructor then looks up amountText,
 * frequency, startDate, frequencyTitle and startDateTitle with findViewById, so only those five
 * fields can be null. getRoot returns the root that was passed to bind.
 */
package com.velvomex.flows.moneymovement.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.velvomex.flows.moneymovement.MoneyMovementIds;

public final class SwitchRowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView amountText;

  public final TextView frequency;

  public final TextView startDate;

  public final TextView frequencyTitle;

  public final TextView startDateTitle;


  public final TextView theLabelText;

  public final TextView detailText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final TextView dateText;

  public final TextView statusText;

  public final SwitchMaterial toggleSwitch;

  private SwitchRowBinding(ConstraintLayout rootView, TextView theLabelText, TextView detailText,
      TextView subtitleText, TextView descriptionText, TextView dateText, TextView statusText,
      SwitchMaterial toggleSwitch) {
    this.rootView = rootView;
    // These five lookups run without checks. A layout that lacks one of the ids leaves that field
    // null, so callers must test it before use.
    this.amountText = rootView.findViewById(MoneyMovementIds.amountText);
    this.frequency = rootView.findViewById(MoneyMovementIds.frequency);
    this.startDate = rootView.findViewById(MoneyMovementIds.startDate);
    this.frequencyTitle = rootView.findViewById(MoneyMovementIds.frequencyTitle);
    this.startDateTitle = rootView.findViewById(MoneyMovementIds.startDateTitle);
    this.theLabelText = theLabelText;
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.toggleSwitch = toggleSwitch;
  }

  public static SwitchRowBinding bind(View rootView) {
    int id;
    missingId:
    {
      // Example: with theLabelText and detailText present but subtitleText missing, the block
      // stops at the third check and the message names the subtitleText id. The later views are
      // never looked up.
      id = MoneyMovementIds.theLabelText;
      TextView theLabelText = ViewBindings.findChildViewById(rootView, id);
      if (theLabelText == null) {
        break missingId;
      }

      id = MoneyMovementIds.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // This id also fills BarrierTextRowBinding.secondaryText and ImageTextRowBinding.labelText.
      id = MoneyMovementIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = MoneyMovementIds.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = MoneyMovementIds.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = MoneyMovementIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = MoneyMovementIds.toggleSwitch;
      // findChildViewById is generic, so its result is cast to SwitchMaterial. A view with this id
      // but of another class throws ClassCastException.
      SwitchMaterial toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      return new SwitchRowBinding((ConstraintLayout) rootView, theLabelText, detailText,
          subtitleText, descriptionText, dateText, statusText, toggleSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
