/*
 * Wraps an already-inflated view whose root is a FrameLayout and which contains a TextView with id
 * custodian_country_name. bind looks up that text view. If it is absent, bind throws a
 * NullPointerException naming the id's resource name rather than returning a binding with a null
 * field.
 */
package com.velvomex.features.custodian.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.app.R;

/**
 * Typed references to a frame layout root and its one text view.
 */
public final class CountryBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countryName;

  private CountryBinding(@NonNull FrameLayout rootView, @NonNull TextView countryName) {
    this.rootView = rootView;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block and falls through to the error below, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.custodian_country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout, or this throws ClassCastException.
      return new CountryBinding((FrameLayout) rootView, countryName);
    }
    // getResourceName gives the full package:type/entry name, so the message says which id is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
