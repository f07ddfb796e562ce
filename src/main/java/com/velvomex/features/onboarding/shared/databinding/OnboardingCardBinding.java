/*
 * Wraps a view tree with a ConstraintLayout root and exposes three of its children, an ImageView
 * and two TextViews, as typed fields. Only the static bind method builds an instance. It looks
 * each child up by its ViewIds entry, throws as soon as one is absent, and then casts the root.
 * Unlike the other bindings here it has no inflate method, so callers must inflate the layout
 * themselves before binding.
 */
package com.velvomex.features.onboarding.shared.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.onboarding.shared.ViewIds;

public final class OnboardingCardBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView iconView;

  @NonNull public final TextView titleView;

  @NonNull public final TextView detailView;

  private OnboardingCardBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView,
      @NonNull TextView titleView,
      @NonNull TextView detailView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.detailView = detailView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingCardBinding bind(@NonNull View rootView) {
    int viewId = ViewIds.iconView;
    ImageView iconView = ViewBindings.findChildViewById(rootView, viewId);
    if (iconView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    viewId = ViewIds.titleView;
    TextView titleView = ViewBindings.findChildViewById(rootView, viewId);
    if (titleView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    viewId = ViewIds.detailView;
    TextView detailView = ViewBindings.findChildViewById(rootView, viewId);
    if (detailView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    // The cast runs after all lookups, so a missing child is reported before a root of the wrong
    // type raises ClassCastException.
    return new OnboardingCardBinding(
        (ConstraintLayout) rootView, iconView, titleView, detailView);
  }
}
