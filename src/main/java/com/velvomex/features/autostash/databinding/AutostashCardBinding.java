/*
 * Wraps an inflated autostash card view, whose root must be a MaterialCardView, and exposes its
 * button, two texts and image as fields. Only bind is offered, so the caller inflates the layout;
 * bind looks each child up by id in a fixed order and throws on the first one absent.
 */
package com.velvomex.features.autostash.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.velvomex.features.autostash.ViewIds;

public final class AutostashCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  private AutostashCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView subtitle,
      @NonNull TextView description, @NonNull ImageView image) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.subtitle = subtitle;
    this.description = description;
    this.image = image;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutostashCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.subtitleView;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.descriptionView;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.cardImageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found, so a root that is not a
      // MaterialCardView fails here even when every child is present.
      return new AutostashCardBinding((MaterialCardView) rootView, actionButton, subtitle,
          description, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
