/*
 * Gives typed access to a ConstraintLayout row with a RadioButton and its label. bind looks up
 * radioButton, then radioLabelText, and throws NullPointerException naming the first one missing.
 * Otherwise it returns a binding with both fields non-null, and getRoot returns that root.
 */
package com.velvomex.flows.moneymovement.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.flows.moneymovement.MoneyMovementIds;

public final class RadioRowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RadioButton radioButton;

  public final TextView labelText;

  private RadioRowBinding(ConstraintLayout rootView, RadioButton radioButton, TextView labelText) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.labelText = labelText;
  }

  public static RadioRowBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = MoneyMovementIds.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The label comes from radioLabelText, not from the labelText id that ImageLabelRowBinding
      // uses.
      id = MoneyMovementIds.radioLabelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new RadioRowBinding((ConstraintLayout) rootView, radioButton, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
