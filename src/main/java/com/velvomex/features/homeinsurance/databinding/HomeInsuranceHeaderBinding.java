/*
 * Binds a LinearLayout that holds a title and an included sub-layout, wrapping the included view
 * in its own HomeInsuranceTextBinding. Unlike the sibling bindings it has no inflate method, so
 * callers must already have the view tree and pass its root to bind.
 */
package com.velvomex.features.homeinsurance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.homeinsurance.HomeInsuranceViewIds;

public final class HomeInsuranceHeaderBinding implements ViewBinding {
   @NonNull
   private final LinearLayout root;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final HomeInsuranceTextBinding includedInfo;

   private HomeInsuranceHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
        @NonNull HomeInsuranceTextBinding includedInfo) {
      this.root = rootView;
      this.titleText = titleText;
      this.includedInfo = includedInfo;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.root;
   }

   /**
    * Finds the title first, then the root view of the include. Here the include only has to exist;
    * its own child is checked by HomeInsuranceTextBinding.bind, which throws with the name of
    * infoTitleText if that child is missing.
    */
   @NonNull
   public static HomeInsuranceHeaderBinding bind(@NonNull View rootView) {
      int id = HomeInsuranceViewIds.headerTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
         id = HomeInsuranceViewIds.includedInfo;
         View includedInfo = ViewBindings.findChildViewById(rootView, id);
         if (includedInfo != null) {
            HomeInsuranceTextBinding binding_includedInfo = HomeInsuranceTextBinding.bind(includedInfo);
            return new HomeInsuranceHeaderBinding((LinearLayout) rootView, titleText, binding_includedInfo);
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
