/*
 * Binds the calculator question form under a ScrollView root. inflate builds the form layout, and
 * bind finds thirteen required children: a submit button, seven labels, three text inputs for
 * cash, assets and debts, an icon and a done text view. Lookups run in a fixed order and stop at
 * the first missing view, which is reported as a NullPointerException naming that view's resource.
 * The holder only exposes the found views and keeps no other state.
 */
package com.velvomex.features.onboarding.signup.questions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.velvomex.features.onboarding.signup.questions.LayoutIds;
import com.velvomex.features.onboarding.signup.questions.ViewIds;

public final class QuestionsFragmentCalculatorBinding implements ViewBinding {
  /**
   * Kept private; callers get the root through getRoot, typed as ScrollView.
   */
  private final ScrollView rootView;

  public final MaterialButton submitButton;

  public final MaterialTextView labelOne;

  public final MaterialTextView labelTwo;

  /**
   * cashTextInput, assetsTextInput and debtsTextInput are bound from inputOneId, inputTwoId and
   * inputThreeId, in that order.
   */
  public final TextInputEditText cashTextInput;

  public final MaterialTextView labelThree;

  public final TextInputEditText assetsTextInput;

  public final ImageView iconImage;

  public final MaterialTextView labelFour;

  public final TextInputEditText debtsTextInput;

  public final MaterialTextView labelFive;

  public final MaterialTextView labelSix;

  public final MaterialTextView labelSeven;

  /**
   * doneTextView is bound from labelEightId, the same ID that the employment binding uses for its
   * secondLabel.
   */
  public final MaterialTextView doneTextView;

  private QuestionsFragmentCalculatorBinding(ScrollView rootView, MaterialButton submitButton,
      MaterialTextView labelOne, MaterialTextView labelTwo, TextInputEditText cashTextInput,
      MaterialTextView labelThree, TextInputEditText assetsTextInput, ImageView iconImage,
      MaterialTextView labelFour, TextInputEditText debtsTextInput, MaterialTextView labelFive,
      MaterialTextView labelSix, MaterialTextView labelSeven, MaterialTextView doneTextView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.cashTextInput = cashTextInput;
    this.labelThree = labelThree;
    this.assetsTextInput = assetsTextInput;
    this.iconImage = iconImage;
    this.labelFour = labelFour;
    this.debtsTextInput = debtsTextInput;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.doneTextView = doneTextView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives addView. When it is
   * false, parent may be null and only guides the layout parameters of the inflated root.
   */
  public static QuestionsFragmentCalculatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand returns the inflated root
    // itself rather than the parent, and bind needs that root to find its children.
    View root = inflater.inflate(LayoutIds.questionsFormLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuestionsFragmentCalculatorBinding bind(View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      id = ViewIds.submitButtonId;
      // Each lookup assigns id before searching, so the error path names exactly the view that
      // failed. For example, if submitButton and labelOne are found but labelTwo is absent, the
      // message uses the resource name of labelTwoId.
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds.labelOneId;
      MaterialTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ViewIds.labelTwoId;
      MaterialTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ViewIds.inputOneId;
      TextInputEditText cashTextInput = ViewBindings.findChildViewById(rootView, id);
      if (cashTextInput == null) {
        break missingId;
      }

      id = ViewIds.labelThreeId;
      MaterialTextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = ViewIds.inputTwoId;
      TextInputEditText assetsTextInput = ViewBindings.findChildViewById(rootView, id);
      if (assetsTextInput == null) {
        break missingId;
      }

      id = ViewIds.iconImageId;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.labelFourId;
      MaterialTextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = ViewIds.inputThreeId;
      TextInputEditText debtsTextInput = ViewBindings.findChildViewById(rootView, id);
      if (debtsTextInput == null) {
        break missingId;
      }

      id = ViewIds.labelFiveId;
      MaterialTextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = ViewIds.labelSixId;
      MaterialTextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = ViewIds.labelSevenId;
      MaterialTextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = ViewIds.labelEightId;
      MaterialTextView doneTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ScrollView.
      return new QuestionsFragmentCalculatorBinding((ScrollView) rootView, submitButton, labelOne,
          labelTwo, cashTextInput, labelThree, assetsTextInput, iconImage, labelFour, debtsTextInput,
          labelFive, labelSix, labelSeven, doneTextView);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no resource entry, and in
    // that case that exception escapes instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
