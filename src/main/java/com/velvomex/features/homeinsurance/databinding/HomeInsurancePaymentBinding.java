/*
 * Binds the payment layout: a LinearLayout root holding a card-entry widget from the
 * com.stripe.android.view package, four text views and a progress bar. bind finds the six children
 * in a fixed order and builds the binding only once all are found. inflate creates the view tree
 * from the payment layout resource and passes it to bind. Each field is final, so a binding keeps
 * pointing at the views it was built with.
 */
package com.velvomex.features.homeinsurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.homeinsurance.HomeInsuranceLayouts;
import com.velvomex.features.homeinsurance.HomeInsuranceViewIds;
import com.stripe.android.view.CardMultilineWidget;

public final class HomeInsurancePaymentBinding implements ViewBinding {
   @NonNull
   private final LinearLayout root;

   /**
    * Typed as CardMultilineWidget, so the cast in bind fails if the layout places a different view
    * class under cardWidget's id.
    */
   @NonNull
   public final CardMultilineWidget cardWidget;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView detailText;

   @NonNull
   public final TextView amountText;

   @NonNull
   public final TextView statusText;

   @NonNull
   public final ProgressBar progressBar;

   private HomeInsurancePaymentBinding(@NonNull LinearLayout rootView, @NonNull CardMultilineWidget cardWidget,
        @NonNull TextView titleText, @NonNull TextView detailText, @NonNull TextView amountText,
        @NonNull TextView statusText, @NonNull ProgressBar progressBar) {
      this.root = rootView;
      this.cardWidget = cardWidget;
      this.titleText = titleText;
      this.detailText = detailText;
      this.amountText = amountText;
      this.statusText = statusText;
      this.progressBar = progressBar;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.root;
   }

   /**
    * Checks the card widget, title, detail, amount, status and progress bar in that order, setting
    * id before each lookup so the error names the first gap. For instance, if the four texts are
    * found but the progress bar is absent, the message carries the resource name of progressBar.
    */
   @NonNull
   public static HomeInsurancePaymentBinding bind(@NonNull View rootView) {
      int id = HomeInsuranceViewIds.cardWidget;
      CardMultilineWidget cardWidget = (CardMultilineWidget) ViewBindings.findChildViewById(rootView, id);
      if (cardWidget != null) {
         id = HomeInsuranceViewIds.paymentTitleText;
         TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (titleText != null) {
            id = HomeInsuranceViewIds.paymentDetailText;
            TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailText != null) {
               id = HomeInsuranceViewIds.paymentAmountText;
               TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
               if (amountText != null) {
                  id = HomeInsuranceViewIds.paymentStatusText;
                  TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (statusText != null) {
                     id = HomeInsuranceViewIds.progressBar;
                     ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                     if (progressBar != null) {
                        // The root cast needs a LinearLayout at the top of the layout; any other
                        // root class throws ClassCastException here.
                        return new HomeInsurancePaymentBinding((LinearLayout) rootView, cardWidget, titleText,
                            detailText, amountText, statusText, progressBar);
                     }
                  }
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @NonNull
   public static HomeInsurancePaymentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater gets parent only to derive layout params. addView below runs only when
      // attachToParent is true, and then parent must be non-null.
      View root = inflater.inflate(HomeInsuranceLayouts.homeInsurancePayment, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
