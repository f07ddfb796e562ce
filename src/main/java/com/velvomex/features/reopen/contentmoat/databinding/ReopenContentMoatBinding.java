/*
 * Gives typed access to the five child views of the content moat layout, so callers avoid repeated
 * lookups. inflate builds the view tree from ContentMoatLayoutIds.contentLayoutId and hands its
 * root to bind. bind resolves each id from ContentMoatViewIds in a fixed order and constructs the
 * binding only when all five views are found. The first view that is missing stops the lookup and
 * raises a NullPointerException naming that id's resource.
 */
package com.velvomex.features.reopen.contentmoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.reopen.contentmoat.ContentMoatLayoutIds;
import com.velvomex.features.reopen.contentmoat.ContentMoatViewIds;

public final class ReopenContentMoatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ReopenContentMoatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull ImageView logoImage, @NonNull MaterialButton actionButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReopenContentMoatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so root is always the layout's own
    // root and never the parent. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(ContentMoatLayoutIds.contentLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReopenContentMoatBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup break to one shared error path. Because id always
    // holds the id being checked, the message names the first view that was not found.
    missingId: {
      id = ContentMoatViewIds.iconImageId;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ContentMoatViewIds.logoImageId;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ContentMoatViewIds.actionButtonId;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ContentMoatViewIds.titleTextId;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ContentMoatViewIds.subtitleTextId;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ReopenContentMoatBinding((ConstraintLayout) rootView, iconImage, logoImage,
          actionButton, titleText, subtitleText);
    }
    // For example, if logoImage is missing, id still holds logoImageId, and getResourceName turns
    // it into that resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
