/*
 * Wraps a ConstraintLayout holding a MaterialButton and a RecyclerView, finding both children once
 * in bind and exposing them as final fields. inflate creates the tree from the button-list layout
 * and always goes through bind, so every instance has passed the same presence checks.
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

public final class HomeInsuranceButtonListBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout root;

   @NonNull
   public final MaterialButton actionButton;

   @NonNull
   public final RecyclerView itemsList;

   private HomeInsuranceButtonListBinding(@NonNull ConstraintLayout rootView,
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
    * Lookup stops at the first absent child. id is updated before each findChildViewById call, so
    * the exception text carries the resource name of the view that was not found, such as
    * itemsList when the button exists but the list does not. The casts assume the ids map to a
    * MaterialButton, a RecyclerView and a ConstraintLayout root.
    */
   @NonNull
   public static HomeInsuranceButtonListBinding bind(@NonNull View rootView) {
      int id = HomeInsuranceViewIds.actionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton != null) {
         id = HomeInsuranceViewIds.itemsList;
         RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
         if (itemsList != null) {
            return new HomeInsuranceButtonListBinding((ConstraintLayout) rootView, actionButton, itemsList);
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @NonNull
   public static HomeInsuranceButtonListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater receives parent only to derive layout params; adding to parent is done below
      // and needs a non-null parent.
      View root = inflater.inflate(HomeInsuranceLayouts.homeInsuranceButtonList, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
