/*
 * Typed access to a ConstraintLayout row with six required children. bind looks them up in field
 * order: help text, arrow icon, content layout, subtitle, icon image, label. The first one missing
 * ends the search with a NullPointerException naming its resource id, and only when all six
 * resolve is the root cast and the binding built.
 */
package com.velvomex.features.checking.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.checking.home.HomeViewIds;

public final class HomeDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView checkingHelpText;

  public final ImageView checkingArrowIcon;

  public final ConstraintLayout checkingContentLayout;

  public final TextView checkingSubtitleText;

  public final ImageView checkingIconImage;

  public final TextView checkingLabelText;

  private HomeDetailBinding(ConstraintLayout rootView, TextView checkingHelpText,
      ImageView checkingArrowIcon, ConstraintLayout checkingContentLayout,
      TextView checkingSubtitleText, ImageView checkingIconImage, TextView checkingLabelText) {
    this.rootView = rootView;
    this.checkingHelpText = checkingHelpText;
    this.checkingArrowIcon = checkingArrowIcon;
    this.checkingContentLayout = checkingContentLayout;
    this.checkingSubtitleText = checkingSubtitleText;
    this.checkingIconImage = checkingIconImage;
    this.checkingLabelText = checkingLabelText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeDetailBinding bind(View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the one shared error path below instead
    // of repeating the throw.
    missingId: {
      id = HomeViewIds.homeHelpText;
      TextView checkingHelpText = ViewBindings.findChildViewById(rootView, id);
      if (checkingHelpText == null) {
        break missingId;
      }

      id = HomeViewIds.homeArrowIcon;
      ImageView checkingArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkingArrowIcon == null) {
        break missingId;
      }

      // findChildViewById is generic, so the expected ConstraintLayout type comes from this
      // assignment; a different view type at this id throws ClassCastException here, not the
      // missing-id error.
      id = HomeViewIds.homeContentLayout;
      ConstraintLayout checkingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkingContentLayout == null) {
        break missingId;
      }

      id = HomeViewIds.homeSubtitleText;
      TextView checkingSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (checkingSubtitleText == null) {
        break missingId;
      }

      id = HomeViewIds.homeIconImage;
      ImageView checkingIconImage = ViewBindings.findChildViewById(rootView, id);
      if (checkingIconImage == null) {
        break missingId;
      }

      id = HomeViewIds.homeLabelText;
      TextView checkingLabelText = ViewBindings.findChildViewById(rootView, id);
      if (checkingLabelText == null) {
        break missingId;
      }

      return new HomeDetailBinding((ConstraintLayout) rootView, checkingHelpText,
          checkingArrowIcon, checkingContentLayout, checkingSubtitleText, checkingIconImage,
          checkingLabelText);
    }
    // With several children missing, only the first in lookup order is reported; e.g. if both the
    // arrow icon and the label are absent, the message names only the resource of
    // HomeViewIds.homeArrowIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
