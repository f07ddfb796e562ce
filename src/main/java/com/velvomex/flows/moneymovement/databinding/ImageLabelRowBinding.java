/*
 * Gives typed access to a ConstraintLayout row with an icon and a label. bind requires both views,
 * checks iconView first, and throws NullPointerException naming the first missing id. Otherwise it
 * builds a binding whose two fields are non-null, and getRoot returns the root that was passed to
 * bind.
 */
package com.velvomex.flows.moneymovement.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.flows.moneymovement.MoneyMovementIds;

public final class ImageLabelRowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView iconView;

  public final TextView labelText;

  private ImageLabelRowBinding(ConstraintLayout rootView, ImageView iconView, TextView labelText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.labelText = labelText;
  }

  public static ImageLabelRowBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = MoneyMovementIds.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // This reads the labelText id, whereas RadioRowBinding fills its own labelText field from
      // radioLabelText.
      id = MoneyMovementIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new ImageLabelRowBinding((ConstraintLayout) rootView, iconView, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
