/*
 * Binds a ConstraintLayout that holds a RecyclerView and two plain views, and unlike the card
 * bindings it can also inflate that layout itself. inflate creates the root, attaches it if asked,
 * and then delegates to bind, so both entry points run the same id checks.
 */
package com.velvomex.features.autostash.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding implements androidx.viewbinding.ViewBinding {

  private final ConstraintLayout rootView;

  public final View divider;

  public final View footer;

  public final RecyclerView itemList;

  private ListBinding(ConstraintLayout rootView, View divider,
      View footer, RecyclerView itemList) {
    this.rootView = rootView;
    this.divider = divider;
    this.footer = footer;
    this.itemList = itemList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params
    // without adding the view; the addView below attaches it only when asked. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(com.velvomex.features.autostash.shared.DimenIds.dimenId07, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = com.velvomex.features.autostash.shared.ViewIds.viewId06;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId07;
      View footer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId19;
      RecyclerView itemList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // divider and footer are typed as plain View, so any widget under those ids passes; only
      // itemList must be a RecyclerView.
      return new ListBinding((ConstraintLayout) rootView, divider, footer, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
