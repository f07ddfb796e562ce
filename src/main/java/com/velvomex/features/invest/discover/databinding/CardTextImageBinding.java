/*
 * Wraps a card layout whose root is a MaterialCardView and holds its label TextView and icon
 * ImageView as fields. bind finds both children once and passes them to the private constructor,
 * and getRoot returns the card.
 */
package com.velvomex.features.invest.discover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velvomex.features.invest.discover.R;

public final class CardTextImageBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final MaterialCardView rootView;

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final TextView label;

  private CardTextImageBinding(@androidx.annotation.NonNull MaterialCardView rootView,
      @androidx.annotation.NonNull TextView label, @androidx.annotation.NonNull ImageView icon) {
    this.rootView = rootView;
    this.label = label;
    this.icon = icon;
  }

  @Override
  @androidx.annotation.NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CardTextImageBinding bind(@androidx.annotation.NonNull View rootView) {
    // The label is looked up before the icon, so when both are missing the message names
    // card_label rather than card_text_image_icon. The constructor also takes label before icon,
    // which is the reverse of CardImageTextBinding. A root that is not a MaterialCardView fails at
    // the cast with ClassCastException after both lookups succeed.
    int id;
    missingId: {
      id = R.id.card_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.card_text_image_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new CardTextImageBinding((MaterialCardView) rootView, label, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
