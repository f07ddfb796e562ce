/*
 * Wraps an already inflated card view, finding a dot image, a photo image and a title text inside
 * it and holding them as final fields so callers need not search again. Only bind is offered, so
 * the card must be inflated elsewhere. bind either returns a complete object or throws; it never
 * returns a partly filled one.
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

public final class CardDualImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView dotImage;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView titleView;

  private CardDualImageBinding(@NonNull MaterialCardView rootView, @NonNull ImageView dotImage,
      @NonNull ImageView photoImage, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.dotImage = dotImage;
    this.photoImage = photoImage;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Looks up the three children in a fixed order and reports the first one that is absent. For
   * example, if the dot image is found but cardImage is not, id still holds ViewIds.cardImage when
   * the block is left, so that resource name appears in the message.
   */
  @NonNull
  public static CardDualImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = ViewIds.dotImage;
      ImageView dotImage = ViewBindings.findChildViewById(rootView, id);
      if (dotImage == null) {
        break missingId;
      }

      id = ViewIds.cardImage;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = ViewIds.caption;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new CardDualImageBinding((MaterialCardView) rootView, dotImage, photoImage, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
