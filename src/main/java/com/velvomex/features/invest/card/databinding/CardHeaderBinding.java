/*
 * Binds a header card whose root is a MaterialCardView to its content LinearLayout, an icon and a
 * label. bind looks up the three children by their InvestCardIds entries and builds the binding
 * only when all are found; otherwise it throws with the missing id's resource name. There is no
 * inflate method, so the view must be inflated elsewhere.
 */
package com.velvomex.features.invest.card.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velvomex.features.invest.card.InvestCardIds;

public final class CardHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  private CardHeaderBinding(@NonNull MaterialCardView root, @NonNull LinearLayout contentLayout,
      @NonNull ImageView iconImage, @NonNull TextView labelText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static CardHeaderBinding bind(@NonNull View rootView) {
    // The first missing child view ends the block and is reported by its resource name.
    int id;
    // The order is content layout, icon, then label. The icon uses headerIconImageId, so it does
    // not match the ids the actions or details cards use for their icons.
    missingId: {
      id = InvestCardIds.contentLayoutId;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = InvestCardIds.headerIconImageId;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = InvestCardIds.labelTextId;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new CardHeaderBinding((MaterialCardView) rootView, contentLayout, iconImage,
          labelText);
    }
    // The name comes from the id still held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
