/*
 * Holds the title, icon image and subtitle views of an inflated card, found once by bind and
 * exposed as final fields. bind searches by id within the given root, and callers inflate the card
 * themselves because no inflate method exists here. A failed lookup throws rather than returning a
 * partial binding.
 */
package com.velvomex.applegacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velvomex.applegacy.ViewIds;

public final class CardImageTextBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  private CardImageTextBinding(@NonNull MaterialCardView rootView, @NonNull ImageView iconView,
      @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardImageTextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      // The checks run title, then image, then subtitle. This order, not the field order, decides
      // which id is named when more than one view is absent.
      id = ViewIds.cardTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.cardImage;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The view with id caption becomes subtitleView here.
      id = ViewIds.caption;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's top view is not a
      // MaterialCardView.
      return new CardImageTextBinding((MaterialCardView) rootView, iconView, subtitleView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
