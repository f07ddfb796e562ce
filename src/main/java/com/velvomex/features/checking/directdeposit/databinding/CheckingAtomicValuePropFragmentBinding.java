/*
 * Inflates the payroll value-prop layout and keeps typed references to its disclosure list and its
 * button, with the LinearLayout root returned by getRoot.
 */
package com.velvomex.features.checking.directdeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvomex.app.R;

/**
 * View binding for the payroll link's value prop: its disclosures over its call to action.
 */
public final class CheckingAtomicValuePropFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView disclosureRecyclerView;

  @NonNull
  public final Button valuePropButton;

  private CheckingAtomicValuePropFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView disclosureRecyclerView, @NonNull Button valuePropButton) {
    this.rootView = rootView;
    this.disclosureRecyclerView = disclosureRecyclerView;
    this.valuePropButton = valuePropButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckingAtomicValuePropFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: parent only supplies layout params, and the root is added
    // by hand below when attaching is asked for and a parent exists.
    View root = inflater.inflate(R.layout.checking_atomic_value_prop_fragment, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // The root is cast to LinearLayout, so the layout's top element must be one; both child views
    // are looked up by id on that root.
    return new CheckingAtomicValuePropFragmentBinding((LinearLayout) root,
        root.findViewById(R.id.disclosure_recycler_view), root.findViewById(R.id.value_prop_button));
  }
}
