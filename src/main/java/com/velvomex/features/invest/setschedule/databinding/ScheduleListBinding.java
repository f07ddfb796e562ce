/*
 * Binds the fragment layout, whose root is a constraint layout holding a compose view and two
 * recycler views. inflate builds the view from LayoutIds.fragmentLayoutId and hands it to bind.
 * bind finds the three children by id in order, throws a NullPointerException naming the first one
 * missing, and otherwise casts the root and builds the binding.
 */
package com.velvomex.features.invest.setschedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velvomex.features.invest.setschedule.LayoutIds;
import com.velvomex.features.invest.setschedule.ViewIds;

public final class ScheduleListBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootLayout;

  public final ComposeView composeView;

  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  private ScheduleListBinding(ConstraintLayout rootLayout, ComposeView composeView,
      RecyclerView primaryList, RecyclerView secondaryList) {
    this.rootLayout = rootLayout;
    this.composeView = composeView;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ScheduleListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterwards, so parent still
    // supplies its layout params. When attachToParent is true, parent must be non-null for
    // addView. bind runs after the view is attached, so if bind throws, the root stays in parent.
    View root = inflater.inflate(LayoutIds.fragmentLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScheduleListBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.composeId;
      ComposeView composeView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = ViewIds.recyclerViewId;
      RecyclerView primaryList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (primaryList == null) {
        break missingId;
      }

      id = ViewIds.secondRecyclerViewId;
      RecyclerView secondaryList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      return new ScheduleListBinding((ConstraintLayout) rootView, composeView, primaryList,
          secondaryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
