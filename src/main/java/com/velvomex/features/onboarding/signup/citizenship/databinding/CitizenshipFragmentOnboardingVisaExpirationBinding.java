/*
 * Wraps the layout at CitizenshipLayouts.introLayout in an object whose final fields reference its
 * root and seven child views, typed as a plain View, a Group, an ImageView, a text input and
 * Material widgets. inflate produces the view tree and bind resolves each child by a
 * CitizenshipViewIds ID, so a binding exists only once all seven are present. Any absent view
 * raises a NullPointerException naming its resource ID.
 */
package com.velvomex.features.onboarding.signup.citizenship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.velvomex.features.onboarding.signup.citizenship.CitizenshipLayouts;
import com.velvomex.features.onboarding.signup.citizenship.CitizenshipViewIds;

public final class CitizenshipFragmentOnboardingVisaExpirationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under its ID satisfies the lookup without a
   * ClassCastException.
   */
  public final View buttonGroup;

  public final MaterialTextView stateLabel;

  public final MaterialButton primaryCtaButton;

  /**
   * A ConstraintLayout Group, a helper that applies visibility or elevation to the views it
   * references rather than drawing anything itself.
   */
  public final Group validationGroup;

  public final ImageView flagImage;

  public final MaterialTextView countryLabel;

  public final TextInputEditText visaTextInput;

  private CitizenshipFragmentOnboardingVisaExpirationBinding(ConstraintLayout rootView, View buttonGroup,
      MaterialTextView stateLabel, MaterialButton primaryCtaButton,
      Group validationGroup, ImageView flagImage,
      MaterialTextView countryLabel, TextInputEditText visaTextInput) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.stateLabel = stateLabel;
    this.primaryCtaButton = primaryCtaButton;
    this.validationGroup = validationGroup;
    this.flagImage = flagImage;
    this.countryLabel = countryLabel;
    this.visaTextInput = visaTextInput;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated unattached so the returned view is its own root, which bind expects;
   * adding it to parent afterwards needs a non-null parent.
   */
  public static CitizenshipFragmentOnboardingVisaExpirationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CitizenshipLayouts.introLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CitizenshipFragmentOnboardingVisaExpirationBinding bind(View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Seven lookups run in order, and the first null breaks out with id set to that lookup's ID;
    // if only the first three views are found, the error names the ID read from streetField.
    missingId: {
      id = CitizenshipViewIds.addressField;
      View buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = CitizenshipViewIds.divider;
      MaterialTextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = CitizenshipViewIds.helperText;
      MaterialButton primaryCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryCtaButton == null) {
        break missingId;
      }

      id = CitizenshipViewIds.streetField;
      Group validationGroup = ViewBindings.findChildViewById(rootView, id);
      if (validationGroup == null) {
        break missingId;
      }

      id = CitizenshipViewIds.submitButton;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = CitizenshipViewIds.titleText;
      MaterialTextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = CitizenshipViewIds.zipField;
      TextInputEditText visaTextInput = ViewBindings.findChildViewById(rootView, id);
      if (visaTextInput == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup, so a root of another
      // type throws ClassCastException and not the missing-view error.
      return new CitizenshipFragmentOnboardingVisaExpirationBinding((ConstraintLayout) rootView, buttonGroup, stateLabel, primaryCtaButton,
          validationGroup, flagImage, countryLabel, visaTextInput);
    }
    // The message takes the resource's full name from getResourceName; an ID unknown to these
    // resources throws Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
