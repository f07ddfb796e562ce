/*
 * Binds a form layout with the same seven child fields as OnboardingFormBinding. Here, though,
 * inflate uses LayoutIds.layoutPortfolioOptions, and bind looks up avatarImage, descriptionLabel
 * and inputField under the ViewIds entries of the same names. bind walks the children in
 * declaration order and stops with NullPointerException at the first one missing, naming its
 * resource id. Only after all seven are found is the root cast and the binding built.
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

public final class OnboardingFormExtendedBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final View headerDivider;

  @NonNull public final ImageView avatarImage;

  @NonNull public final MaterialTextView descriptionLabel;

  @NonNull public final TextInputEditText inputField;

  @NonNull public final MaterialTextView valueLabel;

  @NonNull public final MaterialTextView captionLabel;

  @NonNull public final Group groupView;

  private OnboardingFormExtendedBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View headerDivider,
      @NonNull ImageView avatarImage,
      @NonNull MaterialTextView descriptionLabel,
      @NonNull TextInputEditText inputField,
      @NonNull MaterialTextView valueLabel,
      @NonNull MaterialTextView captionLabel,
      @NonNull Group groupView) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.avatarImage = avatarImage;
    this.descriptionLabel = descriptionLabel;
    this.inputField = inputField;
    this.valueLabel = valueLabel;
    this.captionLabel = captionLabel;
    this.groupView = groupView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFormExtendedBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than parent, while parent
    // still supplies the layout params for that root.
    View root = inflater.inflate(LayoutIds.layoutPortfolioOptions, parent, false);
    if (attachToParent) {
      // Attaching manually keeps the inflation-time layout params and places the root after the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFormExtendedBinding bind(@NonNull View rootView) {
    // findChildViewById searches only below rootView, so the root itself is never matched even if
    // it carries this id.
    int viewId = ViewIds.headerDivider;
    View headerDivider = ViewBindings.findChildViewById(rootView, viewId);
    // The message resolves the id through the root's Resources, and an id without a resource entry
    // makes getResourceName throw Resources.NotFoundException in place of this exception.
    if (headerDivider == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    viewId = ViewIds.avatarImage;
    ImageView avatarImage = ViewBindings.findChildViewById(rootView, viewId);
    if (avatarImage == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    viewId = ViewIds.descriptionLabel;
    MaterialTextView descriptionLabel = ViewBindings.findChildViewById(rootView, viewId);
    if (descriptionLabel == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    // The result type is inferred from the assignment, so a child with this id that is not a
    // TextInputEditText fails here with ClassCastException rather than returning null.
    viewId = ViewIds.inputField;
    TextInputEditText inputField = ViewBindings.findChildViewById(rootView, viewId);
    if (inputField == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    viewId = ViewIds.valueLabel;
    MaterialTextView valueLabel = ViewBindings.findChildViewById(rootView, viewId);
    if (valueLabel == null) {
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

    // Casting last means every missing child is caught before a root of the wrong class raises
    // ClassCastException.
    return new OnboardingFormExtendedBinding(
        (ConstraintLayout) rootView,
        headerDivider,
        avatarImage,
        descriptionLabel,
        inputField,
        valueLabel,
        captionLabel,
        groupView);
  }
}
