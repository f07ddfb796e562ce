/*
 * Binds the address edit layout to typed fields. inflate() inflates the layout and hands its root
 * to bind(), which finds the edit text, the input layout and two recycler views by ID, then builds
 * the binding. bind() checks the views in a fixed order and reports the first missing one by
 * resource name, and the root itself must be a ConstraintLayout.
 */
package com.velvomex.features.profile.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.velvomex.features.profile.address.AddressLayouts;
import com.velvomex.features.profile.address.AddressViewIds;

public final class AddressEditBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText editText;

  public final TextInputLayout inputLayout;

  public final RecyclerView firstRecyclerView;

  public final RecyclerView secondRecyclerView;

  private AddressEditBinding(ConstraintLayout rootView, EditText editText,
      TextInputLayout inputLayout, RecyclerView firstRecyclerView,
      RecyclerView secondRecyclerView) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false and adds the root by hand, so the parent still supplies
   * layout params and bind() always gets the layout root; parent must be non-null when
   * attachToParent is true.
   */
  public static AddressEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AddressLayouts.addressEditLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddressEditBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the missing
    // view. For example, if the edit text is found but the input layout isn't, the error names
    // inputLayoutId's resource.
    missingId: {
      id = AddressViewIds.editTextId;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = AddressViewIds.inputLayoutId;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = AddressViewIds.firstRecyclerId;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = AddressViewIds.recyclerId;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root isn't a ConstraintLayout.
      return new AddressEditBinding((ConstraintLayout) rootView, editText, inputLayout,
          firstRecyclerView, secondRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
