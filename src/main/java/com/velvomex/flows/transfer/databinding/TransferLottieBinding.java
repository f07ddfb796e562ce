/*
 * Binds the transfer animation layout: inflate builds fragment_transfer_lottie and passes the root
 * to bind, which requires a LottieAnimationView, title, body and caption TextViews and a primary
 * button. Lookups run in a fixed order and the first null result ends binding with a
 * NullPointerException naming that id; on success every field is non-null.
 */
package com.velvomex.flows.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.velvomex.flows.transfer.TransferLayoutIds;
import com.velvomex.flows.transfer.TransferViewIds;

public final class TransferLottieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final TextView titleText;

  private TransferLottieBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView bodyText,
      @NonNull TextView captionText, @NonNull MaterialButton primaryButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bodyText = bodyText;
    this.captionText = captionText;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferLottieBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only; when attachToParent is true the root is added by hand,
    // which throws on a null parent.
    View root = inflater.inflate(TransferLayoutIds.fragment_transfer_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferLottieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = TransferViewIds.bodyTextId;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // primaryButton uses buttonId, the same field the action and button list bindings read, so
      // one id change touches all three layouts.
      id = TransferViewIds.buttonId;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = TransferViewIds.captionTextId;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = TransferViewIds.titleTextId;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // animationView is checked last although it is the first constructor argument after the
      // root, so a missing animation is reported only after the text and button lookups pass.
      id = TransferViewIds.animationViewId;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all lookups; another root type throws
      // ClassCastException.
      return new TransferLottieBinding((ConstraintLayout) rootView, animationView, bodyText,
          captionText, primaryButton, titleText);
    }
    // id holds the lookup that returned null when the block is left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
