/*
 * Gives typed access to a ConstraintLayout screen holding three RecyclerViews. inflate builds the
 * view from layoutF and then calls bind, which requires all three lists and throws
 * NullPointerException naming the first missing id. getRoot returns the inflated or given root.
 */
package com.velvomex.flows.moneymovement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.flows.moneymovement.MoneyMovementIds;
import com.velvomex.flows.moneymovement.MoneyMovementLayouts;

public final class RecyclerListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  public final RecyclerView tertiaryList;

  private RecyclerListBinding(ConstraintLayout rootView, RecyclerView primaryList,
      RecyclerView secondaryList, RecyclerView tertiaryList) {
    this.rootView = rootView;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.tertiaryList = tertiaryList;
  }

  public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the new view itself, and parent, when given, only
    // supplies its layout params. Attaching by hand afterwards keeps root pointing at the new view
    // rather than at parent.
    View root = inflater.inflate(MoneyMovementLayouts.layoutF, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a list is missing the exception comes while the
    // view is already inside parent.
    return bind(root);
  }

  public static RecyclerListBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = MoneyMovementIds.primaryList;
      RecyclerView primaryList = ViewBindings.findChildViewById(rootView, id);
      if (primaryList == null) {
        break missingId;
      }

      id = MoneyMovementIds.secondaryList;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = MoneyMovementIds.tertiaryList;
      RecyclerView tertiaryList = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryList == null) {
        break missingId;
      }

      return new RecyclerListBinding((ConstraintLayout) rootView, primaryList, secondaryList,
          tertiaryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
