/*
 * Binds the address search layout. bind finds six required children by their AddressIds ids in a
 * fixed order and either returns a binding holding them or throws naming the first one missing;
 * inflate creates the view from AddressLayouts.searchLayout and then calls bind. The fields are
 * final and set only in the private constructor.
 */
package com.velvomex.flows.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.velvomex.flows.address.AddressIds;
import com.velvomex.flows.address.AddressLayouts;

public final class AddressSearchBinding implements ViewBinding {
   private final FrameLayout rootView;
   public final TextView title;
   public final EditText searchField;
   public final TextInputLayout searchLayout;
   public final TextView subtitle;
   public final ProgressBar progressBar;
   public final RecyclerView resultsList;

   private AddressSearchBinding(FrameLayout rootView, TextView title, EditText searchField, TextInputLayout searchLayout, TextView subtitle, ProgressBar progressBar, RecyclerView resultsList) {
      this.rootView = rootView;
      this.title = title;
      this.searchField = searchField;
      this.searchLayout = searchLayout;
      this.subtitle = subtitle;
      this.progressBar = progressBar;
      this.resultsList = resultsList;
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }

   public static AddressSearchBinding bind(View rootView) {
      String missingId;

      // id is updated before each lookup, so the exception below names the view whose check
      // failed.
      int id = AddressIds.title;
      final TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (title != null) {
         id = AddressIds.searchField;
         final EditText searchField = (EditText)ViewBindings.findChildViewById(rootView, id);

         if (searchField != null) {
            id = AddressIds.searchLayout;
            final TextInputLayout searchLayout = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);

            if (searchLayout != null) {
               id = AddressIds.subtitle;
               final TextView subtitle = (TextView)ViewBindings.findChildViewById(rootView, id);

               if (subtitle != null) {
                  id = AddressIds.progressBar;
                  final ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);

                  if (progressBar != null) {
                     id = AddressIds.resultsList;
                     final RecyclerView resultsList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);

                     if (resultsList != null) {
                        // Unlike the form binding, the root is cast only here, so a
                        // non-FrameLayout root with every child present passes all checks and then
                        // throws ClassCastException.
                        return new AddressSearchBinding((FrameLayout)rootView, title, searchField, searchLayout, subtitle, progressBar, resultsList);
                     }
                  }
               }
            }
         }
      }

      // Reached only on a failed check; for example, a missing progressBar leaves id at
      // AddressIds.progressBar, and resultsList is never looked up.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static AddressSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated unattached; parent only provides layout parameters and may be null when
      // attachToParent is false.
      View view = inflater.inflate(AddressLayouts.searchLayout, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      // Called after any attach, so a failed bind still leaves the view added to parent.
      return bind(view);
   }
}
