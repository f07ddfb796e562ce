/*
 * Wraps a LinearLayout holding a label TextView and a RecyclerView. container refers to the root
 * itself, so container and getRoot() are the same object. bind checks the root type first and then
 * resolves the two children.
 */
package com.velvomex.features.invest.discover.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.discover.R;

public final class LinearRecyclerBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final TextView label;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  private LinearRecyclerBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout container, @androidx.annotation.NonNull
      TextView label, @androidx.annotation.NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.label = label;
    this.recyclerView = recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LinearRecyclerBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both children exist. A missing child can only be reported
      // once the root type is right.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.linear_recycler_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // recycler_view is the same id used by RecyclerContainerBinding and RelativeRecyclerBinding.
      // The lookup returns whichever matching descendant it reaches first, so this layout should
      // hold one view with that id.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LinearRecyclerBinding((LinearLayout) rootView, container, label, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
