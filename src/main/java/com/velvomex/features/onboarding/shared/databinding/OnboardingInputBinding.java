/*
 * Binds a layout holding a divider, two text labels, a badge image, a password input, a caption
 * and a Group. inflate creates it from LayoutIds.layoutPortfolioLabel. bind checks the seven
 * children in the order of the constructor arguments and throws NullPointerException at the first
 * missing id, so one call reports at most one absent view. Each lookup uses the ViewIds entry with
 * the same name as its field.
 */
package com.velvomex.features.onboarding.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.velvomex.features.onboarding.shared.LayoutIds;
import com.velvomex.features.onboarding.shared.ViewIds;

public final class OnboardingInputBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final View headerDivider;

  @NonNull public final MaterialTextView valueLabel;

  @NonNull public final ImageView badgeImage;

  @NonNull public final MaterialTextView helperLabel;

  @NonNull public final TextInputEditText passwordField;

  @NonNull public final MaterialTextView captionLabel;

  @NonNull public final Group groupView;

  private OnboardingInputBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View headerDivider,
      @NonNull MaterialTextView valueLabel,
      @NonNull ImageView badgeImage,
      @NonNull MaterialTextView helperLabel,
      @NonNull TextInputEditText passwordField,
      @NonNull MaterialTextView captionLabel,
      @NonNull Group groupView) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.valueLabel = valueLabel;
    this.badgeImage = badgeImage;
    this.helperLabel = helperLabel;
    this.passwordField = passwordField;
    this.captionLabel = captionLabel;
    this.groupView = groupView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingInputBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root while still taking layout params
    // from parent; passing true would hand the parent to bind instead.
    View root = inflater.inflate(LayoutIds.layoutPortfolioLabel, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the root is added as the parent's last child using those
      // params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingInputBinding bind(@NonNull View rootView) {
    // findChildViewById returns a type inferred from the assignment. A child whose class differs
    // from the declared field type therefore fails with ClassCastException at the assignment,
    // while a missing child yields null and the check below.
    int viewId = ViewIds.headerDivider;
    View headerDivider = ViewBindings.findChildViewById(rootView, viewId);
    if (headerDivider == null) {
      // getResourceName needs the id to exist in the root's resources; if it does not,
      // Resources.NotFoundException is thrown before this exception is built.
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    viewId = ViewIds.valueLabel;
    MaterialTextView valueLabel = ViewBindings.findChildViewById(rootView, viewId);
    if (valueLabel == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    viewId = ViewIds.badgeImage;
    ImageView badgeImage = ViewBindings.findChildViewById(rootView, viewId);
    if (badgeImage == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    viewId = ViewIds.helperLabel;
    MaterialTextView helperLabel = ViewBindings.findChildViewById(rootView, viewId);
    if (helperLabel == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    viewId = ViewIds.passwordField;
    TextInputEditText passwordField = ViewBindings.findChildViewById(rootView, viewId);
    if (passwordField == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    viewId = ViewIds.captionLabel;
    MaterialTextView captionLabel = ViewBindings.findChildViewById(rootView, viewId);
    if (captionLabel == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    viewId = ViewIds.groupView;
    Group groupView = ViewBindings.findChildViewById(rootView, viewId);
    if (groupView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    // The root is cast only after all seven children are found, so ClassCastException for a wrong
    // root type comes after any missing-child error.
    return new OnboardingInputBinding(
        (ConstraintLayout) rootView,
        headerDivider,
        valueLabel,
        badgeImage,
        helperLabel,
        passwordField,
        captionLabel,
        groupView);
  }
}
