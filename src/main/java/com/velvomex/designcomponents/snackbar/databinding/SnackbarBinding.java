/*
 * View binding for the snackbar layout: bind finds the card, the Lottie animation, the title and
 * the message by the IDs in SnackbarIdRes, in that order, and wraps them with the root
 * CoordinatorLayout. Once bound, the views are reached through public final fields, and getRoot
 * returns the root view that was passed in.
 */
package com.velvomex.designcomponents.snackbar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.velvomex.designcomponents.snackbar.SnackbarIdRes;

public final class SnackbarBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final MaterialCardView card;

  public final LottieAnimationView animation;

  public final TextView title;

  public final TextView message;

  private SnackbarBinding(CoordinatorLayout rootView, MaterialCardView card,
      LottieAnimationView animation, TextView title, TextView message) {
    this.rootView = rootView;
    this.card = card;
    this.animation = animation;
    this.title = title;
    this.message = message;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static SnackbarBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the block leaves it naming the first
    // missing view; a missing message, for example, leaves id equal to SnackbarIdRes.messageViewId
    // after the other three were found.
    missingId: {
      id = SnackbarIdRes.cardViewId;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = SnackbarIdRes.animationViewId;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = SnackbarIdRes.titleViewId;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = SnackbarIdRes.messageViewId;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast throws ClassCastException if the root is
      // not a CoordinatorLayout.
      return new SnackbarBinding((CoordinatorLayout) rootView, card, animation, title, message);
    }
    // Reached only through a break; the failing numeric ID is turned into its resource name so the
    // exception message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
