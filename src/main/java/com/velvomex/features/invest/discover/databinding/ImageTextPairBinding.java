/*
 * Wraps a ConstraintLayout holding two image and text pairs, a primary icon and label plus a
 * secondary icon and label. It exposes all four as fields. bind resolves them in a fixed order and
 * builds the binding only when every one is present; getRoot returns the layout.
 */
package com.velvomex.features.invest.discover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.discover.R;

public final class ImageTextPairBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final TextView label;

  @androidx.annotation.NonNull
  public final ImageView secondaryIcon;

  @androidx.annotation.NonNull
  public final TextView secondaryLabel;

  private ImageTextPairBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView icon, @androidx.annotation.NonNull TextView label,
      @androidx.annotation.NonNull ImageView secondaryIcon,
      @androidx.annotation.NonNull TextView secondaryLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.secondaryIcon = secondaryIcon;
    this.secondaryLabel = secondaryLabel;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ImageTextPairBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The four lookups run in order, and a break discards any views already found. For example, if
    // pair_secondary_icon is absent, the icon and label found earlier are dropped, and the message
    // names pair_secondary_icon. pair_secondary_label is never looked up in that case, so a second
    // missing view goes unreported until the first is restored.
    missingId: {
      id = R.id.pair_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pair_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.pair_secondary_icon;
      ImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = R.id.pair_secondary_label;
      TextView secondaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found, so a wrong
      // root type surfaces as ClassCastException only in an otherwise complete layout.
      return new ImageTextPairBinding((ConstraintLayout) rootView, icon, label, secondaryIcon,
          secondaryLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
