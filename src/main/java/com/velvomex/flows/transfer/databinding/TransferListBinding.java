/*
 * Binds the transfer list layout: inflate builds fragment_transfer_list and bind requires a logo
 * image, an included progress layout and a RecyclerView. The included layout is found as a plain
 * View and wrapped by ProgressBinding.bind before the recycler lookup, so any failure inside that
 * call comes before a missing recycler is reported.
 */
package com.velvomex.flows.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.flows.transfer.TransferLayoutIds;
import com.velvomex.flows.transfer.TransferViewIds;
import com.velvomex.ui.core.databinding.ProgressBinding;

public final class TransferListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBinding includedLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RecyclerView recyclerView;

  private TransferListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBinding includedLayout, @NonNull ImageView logoImage,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includedLayout = includedLayout;
    this.logoImage = logoImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters; attaching is explicit and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(TransferLayoutIds.fragment_transfer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = TransferViewIds.logoImageId;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = TransferViewIds.includedLayoutId;
      // Found as a plain View rather than a concrete type because it is passed whole to
      // ProgressBinding.bind.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      ProgressBinding bindingIncludedLayout = ProgressBinding.bind(includedLayout);

      // Reads the literal recyclerViewId field, not the R.id-backed recyclerView field in
      // TransferViewIds.
      id = TransferViewIds.recyclerViewId;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; another root type throws ClassCastException.
      return new TransferListBinding((ConstraintLayout) rootView, bindingIncludedLayout, logoImage,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
