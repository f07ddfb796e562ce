/*
 * View binding for the stock reward layout. bind looks up a Lottie animation view and then an
 * image view under the given root, and wraps both, together with the root cast to
 * ConstraintLayout, in a new binding. The lookups run in that order, and the first view not found
 * stops the bind with a NullPointerException naming that view's resource.
 */
package com.velvomex.features.stockreward.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velvomex.features.stockreward.StockRewardIds;

public final class StockRewardBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final LottieAnimationView lottieView;
   public final AppCompatImageView image;

   /**
    * Private so that instances come only from bind, after both child views have been found.
    */
   private StockRewardBinding(ConstraintLayout root, LottieAnimationView lottieView, AppCompatImageView image) {
      this.rootView = root;
      this.lottieView = lottieView;
      this.image = image;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   public static StockRewardBinding bind(View rootView) {
      int id = StockRewardIds.lottieAnimationId;
      LottieAnimationView lottieView = (LottieAnimationView)ViewBindings.findChildViewById(rootView, id);
      if(lottieView != null) {
         // id is reassigned before the second lookup so that the error path below names whichever
         // lookup failed: the animation id if the first lookup returned null, otherwise the image
         // id.
         id = StockRewardIds.imageId;
         AppCompatImageView image = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
            if(image != null) {
               return new StockRewardBinding((ConstraintLayout)rootView, lottieView, image);
            }
      }

      // Reached only when a lookup returned null; getResourceName turns the failing id into a
      // readable name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
