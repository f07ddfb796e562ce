/*
 * Binds a ConstraintLayout showing three text views for a title, a subtitle and a value. Only bind
 * exists, so the view must already be inflated elsewhere. bind finds the three texts in order and
 * builds the binding when all are present.
 */
package com.velvomex.features.homeinsurance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.homeinsurance.HomeInsuranceViewIds;

public final class HomeInsuranceSummaryBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout root;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView valueText;

   private HomeInsuranceSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
        @NonNull TextView subtitleText, @NonNull TextView valueText) {
      this.root = rootView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.root;
   }

   /**
    * id tracks the current lookup, so the exception names the first missing text. With title and
    * subtitle present but no value view, the message names summaryValueText. The root must be a
    * ConstraintLayout or the cast throws.
    */
   @NonNull
   public static HomeInsuranceSummaryBinding bind(@NonNull View rootView) {
      int id = HomeInsuranceViewIds.summaryTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
         id = HomeInsuranceViewIds.summarySubtitleText;
         TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (subtitleText != null) {
            id = HomeInsuranceViewIds.summaryValueText;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText != null) {
               return new HomeInsuranceSummaryBinding((ConstraintLayout) rootView, titleText, subtitleText,
                   valueText);
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
