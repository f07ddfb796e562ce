/*
 * Binds the investing question list under a ConstraintLayout root. inflate builds the list layout,
 * and bind finds a divider and a RecyclerView and returns a holder with both. A missing child
 * stops binding with a NullPointerException naming the first absent ID, and the divider is checked
 * before the list.
 */
package com.velvomex.features.onboarding.signup.questions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.onboarding.signup.questions.LayoutIds;
import com.velvomex.features.onboarding.signup.questions.ViewIds;

public final class QuestionsFragmentInvestingQuestionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View dividerView;

  public final RecyclerView itemList;

  private QuestionsFragmentInvestingQuestionsBinding(ConstraintLayout rootView, View dividerView, RecyclerView itemList) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.itemList = itemList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static QuestionsFragmentInvestingQuestionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and added by hand when attachToParent is true, so parent
    // must then be non-null.
    View root = inflater.inflate(LayoutIds.questionsListLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuestionsFragmentInvestingQuestionsBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.dividerId;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only when the divider was found; if the list is absent, id now holds itemListId
      // and the message names it.
      id = ViewIds.itemListId;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new QuestionsFragmentInvestingQuestionsBinding((ConstraintLayout) rootView, dividerView, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
