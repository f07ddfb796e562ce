/*
 * Gives typed access to a ConstraintLayout row with an icon, three texts and two views that may be
 * absent. bind requires four views and throws NullPointerException naming the first missing id.
 * The constructor then looks up endIcon and messageError with findViewById and stores whatever it
 * finds, so only those two fields can be null.
 */
package com.velvomex.flows.moneymovement.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.flows.moneymovement.MoneyMovementIds;

public final class ImageTextRowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView endIcon;

  public final TextView messageError;


  public final ImageView iconView;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView hintText;

  private ImageTextRowBinding(ConstraintLayout rootView, ImageView iconView, TextView labelText,
      TextView valueText, TextView hintText) {
    this.rootView = rootView;
    // This endIcon may be null, unlike the required endIcon in BarrierImageRowBinding, which reads
    // the same id.
    this.endIcon = rootView.findViewById(MoneyMovementIds.endIcon);
    // messageError is assigned to a TextView, so a view with this id but another type throws
    // ClassCastException here.
    this.messageError = rootView.findViewById(MoneyMovementIds.messageError);
    this.iconView = iconView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
  }

  public static ImageTextRowBinding bind(View rootView) {
    int id;
    missingId:
    {
      // Field names differ from the ids they read: iconView reads imageIcon, labelText reads
      // subtitleText, and hintText reads tertiaryText.
      id = MoneyMovementIds.imageIcon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = MoneyMovementIds.subtitleText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = MoneyMovementIds.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = MoneyMovementIds.tertiaryText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new ImageTextRowBinding((ConstraintLayout) rootView, iconView, labelText, valueText,
          hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
