/*
 * Holds typed references to a ConstraintLayout root and its button, title text and RecyclerView
 * children, so callers need no repeated view lookups. inflate builds the view tree from the layout
 * resource and passes it to bind, which finds each child by id and throws if any is absent. The
 * fields are final, so the object does not change after it is built.
 */
package com.velvomex.features.homeinsurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.homeinsurance.HomeInsuranceLayouts;
import com.velvomex.features.homeinsurance.HomeInsuranceViewIds;

public final class HomeInsuranceActionListBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout root;

   @NonNull
   public final MaterialButton actionButton;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final RecyclerView itemsList;

   private HomeInsuranceActionListBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialButton actionButton, @NonNull TextView titleText,
        @NonNull RecyclerView itemsList) {
      this.root = rootView;
      this.actionButton = actionButton;
      this.titleText = titleText;
      this.itemsList = itemsList;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.root;
   }

   /**
    * Looks up the children in a fixed order and sets id before each lookup, so when one is missing
    * the thrown message names the first missing view. For example, with the button present but the
    * title absent, id holds actionListTitleText at the throw. The root must itself be a
    * ConstraintLayout, or the final cast throws ClassCastException.
    */
   @NonNull
   public static HomeInsuranceActionListBinding bind(@NonNull View rootView) {
      int id = HomeInsuranceViewIds.actionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton != null) {
         id = HomeInsuranceViewIds.actionListTitleText;
         TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (titleText != null) {
            id = HomeInsuranceViewIds.itemsList;
            RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemsList != null) {
               return new HomeInsuranceActionListBinding((ConstraintLayout) rootView, actionButton, titleText,
                   itemsList);
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @NonNull
   public static HomeInsuranceActionListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent without attaching lets the inflater build layout params from it. Attaching
      // happens below only on request, so parent must be non-null when attachToParent is true.
      View root = inflater.inflate(HomeInsuranceLayouts.homeInsuranceActionList, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
