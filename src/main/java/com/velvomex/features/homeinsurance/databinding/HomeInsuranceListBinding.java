/*
 * Binds a layout whose root view is itself a RecyclerView, so root and recyclerView refer to the
 * same object and no child lookup is needed.
 */
package com.velvomex.features.homeinsurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvomex.features.homeinsurance.HomeInsuranceLayouts;

public final class HomeInsuranceListBinding implements ViewBinding {
   @NonNull
   private final RecyclerView root;

   @NonNull
   public final RecyclerView recyclerView;

   private HomeInsuranceListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
      this.root = rootView;
      this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public RecyclerView getRoot() {
      return this.root;
   }

   /**
    * There is no child to search. It only rejects a null root, with a NullPointerException whose
    * message is just "rootView", then casts, so a root that is not a RecyclerView throws
    * ClassCastException.
    */
   @NonNull
   public static HomeInsuranceListBinding bind(@NonNull View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      RecyclerView recyclerView = (RecyclerView) rootView;

      return new HomeInsuranceListBinding((RecyclerView) rootView, recyclerView);
   }

   @NonNull
   public static HomeInsuranceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Parent supplies layout params only; attaching happens below and needs a non-null parent.
      View root = inflater.inflate(HomeInsuranceLayouts.homeInsuranceList, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
