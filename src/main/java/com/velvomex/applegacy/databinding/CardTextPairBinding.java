/*
 * Binds a card whose root itself serves as cardView, alongside two child text views looked up by
 * id. bind is the only entry point, so inflation happens elsewhere. It either returns all views or
 * throws, naming the first missing one.
 */
package com.velvomex.applegacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velvomex.applegacy.ViewIds;

public final class CardTextPairBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  private CardTextPairBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView subtitleView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTextPairBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      // cardView is the root itself rather than a child, so it and getRoot() are the same object.
      // The cast fails with ClassCastException before any lookup if the root is not a
      // MaterialCardView.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = ViewIds.cardSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The caption id fills titleView. The subtitle is checked first, so it is the one reported
      // when both are absent.
      id = ViewIds.caption;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new CardTextPairBinding((MaterialCardView) rootView, cardView, subtitleView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
