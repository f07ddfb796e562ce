/*
 * Binds the animated value proposition layout: inflate builds the view tree from layoutAnimated
 * and hands it to bind, which finds six child views by id and wraps them together with the
 * ConstraintLayout root. The animation view is looked up under idImage and must be a
 * LottieAnimationView, and both buttons are MaterialButtons. Any absent child stops binding and
 * throws with the name of the first missing id, checked in the order primary button, title,
 * secondary button, subtitle, body, image.
 */
package com.velvomex.features.valueprop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.velvomex.features.valueprop.ValuePropIds;
import com.velvomex.features.valueprop.ValuePropLayouts;

public final class ValuePropAnimatedBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final LottieAnimationView animationView;

   @NonNull
   public final TextView bodyText;

   @NonNull
   public final MaterialButton primaryButton;

   @NonNull
   public final MaterialButton secondaryButton;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView titleText;

   private ValuePropAnimatedBinding(@NonNull ConstraintLayout rootView,
       @NonNull LottieAnimationView animationView, @NonNull TextView bodyText,
       @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
       @NonNull TextView subtitleText, @NonNull TextView titleText) {
     this.rootView = rootView;
     this.animationView = animationView;
     this.bodyText = bodyText;
     this.primaryButton = primaryButton;
     this.secondaryButton = secondaryButton;
     this.subtitleText = subtitleText;
     this.titleText = titleText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   /**
    * Precondition: rootView is a ConstraintLayout; the cast happens only after all six lookups
    * return non-null views.
    */
   @NonNull
   public static ValuePropAnimatedBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first required view that is missing.
     int id;
     missingId: {
       id = ValuePropIds.idPrimaryButton;
       MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
       if (primaryButton == null) {
         break missingId;
       }

       id = ValuePropIds.idTitle;
       TextView titleText = ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }

       id = ValuePropIds.idSecondaryButton;
       MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
       if (secondaryButton == null) {
         break missingId;
       }

       id = ValuePropIds.idSubtitle;
       TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
       if (subtitleText == null) {
         break missingId;
       }

       id = ValuePropIds.idBody;
       TextView bodyText = ViewBindings.findChildViewById(rootView, id);
       if (bodyText == null) {
         break missingId;
       }

       id = ValuePropIds.idImage;
       // The generic lookup is cast to the declared type, so a view with idImage that is not a
       // LottieAnimationView fails with ClassCastException rather than the missing-view error.
       LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
       if (animationView == null) {
         break missingId;
       }

       return new ValuePropAnimatedBinding((ConstraintLayout) rootView, animationView, bodyText,
           primaryButton, secondaryButton, subtitleText, titleText);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Inflates with attachToParent false so the parent can supply layout params without the view
    * being added, then adds it explicitly if asked; parent must be non-null when attachToParent is
    * true, or addView throws NullPointerException.
    */
   @NonNull
   public static ValuePropAnimatedBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(ValuePropLayouts.layoutAnimated, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     // bind throws if the inflated layout lacks any required view, even after the root has already
     // been added to parent.
     return bind(root);
   }
}
