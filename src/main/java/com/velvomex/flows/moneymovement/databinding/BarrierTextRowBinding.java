/*
 * Gives typed access to a ConstraintLayout row with a barrier, an icon, three texts and a chevron,
 * plus four views that may be absent. bind requires six child views and throws
 * NullPointerException naming the first missing id. The constructor then searches the root for
 * startIcon, errorIcon, headerTextView and errorTextView without any check, so those four fields
 * can be null while the other six never are.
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

public final class BarrierTextRowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView startIcon;

  public final ImageView errorIcon;

  public final TextView headerTextView;

  public final TextView errorTextView;


  public final Barrier barrier;

  public final ImageView iconView;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public final ImageView chevronView;

  private BarrierTextRowBinding(ConstraintLayout rootView, Barrier barrier, ImageView iconView,
      TextView primaryText, TextView secondaryText, TextView tertiaryText, ImageView chevronView) {
    this.rootView = rootView;
    // findViewById also matches the root itself and returns null when no view has the id. A view
    // that has the id but a different type fails the assignment with ClassCastException.
    this.startIcon = rootView.findViewById(MoneyMovementIds.startIcon);
    this.errorIcon = rootView.findViewById(MoneyMovementIds.errorIcon);
    this.headerTextView = rootView.findViewById(MoneyMovementIds.headerTextView);
    this.errorTextView = rootView.findViewById(MoneyMovementIds.errorTextView);
    this.barrier = barrier;
    this.iconView = iconView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.chevronView = chevronView;
  }

  public static BarrierTextRowBinding bind(View rootView) {
    int id;
    missingId:
    {
      // The checks run in this order, so when several views are missing the error names the
      // earliest one in the sequence.
      id = MoneyMovementIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = MoneyMovementIds.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = MoneyMovementIds.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      // secondaryText is read from the subtitleText id, which ImageTextRowBinding and
      // SwitchRowBinding also use.
      id = MoneyMovementIds.subtitleText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = MoneyMovementIds.tertiaryText;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = MoneyMovementIds.chevronView;
      ImageView chevronView = ViewBindings.findChildViewById(rootView, id);
      if (chevronView == null) {
        break missingId;
      }

      return new BarrierTextRowBinding((ConstraintLayout) rootView, barrier, iconView, primaryText,
          secondaryText, tertiaryText, chevronView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
