/*
 * Binds the transfer action layout: inflate builds it from
 * TransferLayoutIds.fragment_transfer_action and hands the root to bind, which looks up seven
 * required children by TransferViewIds and stores them with the root in final fields. A missing
 * child stops construction with a NullPointerException naming that view's resource, so a returned
 * binding has every field set.
 */
package com.velvomex.flows.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.flows.transfer.TransferLayoutIds;
import com.velvomex.flows.transfer.TransferViewIds;

public final class TransferActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView titleText;

  private TransferActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearContainer, @NonNull MaterialButton primaryButton,
      @NonNull ImageView iconImage, @NonNull MaterialButton secondaryButton,
      @NonNull TextView subtitleText, @NonNull TextView footerText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.primaryButton = primaryButton;
    this.iconImage = iconImage;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferActionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from parent;
    // attaching is done by hand below, and with attachToParent true a null parent throws at
    // addView.
    View root = inflater.inflate(TransferLayoutIds.fragment_transfer_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferActionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, then breaks out on null, so the code after this block
    // reports the first missing view in lookup order: a layout lacking both buttons names
    // buttonId, not secondaryButtonId.
    missingId: {
      id = TransferViewIds.buttonId;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // titleText comes from textTwoId, and subtitleText and footerText below from textFourId and
      // textFiveId, the same fields the form binding reads for its labels.
      id = TransferViewIds.textTwoId;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = TransferViewIds.linearContainerId;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = TransferViewIds.textFourId;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = TransferViewIds.actionIconImageId;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = TransferViewIds.textFiveId;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = TransferViewIds.secondaryButtonId;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new TransferActionBinding((ConstraintLayout) rootView, linearContainer,
          primaryButton, iconImage, secondaryButton, subtitleText, footerText, titleText);
    }
    // Reached only through a break; getResourceName turns the failing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
