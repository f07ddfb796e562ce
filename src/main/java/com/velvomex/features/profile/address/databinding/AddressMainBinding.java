/*
 * Binds the main address screen layout to its add button, text view, frame container and recycler
 * view. inflate() creates the root from addressScreenLayout and passes it to bind(), which checks
 * the views in that order and constructs the binding only if every one is found. The first absent
 * view ends the checks with an exception naming its resource, and the root must be a
 * ConstraintLayout.
 */
package com.velvomex.features.profile.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.profile.address.AddressLayouts;
import com.velvomex.features.profile.address.AddressViewIds;

public final class AddressMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton addButton;

  public final TextView textView;

  public final FrameLayout frameContainer;

  public final RecyclerView recyclerView;

  private AddressMainBinding(ConstraintLayout rootView,
      MaterialButton addButton, TextView textView,
      FrameLayout frameContainer, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.textView = textView;
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater gets attachToParent false so the parent only supplies layout params, and the root
   * is added by hand afterwards; attachToParent true needs a non-null parent, or addView fails.
   */
  public static AddressMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AddressLayouts.addressScreenLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddressMainBinding bind(View rootView) {
    int id;
    // Because id is assigned before each lookup, breaking out leaves the ID of the first missing
    // view. For example, with the button present but the text view absent, the exception names
    // textViewId's resource and the later views are never checked.
    missingId: {
      id = AddressViewIds.buttonId;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = AddressViewIds.textViewId;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new AddressMainBinding((ConstraintLayout) rootView, addButton, textView,
          frameContainer, recyclerView);
    }
    // getResourceName turns the ID into its resource name for the message; an ID with no matching
    // resource makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
