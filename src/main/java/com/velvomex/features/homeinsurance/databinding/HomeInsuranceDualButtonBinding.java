/*
 * Gives typed access to a ConstraintLayout containing a primary button, a RecyclerView and a
 * secondary button. inflate builds the tree and hands it to bind, which finds the three children
 * by id. bind refuses to build a binding when any child is missing, so every field is non-null.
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

public final class HomeInsuranceDualButtonBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout root;

   @NonNull
   public final MaterialButton actionButton;

   @NonNull
   public final RecyclerView itemsList;

   @NonNull
   public final MaterialButton secondaryButton;

   private HomeInsuranceDualButtonBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialButton actionButton, @NonNull RecyclerView itemsList,
        @NonNull MaterialButton secondaryButton) {
      this.root = rootView;
      this.actionButton = actionButton;
      this.itemsList = itemsList;
      this.secondaryButton = secondaryButton;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.root;
   }

   /**
    * Lookups run primary button, list, then secondary button, and id is set before each one so the
    * thrown message names the first absent view. With both buttons present but no list, the
    * message names itemsList and the secondary button is never searched.
    */
   @NonNull
   public static HomeInsuranceDualButtonBinding bind(@NonNull View rootView) {
      int id = HomeInsuranceViewIds.actionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton != null) {
         id = HomeInsuranceViewIds.itemsList;
         RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
         if (itemsList != null) {
            id = HomeInsuranceViewIds.secondaryButton;
            MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton != null) {
              return new HomeInsuranceDualButtonBinding((ConstraintLayout) rootView, actionButton,
                  itemsList, secondaryButton);
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @NonNull
   public static HomeInsuranceDualButtonBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Parent supplies layout params, but the inflater does not attach. Attaching follows only
      // when requested, and then parent must be non-null.
      View root = inflater.inflate(HomeInsuranceLayouts.homeInsuranceDualButton, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
