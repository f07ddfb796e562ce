/*
 * Binds the scrolling value proposition layout, whose root is a ScrollView, to six typed child
 * views. inflate builds the tree from layoutScroll, optionally adds it to the parent, then calls
 * bind. bind looks up primary button, title, secondary button, subtitle, body and image in that
 * order and throws with the first id it cannot find. It reads the same six ids as the animated
 * binding but takes idImage as a plain ImageView.
 */
package com.velvomex.features.valueprop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.valueprop.ValuePropIds;
import com.velvomex.features.valueprop.ValuePropLayouts;

public final class ValuePropScrollBinding implements ViewBinding {
   @NonNull
   private final ScrollView rootView;

   @NonNull
   public final TextView bodyText;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final MaterialButton primaryButton;

   @NonNull
   public final MaterialButton secondaryButton;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView titleText;

   private ValuePropScrollBinding(@NonNull ScrollView rootView, @NonNull TextView bodyText,
       @NonNull ImageView imageView, @NonNull MaterialButton primaryButton,
       @NonNull MaterialButton secondaryButton, @NonNull TextView subtitleText,
       @NonNull TextView titleText) {
     this.rootView = rootView;
     this.bodyText = bodyText;
     this.imageView = imageView;
     this.primaryButton = primaryButton;
     this.secondaryButton = secondaryButton;
     this.subtitleText = subtitleText;
     this.titleText = titleText;
   }

   @Override
   @NonNull
   public ScrollView getRoot() {
     return rootView;
   }

   /**
    * rootView must be a ScrollView; the cast runs only after every lookup succeeds, so a wrong
    * root type throws ClassCastException rather than the missing-view error.
    */
   @NonNull
   public static ValuePropScrollBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first required view that is missing.
     int id;
     missingId: {
       // Example: if the primary button exists but the title does not, the block is left with id
       // equal to idTitle, and the message gives that resource name.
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
       ImageView imageView = ViewBindings.findChildViewById(rootView, id);
       if (imageView == null) {
         break missingId;
       }

       return new ValuePropScrollBinding((ScrollView) rootView, bodyText, imageView, primaryButton,
           secondaryButton, subtitleText, titleText);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Inflates with attachToParent false so layout params come from parent without attaching, then
    * adds the root itself when asked; a null parent with attachToParent true fails at addView.
    */
   @NonNull
   public static ValuePropScrollBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(ValuePropLayouts.layoutScroll, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }
}
