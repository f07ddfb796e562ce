/*
 * Holds typed references to the account and routing numbers layout's root FrameLayout and its
 * RecyclerView. inflate inflates without attaching, adds the root to parent only when
 * attachToParent is true and parent is non-null, and then builds the binding.
 */
package com.velvomex.features.checking.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvomex.app.R;

/**
 * View binding for the account and routing numbers screen: a list filling the screen.
 */
public final class CheckingFragmentAccountAndRoutingNumbersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private CheckingFragmentAccountAndRoutingNumbersBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckingFragmentAccountAndRoutingNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false supplies the parent's layout params while leaving the
    // add to the check below.
    View root = inflater.inflate(R.layout.checking_fragment_account_and_routing_numbers, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // The cast needs a FrameLayout root, or this throws ClassCastException. The list is looked up
    // by recycler_view.
    return new CheckingFragmentAccountAndRoutingNumbersBinding((FrameLayout) root, root.findViewById(R.id.recycler_view));
  }
}
