/*
 * Binds a question header: bind looks up a title TextView and an icon ImageView under a given root
 * and wraps them in a holder with final fields, typing the root as a ConstraintLayout. There is no
 * inflate method here, so the caller must supply a root that is already inflated.
 */
package com.velvomex.features.onboarding.signup.questions.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.onboarding.signup.questions.ViewIds;

public final class QuestionHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView titleView;

  public final ImageView iconView;

  private QuestionHeaderBinding(ConstraintLayout rootView, TextView titleView, ImageView iconView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.iconView = iconView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static QuestionHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.headerTextId;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.headerIconId;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new QuestionHeaderBinding((ConstraintLayout) rootView, titleView, iconView);
    }
    // Reached only through a break, with id still holding the ID whose lookup failed. For example,
    // if the title is found but the icon is not, the message names the resource of headerIconId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
