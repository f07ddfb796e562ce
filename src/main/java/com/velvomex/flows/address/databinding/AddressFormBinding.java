/*
 * Binds the address form layout to typed view references. bind looks up each required child by its
 * AddressIds id and either returns an instance holding them all or throws if any is absent;
 * inflate creates the view from AddressLayouts.formLayout before calling bind. Every field is
 * final and set once in the private constructor, so a binding is only built through bind, and
 * getRoot returns the FrameLayout that was passed to bind.
 */
package com.velvomex.flows.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.velvomex.flows.address.AddressIds;
import com.velvomex.flows.address.AddressLayouts;

public final class AddressFormBinding implements ViewBinding {
   /**
    * Returned through getRoot to satisfy ViewBinding; it is the same object as container.
    */
   private final FrameLayout rootView;
   /**
    * Always the same object as rootView, since bind casts the one root view for both.
    */
   public final FrameLayout container;
   public final TextView title;
   public final TextView subtitle;
   public final NestedScrollView scrollView;
   public final EditText addressLine1;
   public final TextInputLayout addressLine1Layout;
   public final EditText addressLine2;
   public final TextInputLayout addressLine2Layout;
   public final EditText city;
   public final TextInputLayout cityLayout;
   public final EditText state;
   public final TextInputLayout stateLayout;
   public final EditText zip;
   public final TextInputLayout zipLayout;
   public final ImageView clearIcon;

   /**
    * Private so instances come only from bind, which passes every view already checked for null.
    */
   private AddressFormBinding(FrameLayout rootView,
      FrameLayout container,
      TextView title,
      TextView subtitle,
      NestedScrollView scrollView,
      EditText addressLine1,
      TextInputLayout addressLine1Layout,
      EditText addressLine2,
      TextInputLayout addressLine2Layout,
      EditText city,
      TextInputLayout cityLayout,
      EditText state,
      TextInputLayout stateLayout,
      EditText zip,
      TextInputLayout zipLayout,
      ImageView clearIcon) {
      this.rootView = rootView;
      this.container = container;
      this.title = title;
      this.subtitle = subtitle;
      this.scrollView = scrollView;
      this.addressLine1 = addressLine1;
      this.addressLine1Layout = addressLine1Layout;
      this.addressLine2 = addressLine2;
      this.addressLine2Layout = addressLine2Layout;
      this.city = city;
      this.cityLayout = cityLayout;
      this.state = state;
      this.stateLayout = stateLayout;
      this.zip = zip;
      this.zipLayout = zipLayout;
      this.clearIcon = clearIcon;
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }

   public static AddressFormBinding bind(View rootView) {
      // Stays unassigned on the success path and is only filled just before the exception.
      String missingId;

      // This cast comes before any lookup, so a root that is not a FrameLayout fails here with
      // ClassCastException rather than with the missing-view error.
      FrameLayout container = (FrameLayout)rootView;
      // id always holds the id of the view being looked up, so when a check fails it still names
      // that view for the error message below.
      int id = AddressIds.title;
      // findChildViewById returns null when no matching view exists under rootView, and casting
      // null succeeds, so an absent view reaches the null check instead of failing here.
      final TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);

      // Checks run in a fixed order from title to clearIcon and stop at the first miss: if title
      // and subtitle exist but scrollView does not, id equals AddressIds.scrollView when control
      // falls through.
      if (title != null) {
         id = AddressIds.subtitle;
         final TextView subtitle = (TextView)ViewBindings.findChildViewById(rootView, id);

         if (subtitle != null) {
            id = AddressIds.scrollView;
            final NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, id);

            if (scrollView != null) {
               id = AddressIds.addressLine1;
               final EditText addressLine1 = (EditText)ViewBindings.findChildViewById(rootView, id);

               if (addressLine1 != null) {
                  id = AddressIds.addressLine1Layout;
                  final TextInputLayout addressLine1Layout = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);

                  if (addressLine1Layout != null) {
                     id = AddressIds.addressLine2;
                     final EditText addressLine2 = (EditText)ViewBindings.findChildViewById(rootView, id);

                     if (addressLine2 != null) {
                        id = AddressIds.addressLine2Layout;
                        final TextInputLayout addressLine2Layout = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);

                        if (addressLine2Layout != null) {
                           id = AddressIds.city;
                           final EditText city = (EditText)ViewBindings.findChildViewById(rootView, id);

                           if (city != null) {
                              id = AddressIds.cityLayout;
                              final TextInputLayout cityLayout = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);

                              if (cityLayout != null) {
                                 id = AddressIds.state;
                                 final EditText state = (EditText)ViewBindings.findChildViewById(rootView, id);

                                 if (state != null) {
                                    id = AddressIds.stateLayout;
                                    final TextInputLayout stateLayout = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);

                                    if (stateLayout != null) {
                                       id = AddressIds.zip;
                                       final EditText zip = (EditText)ViewBindings.findChildViewById(rootView, id);

                                       if (zip != null) {
                                          id = AddressIds.zipLayout;
                                          final TextInputLayout zipLayout = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);

                                          if (zipLayout != null) {
                                             id = AddressIds.clearIcon;
                                             final ImageView clearIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);

                                             if (clearIcon != null) {
                                                // Reached only when all fourteen children were
                                                // found; rootView is cast again to fill the private
                                                // rootView field.
                                                return new AddressFormBinding((FrameLayout)rootView, container, title, subtitle, scrollView, addressLine1,
                                                        addressLine1Layout, addressLine2, addressLine2Layout, city, cityLayout, state,
                                                        stateLayout, zip, zipLayout, clearIcon);
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Turns the failing id into its resource name for the message; this runs only when some
      // lookup returned null.
      missingId = rootView.getResources().getResourceName(id);
      // Reports only the first missing view, because later ones were never looked up.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static AddressFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching, so the parent only supplies layout parameters for the root;
      // attaching is done by hand below.
      View view = inflater.inflate(AddressLayouts.formLayout, parent, false);
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException; with false, a null parent is accepted.
      if (attachToParent) {
         parent.addView(view);
      }

      // bind runs after the optional attach, so a missing view throws with the new view already
      // added to parent.
      return bind(view);
   }
}
