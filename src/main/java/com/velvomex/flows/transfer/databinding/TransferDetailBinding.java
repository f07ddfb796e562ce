/*
 * Binds an already inflated transfer detail view: only bind is offered, so callers inflate the
 * layout themselves and pass its root. It requires six children, an action layout with its icon
 * and text plus an icon, title and subtitle, found in fixed order; the first missing one ends
 * binding with a NullPointerException naming its resource.
 */
package com.velvomex.flows.transfer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.flows.transfer.TransferViewIds;

public final class TransferDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private TransferDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionLayout, @NonNull ImageView actionIcon,
      @NonNull TextView actionText, @NonNull ImageView iconImage, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.actionIcon = actionIcon;
    this.actionText = actionText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order differs from field order: actionText is checked first, so a view missing both
      // actionText and titleText reports actionTextId.
      id = TransferViewIds.actionTextId;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = TransferViewIds.actionIconId;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = TransferViewIds.subtitleTextId;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // actionLayout is found as any view under rootView; nothing here checks that actionIcon and
      // actionText sit inside it.
      id = TransferViewIds.actionLayoutId;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = TransferViewIds.detailIconId;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = TransferViewIds.detailTitleId;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after every lookup and throws ClassCastException for any
      // other root type.
      return new TransferDetailBinding((ConstraintLayout) rootView, actionLayout, actionIcon,
          actionText, iconImage, subtitleText, titleText);
    }
    // Reached only via break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
