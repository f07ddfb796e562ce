/*
 * Wraps a ConstraintLayout root with a MaterialButton and a RecyclerView. These use the same pair
 * of ids as the button-list binding but are inflated from their own layout resource. bind finds
 * both children and throws if either is absent; inflate builds the view and calls bind.
 */
package com.velvomex.features.homeinsurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.homeinsurance.HomeInsuranceLayouts;
import com.velvomex.features.homeinsurance.HomeInsuranceViewIds;

public final class HomeInsuranceRecyclerButtonBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout root;

   @NonNull
   public final MaterialButton actionButton;

   @NonNull
   public final RecyclerView itemsList;

   private HomeInsuranceRecyclerButtonBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialButton actionButton, @NonNull RecyclerView itemsList) {
      this.root = rootView;
      this.actionButton = actionButton;
      this.itemsList = itemsList;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.root;
   }

   /**
    * The button is looked up before the list, so when both are missing only the button is
    * reported. id holds whichever lookup failed and becomes part of the exception message.
    */
   @NonNull
   public static HomeInsuranceRecyclerButtonBinding bind(@NonNull View rootView) {
      int id = HomeInsuranceViewIds.actionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton != null) {
         id = HomeInsuranceViewIds.itemsList;
         RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
         if (itemsList != null) {
            return new HomeInsuranceRecyclerButtonBinding((ConstraintLayout) rootView, actionButton, itemsList);
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @NonNull
   public static HomeInsuranceRecyclerButtonBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Not attaching during inflation leaves the add step to the code below. That step uses
      // parent, so parent must be non-null when attachToParent is true.
      View root = inflater.inflate(HomeInsuranceLayouts.homeInsuranceRecyclerButton, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
