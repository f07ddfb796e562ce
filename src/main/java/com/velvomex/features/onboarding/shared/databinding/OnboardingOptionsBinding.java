/*
 * Binds a layout with title and subtitle labels, an info icon, a continue button, a
 * TextFieldLayout and a caption. inflate creates it from LayoutIds.layoutPortfolioInput. bind
 * fetches the six children in order, throws NullPointerException naming the first missing id, and
 * casts the root last.
 */
package com.velvomex.features.onboarding.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.velvomex.android.components.views.TextFieldLayout;
import com.velvomex.features.onboarding.shared.LayoutIds;
import com.velvomex.features.onboarding.shared.ViewIds;

public final class OnboardingOptionsBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final MaterialTextView titleLabel;

  @NonNull public final MaterialTextView subtitleLabel;

  @NonNull public final ImageView infoIcon;

  @NonNull public final MaterialButton continueButton;

  @NonNull public final TextFieldLayout textFieldLayout;

  @NonNull public final MaterialTextView captionLabel;

  private OnboardingOptionsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView titleLabel,
      @NonNull MaterialTextView subtitleLabel,
      @NonNull ImageView infoIcon,
      @NonNull MaterialButton continueButton,
      @NonNull TextFieldLayout textFieldLayout,
      @NonNull MaterialTextView captionLabel) {
    this.rootView = rootView;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.infoIcon = infoIcon;
    this.continueButton = continueButton;
    this.textFieldLayout = textFieldLayout;
    this.captionLabel = captionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back for bind, while parent still supplies
    // its layout params; true would return parent instead.
    View root = inflater.inflate(LayoutIds.layoutPortfolioInput, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the root is added after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingOptionsBinding bind(@NonNull View rootView) {
    // The expected type comes from the assignment, so a child of another class fails here with
    // ClassCastException, while an absent child returns null and reaches the check below.
    int viewId = ViewIds.titleLabel;
    MaterialTextView titleLabel = ViewBindings.findChildViewById(rootView, viewId);
    if (titleLabel == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    // subtitleLabel is read from the child with id ViewIds.valueLabel, not ViewIds.subtitleLabel,
    // so a layout used with this binding must provide that id.
    viewId = ViewIds.valueLabel;
    MaterialTextView subtitleLabel = ViewBindings.findChildViewById(rootView, viewId);
    if (subtitleLabel == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    viewId = ViewIds.infoIcon;
    ImageView infoIcon = ViewBindings.findChildViewById(rootView, viewId);
    if (infoIcon == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    viewId = ViewIds.continueButton;
    MaterialButton continueButton = ViewBindings.findChildViewById(rootView, viewId);
    if (continueButton == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    viewId = ViewIds.textFieldLayout;
    // The child with this id must be an instance of TextFieldLayout from
    // com.velvomex.android.components.views, or the assignment throws ClassCastException.
    TextFieldLayout textFieldLayout = ViewBindings.findChildViewById(rootView, viewId);
    if (textFieldLayout == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    viewId = ViewIds.captionLabel;
    MaterialTextView captionLabel = ViewBindings.findChildViewById(rootView, viewId);
    if (captionLabel == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    // Casting after all six lookups means a missing child is always reported before a root of the
    // wrong class.
    return new OnboardingOptionsBinding(
        (ConstraintLayout) rootView,
        titleLabel,
        subtitleLabel,
        infoIcon,
        continueButton,
        textFieldLayout,
        captionLabel);
  }
}
