/*
 * Holds typed references to five child views of a transfer item view tree, along with its
 * ConstraintLayout root. The static bind method looks up each child by id in a fixed order, builds
 * the binding only if every lookup succeeds, and otherwise throws with the name of the first
 * absent id. The fields are final and set once in the private constructor, so bind is the only way
 * to get an instance.
 */
package com.velvomex.features.transfer.shared.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.transfer.shared.TransferSharedIds;

public final class TransferSharedBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView iconView;

   @NonNull
   public final TextView messageText;

   @NonNull
   public final ProgressBar progressBar;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView titleText;

   private TransferSharedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
       @NonNull TextView messageText, @NonNull ProgressBar progressBar,
       @NonNull TextView subtitleText, @NonNull TextView titleText) {
     this.rootView = rootView;
     this.iconView = iconView;
     this.messageText = messageText;
     this.progressBar = progressBar;
     this.subtitleText = subtitleText;
     this.titleText = titleText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   /**
    * Requires rootView to be a ConstraintLayout, since it is cast without a check; any other root
    * type throws ClassCastException after all five lookups succeed.
    */
   @NonNull
   public static TransferSharedBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first required view that is missing.
     int id;
     missingId: {
       // Order decides the error: if title and subtitle are present but the icon is absent, id
       // still holds idIcon when the block is left, so the message names the icon id.
       id = TransferSharedIds.idTitle;
       TextView titleText = ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }

       id = TransferSharedIds.idSubtitle;
       TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
       if (subtitleText == null) {
         break missingId;
       }

       id = TransferSharedIds.idIcon;
       ImageView iconView = ViewBindings.findChildViewById(rootView, id);
       if (iconView == null) {
         break missingId;
       }

       id = TransferSharedIds.idProgress;
       ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
       if (progressBar == null) {
         break missingId;
       }

       id = TransferSharedIds.idMessage;
       TextView messageText = ViewBindings.findChildViewById(rootView, id);
       if (messageText == null) {
         break missingId;
       }

       return new TransferSharedBinding((ConstraintLayout) rootView, iconView, messageText,
           progressBar, subtitleText, titleText);
     }
     // getResourceName turns the numeric id into its package:type/entry name for the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
