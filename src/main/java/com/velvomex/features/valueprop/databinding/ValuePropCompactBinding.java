/*
 * Binds the compact value proposition layout to five typed views under a ConstraintLayout root.
 * inflate builds the tree from layoutCompact and passes it to bind, which looks up the views in a
 * fixed order and throws with the first missing id. Field names differ from the ids they are read
 * from: actionButton reads idSecondaryButton, subtitleText reads idCaption and bodyText reads
 * idFooter, while idPrimaryButton, idSubtitle and idBody are not read at all.
 */
package com.velvomex.features.valueprop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.valueprop.ValuePropIds;
import com.velvomex.features.valueprop.ValuePropLayouts;

public final class ValuePropCompactBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final MaterialButton actionButton;

   @NonNull
   public final TextView bodyText;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView titleText;

   private ValuePropCompactBinding(@NonNull ConstraintLayout rootView,
       @NonNull MaterialButton actionButton, @NonNull TextView bodyText,
       @NonNull ImageView imageView, @NonNull TextView subtitleText, @NonNull TextView titleText) {
     this.rootView = rootView;
     this.actionButton = actionButton;
     this.bodyText = bodyText;
     this.imageView = imageView;
     this.subtitleText = subtitleText;
     this.titleText = titleText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   /**
    * Lookup order is title, secondary button, image, caption, footer, so if only the footer is
    * absent the message names idFooter; the root must be a ConstraintLayout or the final cast
    * throws.
    */
   @NonNull
   public static ValuePropCompactBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first required view that is missing.
     int id;
     missingId: {
       id = ValuePropIds.idTitle;
       TextView titleText = ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }

       id = ValuePropIds.idSecondaryButton;
       MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
       if (actionButton == null) {
         break missingId;
       }

       id = ValuePropIds.idImage;
       // Read as a plain ImageView here, unlike the Lottie view that the animated binding reads
       // from the same id.
       ImageView imageView = ViewBindings.findChildViewById(rootView, id);
       if (imageView == null) {
         break missingId;
       }

       id = ValuePropIds.idCaption;
       TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
       if (subtitleText == null) {
         break missingId;
       }

       id = ValuePropIds.idFooter;
       TextView bodyText = ViewBindings.findChildViewById(rootView, id);
       if (bodyText == null) {
         break missingId;
       }

       return new ValuePropCompactBinding((ConstraintLayout) rootView, actionButton, bodyText,
           imageView, subtitleText, titleText);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * The view is inflated unattached and added to parent only when attachToParent is true, which
    * then requires a non-null parent; binding runs after any add, so a failed bind can leave the
    * view in parent.
    */
   @NonNull
   public static ValuePropCompactBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(ValuePropLayouts.layoutCompact, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }
}
