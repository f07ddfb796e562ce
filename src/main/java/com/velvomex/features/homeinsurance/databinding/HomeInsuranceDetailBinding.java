/*
 * Binds the detail layout: a ConstraintLayout root with a button, an icon, three text views and a
 * RecyclerView. bind checks all six children in turn and builds the binding only when every one is
 * present. inflate creates the view from the layout resource and hands it to bind. The fields
 * never change after construction.
 */
package com.velvomex.features.homeinsurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class HomeInsuranceDetailBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout root;

   @NonNull
   public final MaterialButton actionButton;

   @NonNull
   public final ImageView iconView;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final RecyclerView itemsList;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView footerText;

   private HomeInsuranceDetailBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton,
        @NonNull ImageView iconView, @NonNull TextView titleText, @NonNull RecyclerView itemsList,
        @NonNull TextView subtitleText, @NonNull TextView footerText) {
      this.root = rootView;
      this.actionButton = actionButton;
      this.iconView = iconView;
      this.titleText = titleText;
      this.itemsList = itemsList;
      this.subtitleText = subtitleText;
      this.footerText = footerText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.root;
   }

   /**
    * The nested checks run in the order button, icon, title, list, subtitle, footer, and id always
    * holds the id being searched, so a missing view is reported by name. If the first five are
    * found but the footer is not, the message ends with the resource name of detailFooterText. A
    * view found under an id but of the wrong class fails the cast with ClassCastException, not
    * NullPointerException.
    */
   @NonNull
   public static HomeInsuranceDetailBinding bind(@NonNull View rootView) {
      int id = HomeInsuranceViewIds.actionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton != null) {
         id = HomeInsuranceViewIds.iconView;
         ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
         if (iconView != null) {
            id = HomeInsuranceViewIds.detailTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
               id = HomeInsuranceViewIds.itemsList;
               RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
               if (itemsList != null) {
                  id = HomeInsuranceViewIds.detailSubtitleText;
                  TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (subtitleText != null) {
                     id = HomeInsuranceViewIds.detailFooterText;
                     TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                     if (footerText != null) {
                        // Reached only when all six lookups succeed. The root cast needs the
                        // inflated layout's top element to be a ConstraintLayout.
                        return new HomeInsuranceDetailBinding((ConstraintLayout) rootView, actionButton, iconView,
                            titleText, itemsList, subtitleText, footerText);
                     }
                  }
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @NonNull
   public static HomeInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Not attaching here lets the inflater size the root from parent's layout params without
      // adding it. The addView below needs a non-null parent.
      View root = inflater.inflate(HomeInsuranceLayouts.homeInsuranceDetail, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
