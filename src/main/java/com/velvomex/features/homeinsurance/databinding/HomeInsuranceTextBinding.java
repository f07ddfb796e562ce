/*
 * Wraps a LinearLayout holding one title text. HomeInsuranceHeaderBinding also uses it as the
 * nested binding for an included layout.
 */
package com.velvomex.features.homeinsurance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.homeinsurance.HomeInsuranceViewIds;

public final class HomeInsuranceTextBinding implements ViewBinding {
   @NonNull
   private final LinearLayout root;

   @NonNull
   public final TextView titleText;

   private HomeInsuranceTextBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText) {
      this.root = rootView;
      this.titleText = titleText;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.root;
   }

   /**
    * With a single child there is no chain of checks. A missing infoTitleText throws at once with
    * its resource name, and only after that is the root cast to LinearLayout.
    */
   @NonNull
   public static HomeInsuranceTextBinding bind(@NonNull View rootView) {
      int id = HomeInsuranceViewIds.infoTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      return new HomeInsuranceTextBinding((LinearLayout) rootView, titleText);
   }
}
