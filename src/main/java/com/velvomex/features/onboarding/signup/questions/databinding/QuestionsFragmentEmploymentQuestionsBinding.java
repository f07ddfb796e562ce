/*
 * Binds the employment question form under a ConstraintLayout root. inflate builds the text-fields
 * layout, and bind finds six required children: a divider, three TextFieldLayouts and two labels.
 * The first missing view, in lookup order, stops binding with a NullPointerException carrying its
 * resource name.
 */
package com.velvomex.features.onboarding.signup.questions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.velvomex.android.components.views.TextFieldLayout;
import com.velvomex.features.onboarding.signup.questions.LayoutIds;
import com.velvomex.features.onboarding.signup.questions.ViewIds;

public final class QuestionsFragmentEmploymentQuestionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View dividerView;

  /**
   * employerTextField, secondFieldLayout and jobTitleTextField come from firstFieldLayoutId,
   * secondFieldLayoutId and thirdFieldLayoutId, in that order.
   */
  public final TextFieldLayout employerTextField;

  public final TextFieldLayout secondFieldLayout;

  /**
   * firstLabel and secondLabel come from labelSixId and labelEightId, IDs that the calculator
   * binding also uses for labelSix and doneTextView.
   */
  public final MaterialTextView firstLabel;

  public final TextFieldLayout jobTitleTextField;

  public final MaterialTextView secondLabel;

  private QuestionsFragmentEmploymentQuestionsBinding(ConstraintLayout rootView, View dividerView,
      TextFieldLayout employerTextField, TextFieldLayout secondFieldLayout,
      MaterialTextView firstLabel, TextFieldLayout jobTitleTextField, MaterialTextView secondLabel) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.employerTextField = employerTextField;
    this.secondFieldLayout = secondFieldLayout;
    this.firstLabel = firstLabel;
    this.jobTitleTextField = jobTitleTextField;
    this.secondLabel = secondLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static QuestionsFragmentEmploymentQuestionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and then added with addView when attachToParent is true, so
    // the returned binding wraps the inflated root; parent must be non-null in that case.
    View root = inflater.inflate(LayoutIds.questionsTextFieldsLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuestionsFragmentEmploymentQuestionsBinding bind(View rootView) {
    int id;
    // Lookups follow constructor order, and the first null breaks out with id still set. For
    // example, a missing divider reports dividerId before anything else is searched.
    missingId: {
      id = ViewIds.dividerId;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.firstFieldLayoutId;
      TextFieldLayout employerTextField = ViewBindings.findChildViewById(rootView, id);
      if (employerTextField == null) {
        break missingId;
      }

      id = ViewIds.secondFieldLayoutId;
      TextFieldLayout secondFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFieldLayout == null) {
        break missingId;
      }

      id = ViewIds.labelSixId;
      MaterialTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ViewIds.thirdFieldLayoutId;
      TextFieldLayout jobTitleTextField = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleTextField == null) {
        break missingId;
      }

      id = ViewIds.labelEightId;
      MaterialTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new QuestionsFragmentEmploymentQuestionsBinding((ConstraintLayout) rootView, dividerView,
          employerTextField, secondFieldLayout, firstLabel, jobTitleTextField, secondLabel);
    }
    // Only reached through a break, so id here is the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
