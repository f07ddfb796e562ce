/*
 * Binds a layout with a divider view and a RecyclerView under a ConstraintLayout root. inflate
 * creates it from LayoutIds.layoutPortfolioList and appends it to the parent only when asked. bind
 * finds both children by their ViewIds entries, throws NullPointerException for whichever is
 * missing first, then casts the root.
 */
package com.velvomex.features.onboarding.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.onboarding.shared.LayoutIds;
import com.velvomex.features.onboarding.shared.ViewIds;

public final class OnboardingListBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final View headerDivider;

  @NonNull public final RecyclerView listView;

  private OnboardingListBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View headerDivider,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingListBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and passed to bind,
    // while parent still shapes the root's layout params.
    View root = inflater.inflate(LayoutIds.layoutPortfolioList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingListBinding bind(@NonNull View rootView) {
    int viewId = ViewIds.headerDivider;
    View headerDivider = ViewBindings.findChildViewById(rootView, viewId);
    if (headerDivider == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    viewId = ViewIds.listView;
    RecyclerView listView = ViewBindings.findChildViewById(rootView, viewId);
    if (listView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    // This throws ClassCastException if the root is not a ConstraintLayout, but only once both
    // children are found.
    return new OnboardingListBinding((ConstraintLayout) rootView, headerDivider, listView);
  }
}
