/*
 * Binds the views of the layout at CitizenshipLayouts.confirmLayout into typed final fields.
 * inflate builds the layout and hands its root to bind, which looks up each child by an ID from
 * CitizenshipViewIds and only then calls the private constructor. Because construction follows
 * only after every lookup succeeds, each public field of a returned binding is non-null; a missing
 * view ends in a NullPointerException naming its resource instead.
 */
package com.velvomex.features.onboarding.signup.citizenship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.velvomex.android.components.views.TextFieldLayout;
import com.velvomex.features.onboarding.signup.citizenship.CitizenshipLayouts;
import com.velvomex.features.onboarding.signup.citizenship.CitizenshipViewIds;

public final class CitizenshipFragmentCombinedInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  private final ConstraintLayout rootView;

  public final TextFieldLayout addressField;

  public final NestedScrollView scrollView;

  public final TextFieldLayout streetField;

  public final TextFieldLayout cityField;

  public final MaterialTextView subheader;

  public final TextFieldLayout zipField;

  public final MaterialButton submitButton;

  public final MaterialTextView titleText;

  private CitizenshipFragmentCombinedInfoBinding(ConstraintLayout rootView, TextFieldLayout addressField,
      NestedScrollView scrollView, TextFieldLayout streetField,
      TextFieldLayout cityField, MaterialTextView subheader,
      TextFieldLayout zipField, MaterialButton submitButton,
      MaterialTextView titleText) {
    this.rootView = rootView;
    this.addressField = addressField;
    this.scrollView = scrollView;
    this.streetField = streetField;
    this.cityField = cityField;
    this.subheader = subheader;
    this.zipField = zipField;
    this.submitButton = submitButton;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToRoot is false so the inflater returns the layout's own root, not parent, which is what
   * bind must receive; parent still provides layout parameters, and attaching by hand needs parent
   * to be non-null.
   */
  public static CitizenshipFragmentCombinedInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CitizenshipLayouts.confirmLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CitizenshipFragmentCombinedInfoBinding bind(View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the failing ID there;
    // with the first two views present and the third absent, the message names the ID read from
    // countryInput. Lookup order decides which view is reported when several are missing.
    missingId: {
      id = CitizenshipViewIds.backButton;
      // findChildViewById searches only below rootView, so the root itself never matches, and a
      // rootView that is not a ViewGroup yields null.
      TextFieldLayout addressField = ViewBindings.findChildViewById(rootView, id);
      if (addressField == null) {
        break missingId;
      }

      id = CitizenshipViewIds.cityField;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = CitizenshipViewIds.countryInput;
      TextFieldLayout streetField = ViewBindings.findChildViewById(rootView, id);
      if (streetField == null) {
        break missingId;
      }

      id = CitizenshipViewIds.countryLabel;
      TextFieldLayout cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      id = CitizenshipViewIds.divider;
      MaterialTextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      id = CitizenshipViewIds.flagImage;
      TextFieldLayout zipField = ViewBindings.findChildViewById(rootView, id);
      if (zipField == null) {
        break missingId;
      }

      id = CitizenshipViewIds.helperText;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = CitizenshipViewIds.stateLabel;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CitizenshipFragmentCombinedInfoBinding((ConstraintLayout) rootView, addressField, scrollView,
          streetField, cityField, subheader, zipField, submitButton, titleText);
    }
    // getResourceName turns the number into a package:id/name string for the message; an ID
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
