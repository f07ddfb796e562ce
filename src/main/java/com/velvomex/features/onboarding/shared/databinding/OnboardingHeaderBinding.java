/*
 * Binds a single TextView below a ConstraintLayout root. inflate builds the view from
 * LayoutIds.layoutPortfolioForm, adds it to the parent only when asked, and delegates to bind.
 * bind throws NullPointerException naming the resource for ViewIds.detailView if that child is
 * absent.
 */
package com.velvomex.features.onboarding.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.onboarding.shared.LayoutIds;
import com.velvomex.features.onboarding.shared.ViewIds;

public final class OnboardingHeaderBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView detailView;

  private OnboardingHeaderBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView detailView) {
    this.rootView = rootView;
    this.detailView = detailView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root, not the parent that inflate would
    // otherwise return.
    View root = inflater.inflate(LayoutIds.layoutPortfolioForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingHeaderBinding bind(@NonNull View rootView) {
    int viewId = ViewIds.detailView;
    TextView detailView = ViewBindings.findChildViewById(rootView, viewId);
    if (detailView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    // This throws ClassCastException if the root is not a ConstraintLayout.
    return new OnboardingHeaderBinding((ConstraintLayout) rootView, detailView);
  }
}
