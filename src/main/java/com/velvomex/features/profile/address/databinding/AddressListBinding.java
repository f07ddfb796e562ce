/*
 * Binds the address list layout to its add button, frame container and recycler view. inflate()
 * produces the root and passes it to bind(), which looks each view up in that order and builds the
 * binding only when all three exist. Otherwise it throws with the resource name of the first one
 * missing.
 */
package com.velvomex.features.profile.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.profile.address.AddressLayouts;
import com.velvomex.features.profile.address.AddressViewIds;

public final class AddressListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton addButton;

  public final FrameLayout frameContainer;

  public final RecyclerView recyclerView;

  private AddressListBinding(ConstraintLayout rootView,
      MaterialButton addButton, FrameLayout frameContainer,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing false to the inflater and calling addView afterwards keeps the parent's layout params
   * while bind() still receives the inflated root; a null parent with attachToParent true fails at
   * addView.
   */
  public static AddressListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AddressLayouts.addressListLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddressListBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the missing view's ID. For example, a
    // layout lacking only the recycler view reports recyclerId's resource name.
    missingId: {
      id = AddressViewIds.buttonId;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = AddressViewIds.frameLayoutId;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = AddressViewIds.recyclerId;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root isn't a ConstraintLayout.
      return new AddressListBinding((ConstraintLayout) rootView, addButton, frameContainer,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
