/*
 * Wraps a ConstraintLayout that holds a RecyclerView. container is the root itself, so container
 * and getRoot() return one object. bind checks the root type, then finds the recycler.
 */
package com.velvomex.features.invest.discover.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.discover.R;

public final class RecyclerContainerBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ConstraintLayout container;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  private RecyclerContainerBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout container,
      @androidx.annotation.NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RecyclerContainerBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of another type throws ClassCastException
      // rather than a missing-view error. Because recycler_view is the only lookup, any
      // NullPointerException from this method names recycler_view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // container and the first argument are both the same root, cast twice.
      return new RecyclerContainerBinding((ConstraintLayout) rootView, container, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
