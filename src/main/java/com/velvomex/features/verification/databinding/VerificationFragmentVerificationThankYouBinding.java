/*
 * Binds the verification_fragment_verification_thank_you layout, whose ConstraintLayout root has
 * one required MaterialButton. inflate creates the tree unattached, adds it to parent only when
 * attachToParent is true, and passes the root to bind. bind throws a NullPointerException naming
 * the button's id if the button is absent.
 */
package com.velvomex.features.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.verification.R;

/**
 * View binding for the {@code verification_fragment_verification_thank_you} layout.
 */
public final class VerificationFragmentVerificationThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  private VerificationFragmentVerificationThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationFragmentVerificationThankYouBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and the attach step below requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.verification_fragment_verification_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationFragmentVerificationThankYouBinding bind(@NonNull View rootView) {
    // Set before the lookup so that the error path after the block can report which id failed.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though the button was found.
      return new VerificationFragmentVerificationThankYouBinding((ConstraintLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
