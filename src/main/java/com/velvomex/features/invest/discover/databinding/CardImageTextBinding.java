/*
 * Wraps a card layout whose root is a MaterialCardView and holds its icon ImageView and label
 * TextView as fields, so callers reach both without repeated id lookups. bind finds both children
 * once and passes them to the private constructor, and getRoot returns the card itself.
 */
package com.velvomex.features.invest.discover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velvomex.features.invest.discover.R;

public final class CardImageTextBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final MaterialCardView rootView;

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final TextView label;

  private CardImageTextBinding(@androidx.annotation.NonNull MaterialCardView rootView,
      @androidx.annotation.NonNull ImageView icon, @androidx.annotation.NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @androidx.annotation.NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CardImageTextBinding bind(@androidx.annotation.NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first view that was not found.
    // For example, a card that has its icon but lacks card_label throws a NullPointerException
    // whose message ends in id/card_label. A root that is not a MaterialCardView throws
    // ClassCastException at the final cast instead.
    int id;
    missingId: {
      id = R.id.card_image_text_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.card_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new CardImageTextBinding((MaterialCardView) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
