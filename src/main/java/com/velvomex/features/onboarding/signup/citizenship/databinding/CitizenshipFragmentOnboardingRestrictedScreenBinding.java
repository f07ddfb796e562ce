/*
 * Holds typed references to four child views of the layout at CitizenshipLayouts.inputLayout, plus
 * its ConstraintLayout root. inflate builds the layout and passes the root to bind, which fetches
 * each child by a CitizenshipViewIds ID. The binding is constructed only when all four are found,
 * so a returned binding's fields are never null.
 */
package com.velvomex.features.onboarding.signup.citizenship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.velvomex.features.onboarding.signup.citizenship.CitizenshipLayouts;
import com.velvomex.features.onboarding.signup.citizenship.CitizenshipViewIds;

public final class CitizenshipFragmentOnboardingRestrictedScreenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialTextView stateLabel;

  public final MaterialButton nextButton;

  public final MaterialButton skipButton;

  public final MaterialTextView helperText;

  private CitizenshipFragmentOnboardingRestrictedScreenBinding(ConstraintLayout rootView, MaterialTextView stateLabel,
      MaterialButton nextButton, MaterialButton skipButton,
      MaterialTextView helperText) {
    this.rootView = rootView;
    this.stateLabel = stateLabel;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.helperText = helperText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing false to the inflater keeps the inflated root as the return value; with attachToParent
   * true and a null parent, addView throws a NullPointerException.
   */
  public static CitizenshipFragmentOnboardingRestrictedScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CitizenshipLayouts.inputLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CitizenshipFragmentOnboardingRestrictedScreenBinding bind(View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null, leaving id at that failed ID; for
    // example, when only the first two views exist, the error names the ID read from scrollView.
    missingId: {
      id = CitizenshipViewIds.divider;
      MaterialTextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = CitizenshipViewIds.groupCitizenship;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = CitizenshipViewIds.scrollView;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = CitizenshipViewIds.skipButton;
      MaterialTextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed, so a root of another
      // class fails with ClassCastException rather than the missing-view error.
      return new CitizenshipFragmentOnboardingRestrictedScreenBinding((ConstraintLayout) rootView, stateLabel, nextButton, skipButton,
          helperText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
